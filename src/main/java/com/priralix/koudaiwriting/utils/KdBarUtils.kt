/*
 * Adjusts an Android window's status and navigation bars: colors, transparency, dark status icons,
 * fullscreen, cutout layout, and sizing a spacer view to the status bar height. Every method acts
 * on the Window it is given and keeps no state of its own. setFitNavBar and setStatuBarDarkMode
 * each assign decorView.systemUiVisibility outright rather than adding to it, so whichever runs
 * last decides the whole flag set; showStatusBar ends with setFitNavBar, which replaces any flags
 * set earlier.
 */
package com.priralix.koudaiwriting.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

object KdBarUtils {
    ///设置底部 虚拟按键背景色 为黑色
    fun setNavBarBgBlack(window: Window, isBlack: Boolean) {
        // With isBlack false the window is left unchanged; nothing resets an earlier color.
        if (isBlack) {
            // While the gesture line shows, the bar gets the fixed color below instead of pure
            // black.
            if (isShowNavGestureLine()) {
                window.navigationBarColor = Color.parseColor("#2E2F31")
            } else {
                window.navigationBarColor = Color.BLACK
            }
        }
    }

    ///是否开启全面屏手势线
    fun isShowNavGestureLine(): Boolean {
        // Before Android 10 this is always false. From then on a navigation bar under 20dp counts
        // as the gesture line: 48px at density 3 is 16dp, giving true, while 144px is 48dp, giving
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val height = BarUtils.getNavBarHeight()
        return SizeUtils.px2dp(height.toFloat()) < 20
    }

    ///沉浸式状态栏 支持底部 系统导航栏适配
    fun setFitNavBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only on Android 10 and later, content lays out behind the navigation bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            // Alpha 1 of 255 leaves the bar nearly transparent black.
            window.navigationBarColor = Color.argb(1, 0, 0, 0)
        }
    }

    /// 初始化状态栏view,开始沉浸式状态栏
    fun initStatusBar(activity: Activity, statusBar: View?, isDarkFont: Boolean) {
        initStatusBar(activity.window, statusBar, isDarkFont)
    }

    /// 初始化状态栏view,开始沉浸式状态栏
    fun initStatusBar(window: Window, statusBar: View?, isDarkFont: Boolean) {
        // A null statusBar only skips the resize. Otherwise the view acts as a spacer sized to the
        // system status bar height, and it must already have layout params.
        if (statusBar != null) {
            val layoutParams = statusBar.layoutParams
            layoutParams.height = getStatusBarHeight()
            statusBar.layoutParams = layoutParams
        }
        setStatuBarDarkMode(window, isDarkFont)
    }

    /// isDarkFont 表示状态栏字体是否为深色
    fun setStatuBarDarkMode(window: Window, isDarkFont: Boolean) {
        //取消设置透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT

        // Dark font adds LIGHT_STATUS_BAR so icons draw dark; both branches lay content out under
        // the bar.
        if (isDarkFont) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    fun getStatusBarHeight(): Int {
        // Reads the platform's own status_bar_height dimension in pixels, independent of any
        // activity or theme.
        val system = Resources.getSystem()
        val identifier = system.getIdentifier("status_bar_height", "dimen", "android")
        return system.getDimensionPixelSize(identifier)
    }

    fun showStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // From Android 9, content may extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        setFitNavBar(window)
    }

    /**
     * Unlike showStatusBar, this leaves the status bar color and the systemUiVisibility flags as
     * they are.
     */
    fun hideStatusBar(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
