// Stand-in for the Flutter embedding's engine: holds the messenger and the platform view registry.
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PlatformViewsController platformViewsController;

  public FlutterEngine(Activity activity) {
    platformViewsController = new PlatformViewsController(activity);
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PlatformViewsController getPlatformViewsController() {
    return platformViewsController;
  }
}
