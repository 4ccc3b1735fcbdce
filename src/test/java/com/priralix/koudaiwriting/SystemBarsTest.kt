/*
 * Calls the activity's status and navigation bar methods and reads the window's flags, system UI
 * visibility and bar colours back through Robolectric.
 */
package com.priralix.koudaiwriting

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * systemUiVisibility, the bar colours and these window flags are deprecated on newer SDKs, hence
 * the suppression.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class SystemBarsTest {
    /**
     * Named infix and binds tighter than !=, so this reads (flags and flag) != 0.
     */
    private fun hasFlag(activity: MainActivity, flag: Int) = activity.window.attributes.flags and flag != 0

    @Test
    fun initStatusBarSetsFlagsForDarkAndLightFont() {
        val activity = launch()
        activity.call("initStatusBar", "isDarkFont" to true)
        val fullscreenLayout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // A dark font adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status icons, to the
        // stable fullscreen layout.
        assertEquals(fullscreenLayout or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.window.decorView.systemUiVisibility)
        assertEquals(true, hasFlag(activity, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS))
        assertEquals(false, hasFlag(activity, LayoutParams.FLAG_TRANSLUCENT_STATUS))
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        activity.call("initStatusBar", "isDarkFont" to false)
        assertEquals(fullscreenLayout, activity.window.decorView.systemUiVisibility)
    }

    @Test
    fun hideAndShowStatusBar() {
        val activity = launch()
        activity.call("hideStatusBar")
        assertEquals(true, hasFlag(activity, LayoutParams.FLAG_FULLSCREEN))
        // Short-edges mode lets the layout extend into a display cutout along the short edges
        // while the bar is hidden.
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, activity.window.attributes.layoutInDisplayCutoutMode)
        activity.call("showStatusBar")
        assertEquals(false, hasFlag(activity, LayoutParams.FLAG_FULLSCREEN))
        assertEquals(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION,
            activity.window.decorView.systemUiVisibility
        )
        // argb(1, 0, 0, 0) is black at alpha 1 of 255, all but transparent.
        assertEquals(Color.argb(1, 0, 0, 0), activity.window.navigationBarColor)
    }

    @Test
    fun navigationBarAndStatusBarHeight() {
        val activity = launch()
        activity.call("setFitNavBar")
        assertEquals(Color.argb(1, 0, 0, 0), activity.window.navigationBarColor)
        activity.call("setNavBarBgBlack", "isBlack" to false)
        assertEquals(Color.argb(1, 0, 0, 0), activity.window.navigationBarColor)
        activity.call("setNavBarBgBlack", "isBlack" to true)
        // Only isBlack true turns the bar opaque black; false keeps the same near-transparent
        // colour as setFitNavBar.
        assertEquals(Color.BLACK, activity.window.navigationBarColor)

        val system = Resources.getSystem()
        // The expected value is the framework's own status_bar_height dimension, in pixels.
        val height = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"))
        assertEquals(height, activity.call("getStatusBarHeight").value)
    }
}
