/*
 * Builds a native Android TextView for a Flutter platform view from the creation arguments sent by
 * Dart, decoded with StandardMessageCodec, and hands it to TextViewPlatformView.
 */
package com.priralix.koudaiwriting.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class TextViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context, id: Int, args: Any?): PlatformView {
        // Each of text, textSize, textColor and isBold must be present with the type cast below;
        // otherwise the cast throws.
        var creationParams = args as Map<String, Any>

        //自己拿数据
        var text = creationParams["text"] as String
        var textSize = creationParams["textSize"] as Double
        var textColor = creationParams["textColor"] as String
        var isBold = creationParams["isBold"] as Boolean

        //自己样式设置
        val textView = TextView(context)
        textView.text = text
        // The size is in scaled pixels.
        textView.textSize = textSize.toFloat()
        // textColor must be a form Color.parseColor accepts, such as #RRGGBB.
        textView.setTextColor(Color.parseColor(textColor))
        val textStyle = if (isBold) Typeface.BOLD else Typeface.NORMAL
        textView.setTypeface(textView.typeface, textStyle)

        return TextViewPlatformView(textView)
    }
}
