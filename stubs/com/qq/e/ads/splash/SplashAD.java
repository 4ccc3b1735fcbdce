// Stand-in for the GDT ad SDK, which no registry here serves.
// fetchAdOnly has no fill for an empty slot; otherwise the ad loads. showAd adds a plain coloured
// View to the container, ticks each second and dismisses itself after 5 s on the main looper.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
  private static final int ERROR_NO_FILL = 5004;
  private static final long SHOW_MILLIS = 5000;
  private static final long TICK_MILLIS = 1000;
  private static final long EXPIRE_MILLIS = 30 * 60 * 1000;

  private final Context context;
  private final String posId;
  private final SplashADListener listener;

  public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
    this.context = context;
    this.posId = posId;
    this.listener = listener;
  }

  public void fetchAdOnly() {
    if (posId == null || posId.isEmpty()) {
      listener.onNoAD(new AdError(ERROR_NO_FILL, "no fill"));
    } else {
      listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
    }
  }

  public void showAd(ViewGroup container) {
    View view = new View(context);
    view.setBackgroundColor(Color.rgb(0x99, 0x33, 0x33));
    view.setOnClickListener(v -> listener.onADClicked());
    container.addView(view);
    listener.onADPresent();
    listener.onADExposure();
    tick(new Handler(Looper.getMainLooper()), SHOW_MILLIS);
  }

  private void tick(Handler handler, long millisUntilFinished) {
    if (millisUntilFinished <= 0) {
      listener.onADDismissed();
      return;
    }
    listener.onADTick(millisUntilFinished);
    handler.postDelayed(() -> tick(handler, millisUntilFinished - TICK_MILLIS), TICK_MILLIS);
  }
}
