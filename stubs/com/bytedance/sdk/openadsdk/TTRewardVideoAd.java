// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
// showRewardVideoAd plays the ad through at once: show, complete, reward verified and arrived,
// close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTRewardVideoAd {
  private final MediationManager mediationManager;
  private RewardAdInteractionListener listener;

  public interface RewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

    void onSkippedVideo();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
  }

  TTRewardVideoAd(String codeId) {
    mediationManager = new MediationManager(codeId);
  }

  public void setRewardAdInteractionListener(RewardAdInteractionListener rewardAdInteractionListener) {
    listener = rewardAdInteractionListener;
  }

  /**
   * The real SDK instead opens its own player screen and makes these calls later, as the video
   * plays.
   */
  public void showRewardVideoAd(Activity activity) {
    listener.onAdShow();
    listener.onVideoComplete();
    listener.onRewardVerify(true, 1, "reward", 0, null);
    listener.onRewardArrived(true, 0, new Bundle());
    listener.onAdClose();
  }

  public MediationManager getMediationManager() {
    return mediationManager;
  }
}
