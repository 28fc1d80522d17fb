/*
 * Runs the app's one-time startup setup and lets it be re-run after a privacy consent or a
 * language change. initComponent works only in the main process: it turns automatic collection
 * off, initializes MMKV and the SDKs that need no consent, and calls updatePrivacyShow only when
 * the agreement flag is already set. updatePrivacyShow grants the privacy policy to each SDK,
 * starts the rest and turns automatic collection back on. loadSkinConfig and relaunch reapply the
 * theme-dependent state-layout settings.
 */
package com.welmenia.media.style.common

import android.app.Application

import cn.jiguang.api.utils.JCollectionAuth

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ProcessUtils
import com.kjsc.collection.kjscUtil.UniqueUtils
import com.mob.MobSDK
import com.welmenia.media.extensions.ViewSize
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.music.MusicDaoProvider
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.router.CustomAutowiredParser
import com.welmenia.media.style.router.setAllRouterInterceptor
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.sdk.MmkvSDK
import com.welmenia.media.style.utils.sdk.PushSDK
import com.welmenia.media.style.utils.sdk.TrackerSDK
import com.welmenia.media.style.utils.sdk.UniAppSDK
import com.welmenia.media.style.utils.sdk.VerificationSDK
import com.welmenia.media.style.utils.sdk.YouZanSDK
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.LanguageHelper
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.widget.statelayout.StateConfig
import com.tencent.bugly.crashreport.CrashReport
import com.therouter.TheRouter

import java.util.Locale

object LazyInitializer {

    /**
     * The lazy block runs once, on first read, so spValue is set to 40f just before the vertical
     * size is created; the horizontal property does the same separately.
     */
    val viewSizeVertical: ViewSize by lazy {
        spValue = 40f
        ViewSize.createViewSizeVertical()
    }

    val viewSizeHorizontal: ViewSize by lazy {
        spValue = 40f
        ViewSize.createViewSizeHorizontal()
    }

    fun initComponent(application: Application) {
        // Every process of the app runs this, but setup happens only in the main process, so SDKs
        // are not started twice.
        if (!ProcessUtils.isMainProcess()) return
        //极光Collection示例-关闭自动采集
        JCollectionAuth.setAuth(application, false)
        // Runs before MMKVAppSettings is read on the next line, so the agreement check uses an
        // initialized store.
        MmkvSDK.init()
        // Both branches start the consent-free SDKs; only an earlier agreement also triggers the
        // consent-dependent ones here, otherwise they wait for a later call to updatePrivacyShow.
        if (MMKVAppSettings.isAgreement()) {
            initSdks(application)
            updatePrivacyShow(application)
        } else {
            initSdks(application)
        }
        loadSkinConfig()
        // 初始化路由拦截器
        setAllRouterInterceptor()
        TheRouter.addAutowiredParser(CustomAutowiredParser())
        //数据库初始化
        MusicDaoProvider.initialize(application)
    }

    private fun initSdks(application: Application) {
        //数据统计sdk
        TrackerSDK.init(application)
        YouZanSDK.init(application)
    }

    /**
     * 更新隐私协议之后，要初始化的sdk
     */
    fun updatePrivacyShow(application: Application) {
        // Public and guarded again because it is also called after the user agrees, outside
        // initComponent.
        if (!ProcessUtils.isMainProcess()) return
        LocationManager.updatePrivacy(application.applicationContext)
        //MobSDK 隐私授权
        MobSDK.submitPolicyGrantResult(true);
        //数据统计sdk
        TrackerSDK.submitPolicyGrantResult(true)
        //极光推送sdk
        PushSDK.init(application.applicationContext)
        //极光短信
        VerificationSDK.init(application.applicationContext)
        //极光Collection示例-开启自动采集
        JCollectionAuth.setAuth(application.applicationContext, true)
        // 有赞sdk
        YouZanSDK.submitPolicyGrantResult(true)
        //uniapp sdk
        UniAppSDK.init(application.applicationContext)
        //MusicPlayerManager
        MusicPlayerManager.init(application)
        // 第三方（腾讯）异常监控
        if (ManifestUtils.getBuglyAppId().isNotEmpty()) {
            // Crash reporting starts only when the manifest gives a non-empty app id, with debug
            // mode following the app's debug flag.
            val strategy = CrashReport.UserStrategy(application);
            strategy.setDeviceID(UniqueUtils.getUniqueID(application)); // 设置设备唯一标识
            strategy.setDeviceModel(DeviceUtils.getModel()); // 设置设备型号
            CrashReport.initCrashReport(
                application,
                ManifestUtils.getBuglyAppId(),
                AppUtils.isAppDebug(),
                strategy
            );
        }

    }

    /**
     * Reads SkinTheme.colorPrimary each time it runs, so calling it again after a theme change
     * updates the retry colour and the loading spinner.
     */
    fun loadSkinConfig() {
        StateConfig.setRetryIds(R.id.retryView)
        StateConfig.setRetryColor(SkinTheme.colorPrimary())
        StateConfig.isUseRetryCustomBg(false)
        // The loading drawable is 40dp square with a 3dp main stroke, plus a 2dp second stroke in
        // the primary colour at 0.6 alpha.
        StateConfig.onLoading {
            CircleProgressDrawable().apply {
                setBounds(0, 0, 40.dp2pxInt, 40.dp2pxInt)
                strokeWidth = 3f.dp2pxFloat
                strokeSecondWidth = 2f.dp2pxFloat
                strokeColor = SkinTheme.colorPrimary()
                strokeSecondColor = SkinTheme.colorPrimary().asAlphaColor(0.6f)
                setTail(1f.dp2pxFloat, 7f.dp2pxFloat)
                setDuration(2500)
                start()
            }
        }
    }

    /**
     * Re-initializes storage and the skin settings before the language changes, then restarts at
     * Main2Activity with the back stack cleared.
     */
    fun relaunch(locale: Locale? = null) {
        MmkvSDK.init()
        loadSkinConfig()
        LanguageHelper.applyLanguage(locale) {
            Main2Activity::class.jump(clearStack = true)
        }
    }
}
