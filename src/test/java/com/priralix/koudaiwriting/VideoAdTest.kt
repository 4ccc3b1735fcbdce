/*
 * Calls showVideoAd against the stub reward SDK, which plays a numeric slot through at once, and
 * checks the reply and the music stream volume.
 */
package com.priralix.koudaiwriting

import android.content.Context
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoAdTest {
    @Test
    fun repliesTrueAfterTheAdPlayedAndMutesMediaOnFirstShowOnly() {
        val activity = launch()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        assertEquals(true, activity.call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to false).value)
        // Music drops from 5 to 0 on the first show only; after it is set back to 5, a second show
        // leaves it there.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        assertEquals(true, activity.call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to false).value)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun loadErrorRepliesAnErrorWithItsMessage() {
        val reply = launch().call("showVideoAd", "slotId" to "", "isLimitPersonalAds" to false)
        assertEquals(1, reply.replies)
        // The empty slot fails the stub's digits-only check, so the message carries code 40006 and
        // ends with the empty id.
        assertEquals("广告加载失败：40006 invalid code id: ", reply.errorMessage)
    }
}
