// Stand-in for the GDT ad SDK, which no registry here serves.
// initWithoutStart keeps the app id; start succeeds unless no app id was given.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
  private static String appId = "";

  public interface OnStartListener {
    void onStartSuccess();

    void onStartFailed(Exception e);
  }

  public static void initWithoutStart(Context context, String gdtAppId) {
    appId = gdtAppId;
  }

  public static void start(OnStartListener listener) {
    if (appId == null || appId.isEmpty()) {
      listener.onStartFailed(new IllegalStateException("no app id"));
    } else {
      listener.onStartSuccess();
    }
  }
}
