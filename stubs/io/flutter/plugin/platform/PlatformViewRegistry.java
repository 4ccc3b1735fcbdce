// Stand-in for the Flutter embedding's platform view registry. createView plays the Dart side's
// part: it creates a registered view type through its factory and adds the view to the content.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
  private final Activity activity;
  private final Map<String, PlatformViewFactory> factories = new HashMap<>();

  PlatformViewRegistry(Activity activity) {
    this.activity = activity;
  }

  public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
    return factories.putIfAbsent(viewTypeId, factory) == null;
  }

  public View createView(String viewTypeId, int viewId, Object creationParams) {
    View view = factories.get(viewTypeId).create(activity, viewId, creationParams).getView();
    activity.addContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
