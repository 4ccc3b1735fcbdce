/*
 * Checks, through the activity's channel calls, that storage reads as granted and that a storage
 * request replies exactly once while Robolectric's shadow records no permission request.
 */
package com.priralix.koudaiwriting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Test
    fun storageNeedsNoPermissionOnSdk35() {
        val activity = launch()
        assertEquals(true, activity.call("isGrantedStorage").value)
        assertEquals(1, activity.call("requestStorage").replies)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
