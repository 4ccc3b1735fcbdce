package com.priralix.koudaiwriting

import android.graphics.Typeface
import android.os.Looper
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start example: launches MainActivity under Robolectric and plays the Dart side for
 * a queryOldTable call, a showSplashAd call and a textView view. Surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityExample {
    @Test
    fun run() {
        val activity = launch()

        val page = activity.call("queryOldTable", "dbVersion" to "v1", "tableName" to "wordtab", "limit" to 20, "offset" to 0)
        println("queryOldTable v1 wordtab -> ${page.value}")

        val splash = activity.call("showSplashAd", "slotId" to "1001", "isLimitPersonalAds" to false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("showSplashAd -> replied ${splash.replies} time(s): \"${splash.value}\"")

        val textView = activity.flutterEngine.platformViewsController.registry.createView(
            "textView", 1, mapOf("text" to "Hello", "textSize" to 18.0, "textColor" to "#336699", "isBold" to true)
        ) as TextView
        println("textView -> \"${textView.text}\", ${textView.textSize}px, #${Integer.toHexString(textView.currentTextColor)}, bold=${textView.typeface.style == Typeface.BOLD}")
    }
}
