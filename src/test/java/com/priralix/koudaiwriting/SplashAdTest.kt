/*
 * Drives MainActivity's GroMore and GDT splash calls against the stub ad SDKs, checking the
 * overlay added over the content and the reply. The stubs end ads through tasks posted on the main
 * looper, so the tests step its clock with idle. The content's first child is the activity's own
 * view, which keeps the overlay at index 1.
 */
package com.priralix.koudaiwriting

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private fun content(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!

    /** The overlay MainActivity adds over its content, or null once it is gone. */
    private fun overlay(activity: MainActivity) = content(activity).getChildAt(1) as FrameLayout?

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun groMoreSplashShowsInOverlayAndRepliesOnceClosed() {
        val activity = launch()
        val reply = activity.call("showSplashAd", "slotId" to "1001", "isLimitPersonalAds" to false)
        assertEquals(1, overlay(activity)!!.childCount)
        assertEquals(0, reply.replies)
        // The stub's 5000 ms countdown ends here, so one empty-string reply is expected and the
        // overlay is removed.
        idle(5000)
        assertEquals(1, reply.replies)
        assertEquals("", reply.value)
        assertEquals(null, overlay(activity))
    }

    @Test
    fun groMoreSplashClosesAtOnceWithoutSlotOrWhenLoadOrRenderFails() {
        val activity = launch()
        val noSlot = activity.call("showSplashAd", "slotId" to "", "isLimitPersonalAds" to false)
        val loadFails = activity.call("showSplashAd", "slotId" to "not-a-slot", "isLimitPersonalAds" to false)
        activity.finish()
        // A finishing activity makes the stub fail the render after a successful load; like the
        // empty and non-numeric slots, it must reply once and leave no overlay.
        val renderFails = activity.call("showSplashAd", "slotId" to "1001", "isLimitPersonalAds" to false)
        for (reply in listOf(noSlot, loadFails, renderFails)) {
            assertEquals(1, reply.replies)
            assertEquals("", reply.value)
        }
        assertEquals(1, content(activity).childCount)
    }

    @Test
    fun groMoreSplashClickClosesOneSecondLaterAndOnlyOnce() {
        val activity = launch()
        val reply = activity.call("showSplashAd", "slotId" to "1001", "isLimitPersonalAds" to false)
        overlay(activity)!!.getChildAt(0).performClick()
        // The close is expected 1000 ms after the click: 999 ms gives no reply, 1 more gives it,
        // and the later countdown end adds none.
        idle(999)
        assertEquals(0, reply.replies)
        idle(1)
        assertEquals(1, reply.replies)
        assertEquals(null, overlay(activity))
        idle(5000)
        assertEquals(1, reply.replies)
    }

    @Test
    fun gdtSplashShowsAndRepliesWhenDismissed() {
        val activity = launch()
        val reply = activity.call("showSplashAdWithGdt", "gdtAppId" to "1101", "slotId" to "2001")
        assertEquals(1, overlay(activity)!!.childCount)
        // The stub ticks at 5000 ms left and every second after, dismissing at 5000 ms elapsed, so
        // 4000 ms still has no reply.
        idle(4000)
        assertEquals(0, reply.replies)
        idle(1000)
        assertEquals("广告关闭", reply.value)
        assertEquals(null, overlay(activity))
    }

    @Test
    fun gdtSlotWithNoFillRepliesItsNoFillMessageAndAFailedStartStillLoads() {
        val activity = launch()
        val reply = activity.call("showSplashAdWithGdt", "gdtAppId" to "1101", "slotId" to "")
        assertEquals("GDT开屏广告无填充：5004 no fill", reply.value)
        assertEquals(1, content(activity).childCount)
        activity.call("showSplashAdWithGdt", "gdtAppId" to "", "slotId" to "2001")
        assertEquals(1, overlay(activity)!!.childCount)
    }
}
