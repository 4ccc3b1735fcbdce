/*
 * Checks through MainActivity's channel that showVideoAd passes the limit-personal-ads flag to the
 * GDT SDK, as personalized state 1 for true and 0 for false. It also checks that the ad SDK
 * receives an OAID: a first launch fetches it and saves it in preferences, and a later launch
 * reuses the saved value.
 */
package com.priralix.koudaiwriting

import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPrivacyTest {
    @Test
    fun limitPersonalAdsSetsGdtPersonalizedState() {
        launch().call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to true)
        assertEquals(1, GlobalSetting.getPersonalizedState())
        launch().call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to false)
        assertEquals(0, GlobalSetting.getPersonalizedState())
    }

    @Test
    fun oaidIsFetchedOnFirstInitCachedAndHandedToTheAdSdk() {
        launch().call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to false)
        val oaid = SPUtils.getInstance().getString("SP_KEY_OAID")
        assertTrue(oaid.isNotEmpty())
        assertEquals(oaid, TTAdSdk.getConfig().customController.devOaid)

        val activity = launch()
        // Set after launch(), which clears preferences, and before this launch's first ad call, so
        // initialisation finds a value already cached.
        SPUtils.getInstance().put("SP_KEY_OAID", "cached")
        activity.call("showVideoAd", "slotId" to "3001", "isLimitPersonalAds" to false)
        assertEquals("cached", TTAdSdk.getConfig().customController.devOaid)
    }
}
