/*
 * Bridges the Flutter side to native ad, permission, status-bar and old-database helpers.
 * configureFlutterEngine registers a "textView" platform view factory and one MethodChannel named
 * "koudaiwriting", whose handler switches on the method name, reads typed arguments and answers
 * through result. Most methods reply as soon as their helper returns, and showVideoAd replies
 * through its success and failure callbacks. The two splash-ad methods instead lay a full-screen
 * container over the content and reply only when the ad closes, through the listener that
 * splashAdListener builds.
 */
package com.priralix.koudaiwriting

import android.view.ViewGroup
import android.widget.FrameLayout
import com.priralix.koudaiwriting.ad.AdUtils
import com.priralix.koudaiwriting.update.UpdateV3Utils
import com.priralix.koudaiwriting.utils.KdBarUtils
import com.priralix.koudaiwriting.utils.PermissionUtils
import com.priralix.koudaiwriting.views.TextViewFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Dart must ask for the view type "textView" with exactly this spelling; the tests create
        // one with text, textSize, textColor and isBold parameters.
        flutterEngine.platformViewsController.registry.registerViewFactory("textView", TextViewFactory())
        // Each argument is read with !!, so a call that omits a key or sends null for it throws
        // here instead of replying.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "koudaiwriting").setMethodCallHandler { call, result ->
            when (call.method) {
                "showSplashAd" -> addAdView().let { adView ->
                    AdUtils.showSplashAd(
                        this, adView, call.argument<String>("slotId")!!,
                        call.argument<Boolean>("isLimitPersonalAds")!!, splashAdListener(adView, result)
                    )
                }
                "showSplashAdWithGdt" -> addAdView().let { adView ->
                    AdUtils.showSplashAdWithGdt(
                        this, adView, call.argument<String>("gdtAppId")!!,
                        call.argument<String>("slotId")!!, splashAdListener(adView, result)
                    )
                }
                "showVideoAd" -> AdUtils.showVideoAd(
                    this, call.argument<String>("slotId")!!, call.argument<Boolean>("isLimitPersonalAds")!!,
                    { result.success(true) }, { msg -> result.error("showVideoAd", msg, null) }
                )
                "queryOldTable" -> result.success(
                    UpdateV3Utils.queryOldTable(
                        call.argument<String>("dbVersion")!!, call.argument<String>("tableName")!!,
                        call.argument<Int>("limit")!!, call.argument<Int>("offset")!!
                    )
                )
                "isGrantedStorage" -> result.success(PermissionUtils.isGrantedStorage(this))
                "requestStorage" -> {
                    // The reply carries null rather than a grant outcome; isGrantedStorage is how
                    // Dart reads the permission state.
                    PermissionUtils.requestStorage(this)
                    result.success(null)
                }
                "initStatusBar" -> {
                    KdBarUtils.initStatusBar(this, null, call.argument<Boolean>("isDarkFont")!!)
                    result.success(null)
                }
                "getStatusBarHeight" -> result.success(KdBarUtils.getStatusBarHeight())
                "showStatusBar" -> {
                    KdBarUtils.showStatusBar(window)
                    result.success(null)
                }
                "hideStatusBar" -> {
                    KdBarUtils.hideStatusBar(window)
                    result.success(null)
                }
                "setNavBarBgBlack" -> {
                    KdBarUtils.setNavBarBgBlack(window, call.argument<Boolean>("isBlack")!!)
                    result.success(null)
                }
                "setFitNavBar" -> {
                    KdBarUtils.setFitNavBar(window)
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }

    /** A container over the content for a splash ad; the listener below takes it away again. */
    private fun addAdView(): FrameLayout {
        val adView = FrameLayout(this)
        addContentView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return adView
    }

    /** Replies the close message and removes the ad's container; AdUtils closes each ad once. */
    private fun splashAdListener(adView: FrameLayout, result: MethodChannel.Result) = object : AdUtils.KdSplashAdListener {
        override fun onShow() {}

        override fun onClose(msg: String) {
            (adView.parent as ViewGroup).removeView(adView)
            result.success(msg)
        }
    }
}
