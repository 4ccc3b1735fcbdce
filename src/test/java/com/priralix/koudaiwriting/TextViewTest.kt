/*
 * Builds views through the engine's platform-view registry under the name textView and checks the
 * TextView made from each creation-params map.
 */
package com.priralix.koudaiwriting

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewTest {
    @Test
    fun textViewCarriesTextSizeColourAndBoldStyle() {
        val activity = launch()
        val registry = activity.flutterEngine.platformViewsController.registry
        val bold = registry.createView(
            "textView", 1, mapOf("text" to "Chapter 1", "textSize" to 18.0, "textColor" to "#FF336699", "isBold" to true)
        ) as TextView
        assertEquals("Chapter 1", bold.text.toString())
        // The size is expected in sp, so 18.0 becomes 18 times scaledDensity, for example 27 px at
        // a scaled density of 1.5.
        assertEquals(18f * activity.resources.displayMetrics.scaledDensity, bold.textSize)
        assertEquals(Color.parseColor("#FF336699"), bold.currentTextColor)
        assertEquals(Typeface.BOLD, bold.typeface.style)
        // An empty text and the colour name red, which Color.parseColor accepts, must still yield
        // a view.
        val plain = registry.createView(
            "textView", 2, mapOf("text" to "", "textSize" to 12.0, "textColor" to "red", "isBold" to false)
        ) as TextView
        assertEquals(Typeface.NORMAL, plain.typeface.style)
    }
}
