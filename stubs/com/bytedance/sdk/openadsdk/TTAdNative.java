// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
// A slot's code id is a number: any other code id fails to load. A splash ad can't be rendered
// for an activity that is finishing. Ads are answered at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTAdNative {
  private static final int ERROR_CODE_ID = 40006;
  private static final int ERROR_RENDER = 40029;

  private final Context context;

  TTAdNative(Context context) {
    this.context = context;
  }

  public interface CSJSplashAdListener {
    void onSplashLoadSuccess(CSJSplashAd csjSplashAd);

    void onSplashLoadFail(CSJAdError csjAdError);

    void onSplashRenderSuccess(CSJSplashAd csjSplashAd);

    void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError);
  }

  public interface RewardVideoAdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd);

    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd);
  }

  public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
    if (!isValidCodeId(adSlot.getCodeId())) {
      listener.onSplashLoadFail(new CSJAdError(ERROR_CODE_ID, "invalid code id: " + adSlot.getCodeId()));
      return;
    }
    CSJSplashAd ad = new CSJSplashAd(context, adSlot.getCodeId());
    listener.onSplashLoadSuccess(ad);
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      listener.onSplashRenderFail(ad, new CSJAdError(ERROR_RENDER, "activity is finishing"));
    } else {
      listener.onSplashRenderSuccess(ad);
    }
  }

  public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
    if (!isValidCodeId(adSlot.getCodeId())) {
      listener.onError(ERROR_CODE_ID, "invalid code id: " + adSlot.getCodeId());
      return;
    }
    TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
    listener.onRewardVideoAdLoad(ad);
    listener.onRewardVideoCached();
    listener.onRewardVideoCached(ad);
  }

  private static boolean isValidCodeId(String codeId) {
    return codeId != null && codeId.matches("[0-9]+");
  }
}
