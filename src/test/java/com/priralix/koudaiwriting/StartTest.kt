/*
 * Checks that a known channel method, the storage check, replies exactly once with true, and that
 * a method name with no handler is answered as not implemented.
 */
package com.priralix.koudaiwriting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun channelAnswersAndUnknownMethodIsNotImplemented() {
        val activity = launch()
        val known = activity.call("isGrantedStorage")
        assertEquals(1, known.replies)
        assertEquals(true, known.value)
        assertTrue(activity.call("noSuchMethod").notImplemented)
    }
}
