// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
// The splash view is a plain coloured View: attached to a window it reports its show, a click
// reports a click, and it closes itself when a 5 s countdown on the main looper runs out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class CSJSplashAd {
  public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;
  private static final long COUNT_DOWN_MILLIS = 5000;

  private final View splashView;
  private final MediationManager mediationManager;
  private SplashAdListener listener;

  public interface SplashAdListener {
    void onSplashAdShow(CSJSplashAd csjSplashAd);

    void onSplashAdClick(CSJSplashAd csjSplashAd);

    void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);
  }

  CSJSplashAd(Context context, String codeId) {
    mediationManager = new MediationManager(codeId);
    splashView = new View(context);
    splashView.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
    splashView.setOnClickListener(v -> {
      listener.onSplashAdClick(this);
    });
    splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        listener.onSplashAdShow(CSJSplashAd.this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          listener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNT_DOWN_OVER);
        }, COUNT_DOWN_MILLIS);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {}
    });
  }

  public void setSplashAdListener(SplashAdListener splashAdListener) {
    listener = splashAdListener;
  }

  public View getSplashView() {
    return splashView;
  }

  public MediationManager getMediationManager() {
    return mediationManager;
  }
}
