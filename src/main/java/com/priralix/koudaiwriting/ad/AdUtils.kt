/*
 * Shows splash and rewarded-video ads and reports how each one ends through caller callbacks. The
 * TTAdSdk paths, showSplashAd and showVideoAd, go through init first. init configures and starts
 * the SDK and then runs the given callback, and that callback's success handler sets the shared
 * hasInit flag so later calls load right away. The GDTAdSdk splash path initialises and starts
 * that SDK on every call, then loads and shows the ad into the caller's container. Splash outcomes
 * reach a KdSplashAdListener, and rewarded videos report through onSuccess and onError lambdas.
 */
package com.priralix.koudaiwriting.ad

import android.app.Activity
import android.app.Application
import android.media.AudioManager
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.VolumeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.priralix.koudaiwriting.MainActivity
import com.priralix.koudaiwriting.utils.OaidUtils
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.util.AdError

/**
 * 广告工具类
 */
object AdUtils {
    /**
     * 穿山甲GroMore广告参数
     */
    private const val GROMORE_APP_ID = "YOUR_GROMORE_APP_ID"  // 应用ID

    /**
     * Shared by both TTAdSdk paths. It is set only inside the success callbacks handed to init,
     * not by init itself, so a second call made before the first setup has reported success runs
     * the full setup again.
     */
    private var hasInit = false

    /**
     * Once hasInit is true, this calls callback.success() synchronously and skips all setup.
     * Otherwise it prepares the OAID, configures the SDK and hands callback to TTAdSdk.start. The
     * privacy config captures isLimitPersonalAds, so the value from the setup that ran stays in
     * effect for later calls, whatever they pass.
     */
    private fun init(
        app: Application,
        callback: TTAdSdk.Callback,
        isLimitPersonalAds:Boolean,
    ) {
        if (hasInit) {
            callback.success()
            return
        }
        //穿山甲Oaid初始化
        OaidUtils.init(app)

        // 设置转化率参数
        GlobalSetting.setConvOptimizeInfo(mapOf("hieib" to false))

        //穿山甲广告初始化
        TTAdSdk.init(
            app,
            TTAdConfig.Builder()
                .appId(GROMORE_APP_ID) //申请到的appid
                .useMediation(true) //开启聚合功能
                .debug(false)
                .allowShowNotify(true)    //是否通过通知栏提醒用户广告下载完成
                .customController(object : TTCustomController() {
                    override fun isCanUsePermissionRecordAudio(): Boolean { // 是否允许SDK使用录音权限
                        return false
                    }

                    /**
                     * 穿山甲Oaid参数
                     */
                    override fun getDevOaid(): String {
                        // Relies on OaidUtils.init having run at the top of init, before
                        // TTAdSdk.init.
                        return OaidUtils.getOAID()
                    }

                    /**
                     * 聚合中介中设置是否限制个性化广告
                     */
                    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
                        return object: MediationPrivacyConfig() {
                            override fun isLimitPersonalAds(): Boolean {
                                // Each time the mediation SDK asks, the same choice is also pushed
                                // to GlobalSetting: true gives state 1 and false gives 0.
                                GlobalSetting.setPersonalizedState(if(isLimitPersonalAds) 1 else 0)
                                return isLimitPersonalAds
                            }
                        }
                    }
                })
                .build()
        )
        // The outcome arrives through callback; the caller's success handler then marks hasInit
        // and loads the ad.
        TTAdSdk.start(callback)
    }

    /**
     * 展示开屏广告
     */
    fun showSplashAd(
        activity: MainActivity,
        adView: ViewGroup,
        slotId: String,
        isLimitPersonalAds:Boolean,
        kdAdListener: KdSplashAdListener
    ) {
        LogUtils.d("slotId=$slotId")
        val fetchDelay: Int= 3500 // 加载超时时间（毫秒）
        // An empty slot id skips SDK setup entirely and closes the caller at once, without any
        // onShow.
        if(StringUtils.isEmpty(slotId)) {
            kdAdListener.onClose()
            return
        }
        init(activity.application, object : TTAdSdk.Callback {
            override fun success() {
                hasInit = true
                // The splash is requested at full screen size with mediation muted, and fetchDelay
                // (3500 ms) is passed as the load timeout.
                TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
                    AdSlot.Builder()
                        .setCodeId(slotId)
                        .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                        .setMediationAdSlot(
                            MediationAdSlot
                                .Builder()
                                .setMuted(true)
                                .setBidNotify(true)
                                .build()
                        )
                        .build(),
                    object : TTAdNative.CSJSplashAdListener {
                        // Loading alone shows nothing; the view is attached only after rendering
                        // succeeds.
                        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                            LogUtils.d("onSplashLoadSuccess")
                        }

                        // On a load failure the caller is closed with an empty message, and the
                        // error is only logged.
                        override fun onSplashLoadFail(csjAdError: CSJAdError) {
                            LogUtils.d("广告加载失败：" + csjAdError.code + "，" + csjAdError.msg)
                            kdAdListener.onClose()
                        }

                        override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                            LogUtils.d("onSplashRenderSuccess")
                            // The listener is set before the view is added, so close and click
                            // events from the displayed ad are already handled.
                            csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                                // Set by the first close, so a click's delayed close and the ad's
                                // own close reach kdAdListener once between them.
                                var isClosed = false
                                fun closeOnce() { if (!isClosed) { isClosed = true; kdAdListener.onClose() } }
                                override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                                    val showEcpm = csjSplashAd.mediationManager?.showEcpm
                                    LogUtils.d("展现广告：cdn=${showEcpm?.sdkName}，ecpm=${showEcpm?.ecpm}" +
                                            ", cdn广告位id=${showEcpm?.slotId}")
                                }

                                override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                                    // The caller is closed 1000 ms after a click, through adView's
                                    // handler, unless the ad has reported its own close by then.
                                    adView.postDelayed({ closeOnce() }, 1000)
                                }
                                override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                                    closeOnce()
                                }
                            })
                            // The caller hears onShow first, then the container's old children are
                            // cleared so only the splash view is left in it.
                            kdAdListener.onShow()
                            adView.removeAllViews()
                            adView.addView( csjSplashAd.splashView )
                        }
                        // On a render failure the caller is closed without having received onShow.
                        override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                            kdAdListener.onClose()
                        }
                    },
                    fetchDelay
                )
            }

            // code and msg are not passed on; the caller only sees onClose with an empty message.
            override fun fail(code: Int, msg: String?) {
                kdAdListener.onClose()
            }
        }, isLimitPersonalAds)

    }

    /**
     * 展示开屏广告（广点通）
     * @param gdtAppId 广点通应用ID
     * @param slotId 广点通开屏广告位ID
     */
    fun showSplashAdWithGdt(
        activity: MainActivity,
        adView: ViewGroup,
        gdtAppId: String,
        slotId: String,
        kdAdListener: KdSplashAdListener
    ) {
        LogUtils.d("showSplashAdWithGdt: gdtAppId=$gdtAppId, slotId=$slotId")
        //先初始化，再启动，启动成功或失败都直接加载广告
        GDTAdSdk.initWithoutStart(activity.application, gdtAppId) //初始化参数
        // If start fails, the load is still attempted, and a load that then fails reaches the
        // caller through onNoAD.
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess(){
                LogUtils.d("GDT SDK启动成功")
                loadGdtSplashAd(activity, adView, slotId, kdAdListener)
            }
            override fun onStartFailed(e: Exception?){
                LogUtils.d("GDT SDK启动失败：${e?.message}，尝试直接加载广告")
                loadGdtSplashAd(activity, adView, slotId, kdAdListener)
            }
        })
    }
    /**
     * Fetches a splash without displaying it, then displays it into adView from onADLoaded. The
     * 3000 ms passed to the constructor is the fetch timeout.
     */
    private fun loadGdtSplashAd(
        activity: MainActivity,
        adView: ViewGroup,
        slotId: String,
        kdAdListener: KdSplashAdListener
    ) {
        // Declared before construction so the listener's onADLoaded can refer to the instance.
        // Access goes through ?. because the listener is built inside the constructor call.
        var splashAD: SplashAD? = null
        splashAD = SplashAD(activity, slotId, object : SplashADListener {
            override fun onADPresent() {
            }
            override fun onADExposure() {
                LogUtils.d("GDT开屏广告曝光")
            }
            override fun onADDismissed() {
                LogUtils.d("GDT开屏广告关闭")
                // A normal dismissal passes a fixed message to the caller.
                kdAdListener.onClose("广告关闭")
            }
            override fun onADClicked() {
            }
            override fun onADTick(millisUntilFinished: Long) {
            }
            override fun onNoAD(adError: AdError?) {
                LogUtils.d("GDT开屏广告无填充：${adError?.errorCode}, ${adError?.errorMsg}")
                // The message carries the error code and text. A null adError makes both read as
                // null in the string.
                kdAdListener.onClose("GDT开屏广告无填充：${adError?.errorCode} ${adError?.errorMsg}")
            }
            override fun onADLoaded(expireTimestamp: Long) {
                LogUtils.d("GDT开屏广告加载成功")
                // onShow is sent before the old children are cleared and the ad is drawn into
                // adView.
                kdAdListener.onShow()
                adView.removeAllViews()
                splashAD?.showAd(adView)
            }
        }, 3000)
        // Only starts loading; display happens later in onADLoaded through showAd.
        splashAD.fetchAdOnly()
    }


    /**
     * 展示激励广告
     */
    fun showVideoAd(activity: Activity, slotId: String, isLimitPersonalAds: Boolean, onSuccess: () -> Unit, onError: (msg: String)->Unit){
        // The outcome is decided at close time by the flags kept in the interaction listener. A
        // load or init failure goes straight to onError with a message.
        init(activity.application, object : TTAdSdk.Callback {
            override fun success() {
                hasInit = true
                // 视频播放方向：竖屏1，横屏2
                val orientation = if(ScreenUtils.isPortrait()) 1 else 2
                LogUtils.d("视频广告slotId=${slotId}")
                // Mediation is asked for a muted playback at volume 0, oriented to match the
                // screen at call time.
                val adSlot = AdSlot.Builder()
                    .setCodeId(slotId)
                    .setOrientation(orientation)
                    .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setVolume(0.0f).setBidNotify(true).build())
                    .build()
                TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object: TTAdNative.RewardVideoAdListener{
                    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                        LogUtils.d("AdUtils.onRewardVideoCached()")
                        // 首次展示视频广告时将媒体音量设为0
                        if(SPUtils.getInstance().getBoolean("isFirstShowVideoAd", true)){
                            // Runs only while the stored flag is missing or true. The first cached
                            // video mutes STREAM_MUSIC and stores false, so later videos leave the
                            // device volume alone.
                            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)
                            SPUtils.getInstance().put("isFirstShowVideoAd", false)
                        }
                        ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                            var extraInfo:Bundle? = null
                            // Written by onRewardArrived and read in onAdClose to choose between
                            // success and error.
                            var isRewardValid:Boolean = false
                            // Set once onVideoError has sent its error, so onAdClose sends none.
                            var isVideoError:Boolean = false
                            override fun onAdShow() {
                                LogUtils.d("AdUtils.onAdShow()")
                                // 视频广告显示
                                val showEcpm = ttRewardVideoAd.mediationManager?.showEcpm
                                LogUtils.d("展现广告：cdn=${showEcpm?.sdkName}，ecpm=${showEcpm?.ecpm}" +
                                    ", cdn广告位id=${showEcpm?.slotId}")
                            }
                            override fun onAdVideoBarClick() {
                                LogUtils.d("AdUtils.onAdVideoBarClick()")
                                //视频广告的点击回调
                            }
                            // A valid reward gives onSuccess. Otherwise onError gets an empty
                            // message, unless onVideoError has already sent one. For example, a
                            // video skipped before any reward leaves both flags false, so
                            // onError("") is called.
                            override fun onAdClose() {
                                LogUtils.d("AdUtils.onAdClose()")
                                //视频广告关闭回调
                                if(isRewardValid) {
                                    onSuccess()
                                }else if(!isVideoError) {
                                    onError("")
                                }
                            }
                            override fun onVideoComplete() {
                                LogUtils.d("AdUtils.onVideoComplete()")
                                //视频广告播放完毕的回调
                            }
                            // Sends its error immediately, without waiting for close, and sets the
                            // flag so the close does not send a second error.
                            override fun onVideoError() {
                                LogUtils.d("AdUtils.onVideoError()")
                                //视频广告播放失败的回调
                                isVideoError = true
                                onError("广告视频播放失败")
                            }
                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String?,
                                errorCode: Int,
                                errorMsg: String?
                            ) {
                                LogUtils.d("AdUtils.onRewardVerify()")
                            }
                            override fun onSkippedVideo() {
                                LogUtils.d("AdUtils.onSkippedVideo()")
                                //跳过视频广告的回调
                            }
                            // Only the latest report counts: a later call with false overwrites an
                            // earlier true before close reads it.
                            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                                LogUtils.d("AdUtils.onRewardArrived()")
                                // 奖励回调，记录奖励是否有效
                                this.isRewardValid = isRewardValid
                                this.extraInfo = extraInfo
                            }
                        })
                        // Shown from the cached callback, so playback begins only once the video
                        // has been cached.
                        ttRewardVideoAd.showRewardVideoAd(activity)
                    }

                    // Load failures reach the caller with the SDK's code and message appended.
                    override fun onError(code: Int, message: String) {
                        LogUtils.d("AdUtils.onError()")
                        onError("广告加载失败：$code $message")
                    }

                    // Nothing is shown here; display waits for the cached callback that carries
                    // the ad object.
                    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                        LogUtils.d("AdUtils.onRewardVideoAdLoad()")
                    }

                    override fun onRewardVideoCached() {
                        LogUtils.d("AdUtils.onRewardVideoCached2()")
                    }
                });
            }

            // The SDK's code and msg are dropped; the caller gets a fixed initialisation-failure
            // message.
            override fun fail(code: Int, msg: String?) {
                onError("广告初始化失败")
            }
        }, isLimitPersonalAds)
    }


    /**
     * onShow comes just before an ad view is attached, and onClose when the splash ends or fails.
     * onClose can arrive without an earlier onShow. The TTAdSdk path always passes an empty msg,
     * while the GDT path passes a description.
     */
    interface KdSplashAdListener {
        //展示
        fun onShow()
        //关闭
        fun onClose(msg: String = "")
    }

}
