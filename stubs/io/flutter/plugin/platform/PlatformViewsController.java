// Stand-in for the Flutter embedding's PlatformViewsController: owns the view registry.
package io.flutter.plugin.platform;

import android.app.Activity;

public class PlatformViewsController {
  private final PlatformViewRegistry registry;

  public PlatformViewsController(Activity activity) {
    registry = new PlatformViewRegistry(activity);
  }

  public PlatformViewRegistry getRegistry() {
    return registry;
  }
}
