/*
 * Wraps an already configured TextView as a Flutter platform view; dispose releases nothing.
 */
package com.priralix.koudaiwriting.views

import android.view.View
import android.widget.TextView
import io.flutter.plugin.platform.PlatformView

class TextViewPlatformView(private val textView: TextView) : PlatformView {
    override fun getView(): View {
        return textView
    }

    override fun dispose() {
        // 不需要实现
    }
}
