// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
// init keeps the config; start consults its TTCustomController as an SDK does, then succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  private static TTAdConfig config;
  private static final TTAdManager adManager = new TTAdManager();

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig adConfig) {
    config = adConfig;
  }

  public static void start(Callback callback) {
    TTCustomController controller = config.getCustomController();
    controller.isCanUsePermissionRecordAudio();
    controller.getDevOaid();
    controller.getMediationPrivacyConfig().isLimitPersonalAds();
    callback.success();
  }

  public static TTAdConfig getConfig() {
    return config;
  }

  public static TTAdManager getAdManager() {
    return adManager;
  }
}
