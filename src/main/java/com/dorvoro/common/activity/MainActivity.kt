/*
 * Launcher screen that runs after the privacy and device-activation hooks of GameBaseActivity. It
 * can show a splash ad, then shows one of two things: an audit UI hosted in this activity, or
 * GameActivity in its place. Outside audit mode, afterDeviceActivate starts a simulated loading
 * bar and a one-time eCPM report. It also initializes the game SDK, starts the splash-or-page flow
 * and requests the system config, without waiting on any of these. Every route to content passes
 * through showPage, which picks the branch from AppConfig. Animators are kept in fields so
 * onDestroy can cancel them, and EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.dorvoro.common.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.dorvoro.base.widget.LoadingProgressBar
import com.dorvoro.common.R
import com.relax.audit.AuditFragment
import com.relax.audit.DefaultWebFragment
import com.relax.game.business.activity.GameBaseActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.fragment.GameBaseFragment
import com.relax.game.cocos.GameActivity
import com.relax.game.data.bean.SystemConfigResponse
import com.relax.game.data.net.RequestNetData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AccountLogout
import unnamed.AdEcpmReporter
import unnamed.AdTimeoutConfig
import unnamed.AppConfig
import unnamed.AppFlags
import unnamed.AppUpdateHelper
import unnamed.AuditConfig
import unnamed.ChannelInfo
import unnamed.DebugSettings
import unnamed.EcpmCache
import unnamed.EcpmListener
import unnamed.EventBusManager
import unnamed.EventMessage
import unnamed.Navigator
import unnamed.NotificationPermission
import unnamed.RuntimePermissionChecker
import unnamed.SplashAdListener
import unnamed.SplashAdManager
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils
import unnamed.SystemConfigListener

class MainActivity : GameBaseActivity(R.layout.activity_main) {
    private val TAG = StringDecoder.decode("")

    private lateinit var mSplashContainer: ViewGroup
    private lateinit var mLauncherLoading: ViewGroup
    private lateinit var mLauncherLoadingText: TextView
    private var mIsFirstStart: Boolean = true

    private lateinit var mLauncherLoadingProgressBar: LoadingProgressBar

    /**
     * Null until showLauncherLoading runs, which happens only outside audit mode; kept only so
     * stopLauncherLoading can cancel them.
     */
    private var mLauncherLoadingAnimSet: AnimatorSet? = null
    private var mLauncherLoadingTextAnim: ValueAnimator? = null

    /**
     * These flags make showRealPage and showAuditPage run their body at most once, since showPage
     * can be reached from several splash callbacks and from afterDisagreePrivacy.
     */
    private var isRealPageLoad = false
    private var isAuditPageLoad = false

    /**
     * Set only when the audit UI asks the callback for a web fragment; onBackPressed offers it the
     * back press first, and getGameFragment returns it.
     */
    private var mGameFragment: GameBaseFragment? = null

    override fun beforeContentView() {
        super.beforeContentView()
        // Hidden before the layout is set; onWindowFocusChanged hides it again each time focus
        // returns.
        hideVirtualButton()
    }

    override fun afterAgreePrivacy() {
        requestExtraPermission()
    }

    override fun initView() {
        val flags = AppFlags.instance
        // Read before the stored flag is cleared on the next line, so only the very first launch
        // sees true.
        mIsFirstStart = flags.isFirstStart()
        flags.setFirstStart(false)

        mSplashContainer = findViewById(R.id.splash_container)
        mLauncherLoading = findViewById(R.id.launcher_loading)
        mLauncherLoadingText = findViewById(R.id.launcher_loading_text)
        mLauncherLoadingProgressBar = findViewById(R.id.launcher_loading_progress)
    }

    override fun afterDisagreePrivacy() {
        // Declining privacy skips the splash and goes straight to content.
        hideSplash()
        showPage()
    }

    override fun afterDeviceActivate() {
        val appConfig = AppConfig.instance
        // The loading bar and the eCPM report belong to the non-audit path only; the audit path
        // never starts the animators.
        if (!appConfig.isAudit()) {
            showLauncherLoading()
            if (AppFlags.instance.needUploadEcpm()) {
                uploadFirstVideoEcpm()
            }
        }
        GameBusinessSdk.iniSdk(this, findViewById(R.id.tv_debug_mode));

        // The splash-or-page flow and the config request start together, and neither waits for the
        // other.
        checkShowSplash()
        getSystemConfig()

        // A version code of 200 skips the update check, and 201 runs it.
        if (appConfig.getVersionCode().toInt() > 200) {
            AppUpdateHelper.instance.checkUpdate(this)
        }
    }

    override fun getGameFragment(): GameBaseFragment? {
        return mGameFragment
    }

    private fun checkShowSplash() {
        // Once a splash has been shown, the container is hidden and content appears at once;
        // otherwise the ad listener decides when showPage runs.
        if (!AppConfig.instance.isSplashShown()) {
            showSplash()
        } else {
            hideSplash()
            showPage()
        }
    }

    private fun showPage() {
        GameBusinessSdk.onNativeShowPage()
        if (AppConfig.instance.isAudit()) {
            showAuditPage()
        } else {
            showRealPage()
        }
    }

    private fun showSplash() {
        val id = StringDecoder.decode("")
        // Close and timeout both lead to showPage. If both fire, the page-load flags keep the
        // content from loading twice.
        showSplash(id, mSplashContainer, 8000, false, object : SplashAdListener {
            override fun onAdShow() {}

            override fun onAdClosed() {
                showPage()
                GameBusinessSdk.onNativeShowPage();
            }

            override fun onAdTimeout() {
                showPage()
            }

            // Ready only notifies the SDK; content waits for close or timeout.
            override fun onAdReady() {
                GameBusinessSdk.onNativeShowPage();
            }
        })
        // The second splash is preloaded into the same container right after the first is
        // requested, whatever the first ad's outcome.
        preloadSecondSplash()
    }

    private fun hideSplash() {
        mSplashContainer.visibility = View.GONE
    }

    private fun preloadSecondSplash() {
        val splashId = StringDecoder.decode("")
        SplashAdManager.instance.preload(splashId, this, mSplashContainer)
    }

    private fun showAuditPage() {
        if (isAuditPageLoad) {
            return
        }

        isAuditPageLoad = true

        // The statistics event is sent once per audit page, because the guard above stops later
        // calls before they get here.
        val params = JSONObject()
        params.put(StringDecoder.decode(""), StringDecoder.decode(""))
        StatisticsReporter.instance.report(StringDecoder.decode(""), params)

        val fragment = getAuditFragment()
        // commitAllowingStateLoss lets the add go through even when it runs after
        // onSaveInstanceState, for example from a late ad callback, at the cost of the fragment
        // not being restored with saved state.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()

        // Setting GONE has no effect when the loading view was never shown, as on the audit path.
        hideLauncherLoading()
    }

    private fun getAuditFragment(): Fragment {
        // Bridges AuditFragment to this activity: its questions are answered from the app's
        // singletons, and navigation and logout run against this@MainActivity.
        val callback = object : AuditConfig.Callback {
            override fun getVersionName(): String {
                return StringDecoder.decode("")
            }

            override fun openUserAgreement() {
                Navigator.openUserAgreement(this@MainActivity)
            }

            override fun openPrivacyPolicy() {
                Navigator.openPrivacyPolicy(this@MainActivity)
            }

            override fun isDebug(): Boolean {
                return DebugSettings.instance.isDebug()
            }

            override fun getChannel(): String {
                return ChannelInfo.instance.getChannel(this@MainActivity, StringDecoder.decode(""))
            }

            override fun createWebFragment(url: String, delayLoad: Boolean): Fragment {
                val gameFragment = DefaultWebFragment()
                // Each call replaces mGameFragment, so back presses reach the most recently
                // created web fragment.
                mGameFragment = gameFragment

                val args = Bundle()
                // The URL travels in the arguments bundle, so it is still there when the fragment
                // is recreated.
                args.putString(StringDecoder.decode(""), url)
                gameFragment.setArguments(args)
                return gameFragment
            }

            override fun logout() {
                AccountLogout.logout(this@MainActivity)
            }

            override fun openSettings() {
                Navigator.openSettings(this@MainActivity)
            }

            override fun openHelp() {
                Navigator.openHelp(this@MainActivity)
            }

            override fun isShowAd(): Boolean {
                return AppConfig.instance.isAdEnabled()
            }
        }
        return AuditFragment(callback)
    }

    private fun showRealPage() {
        if (isRealPageLoad) return

        isRealPageLoad = true

        val intent = Intent(this, GameActivity::class.java)
        // Copies the launch intent's extras onto the game intent, so whatever started this
        // activity reaches GameActivity.
        intent.putExtras(getIntent())
        startActivity(intent)

        // finish plus overridePendingTransition(0, 0) swaps to GameActivity with no transition
        // animation and leaves this activity out of the back stack.
        finish()
        overridePendingTransition(0, 0)
    }


    private fun requestExtraPermission() {
        requestNotificationPermission()
        requestPackagePermission()
    }

    private fun requestNotificationPermission() {
        // The notification request is made only when the checker passes.
        if (!RuntimePermissionChecker.check()) {
            return
        }

        NotificationPermission.request()
    }

    private fun requestPackagePermission() {
        if (!RuntimePermissionChecker.check() || AppConfig.instance.isAudit()) {
            return
        }

        packageManager.getInstalledPackages(0);
    }

    private fun showLauncherLoading() {
        mLauncherLoading.visibility = View.VISIBLE
        // The progress bar and the text dots run independently, each with its own animator.
        startLoadingProgressAnim()
        startLoadingTextAnim()
    }

    private fun hideLauncherLoading() {
        mLauncherLoading.visibility = View.GONE
    }

    private fun startLoadingProgressAnim() {
        val animatorSet = getLoadingAnimatorSet()
        mLauncherLoadingAnimSet = animatorSet
        animatorSet.start()
    }

    // Simulated launch progress: 0 -> 70 in four slowing stages
    private fun getLoadingAnimatorSet(): AnimatorSet {
        // The stages play back to back: 0→30 in 2 s, 30→50 in 3 s, 50→60 in 4 s and 60→70 in 21 s,
        // 30 s in total. That is about 15, 6.7, 2.5 and 0.48 points per second, and the bar holds
        // at 70 unless other code moves it.
        val animatorSet = AnimatorSet()

        // ObjectAnimator finds an int setter for this property name on LoadingProgressBar by
        // reflection, so the name must match a setter there.
        val propertyName = StringDecoder.decode("")
        val loaderAnimFirst = ObjectAnimator.ofInt(mLauncherLoadingProgressBar,
            propertyName,
            0,
            30)
        loaderAnimFirst.duration = 2000

        val loaderAnimSecond = ObjectAnimator.ofInt(mLauncherLoadingProgressBar,
            propertyName,
            30,
            50)
        loaderAnimSecond.duration = 3000

        val loaderAnimThird = ObjectAnimator.ofInt(mLauncherLoadingProgressBar,
            propertyName,
            50,
            60)
        loaderAnimThird.duration = 4000

        val loaderAnimFourth = ObjectAnimator.ofInt(mLauncherLoadingProgressBar,
            propertyName,
            60,
            70)
        loaderAnimFourth.duration = 21000

        // The set's interpolator is applied to each child, so every stage moves linearly within
        // its own duration.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playSequentially(loaderAnimFirst, loaderAnimSecond, loaderAnimThird, loaderAnimFourth)

        return animatorSet
    }

    private fun startLoadingTextAnim() {
        // IntEvaluator truncates, so at 500 ms the value is (int)(1 + 3 × 0.5) = 2, and 4 appears
        // only at the very end of each one-second cycle before it restarts at 1.
        val textAnim = ValueAnimator.ofInt(1, 4)
        textAnim.interpolator = LinearInterpolator()
        textAnim.repeatMode = ValueAnimator.RESTART
        textAnim.repeatCount = ValueAnimator.INFINITE
        textAnim.duration = 1000
        textAnim.addUpdateListener {
            val value = it.animatedValue as Int
            // The text is rebuilt from the base string on every update, so suffixes never pile up
            // across frames.
            var text = StringDecoder.decode("")
            // Append one suffix per animation step
            for (index in 1..value) {
                text += StringDecoder.decode("")
            }

            mLauncherLoadingText.text = text
        }
        // Kept so stopLauncherLoading can cancel this infinite animation.
        mLauncherLoadingTextAnim = textAnim

        textAnim.start()
    }

    private fun hideVirtualButton() {
        try {
            // A failure is only printed, and launch goes on with the bar visible.
            BarUtils.setNavBarVisibility(this, false);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            hideVirtualButton()
        }
    }

    private fun stopLauncherLoading() {
        // Cancelling and then dropping listeners stops any later callback from writing to the
        // views. The ?. calls make this a no-op when the animators were never created.
        mLauncherLoadingTextAnim?.cancel()
        mLauncherLoadingTextAnim?.removeAllUpdateListeners()
        mLauncherLoadingTextAnim?.removeAllListeners()

        mLauncherLoadingAnimSet?.cancel()
        mLauncherLoadingAnimSet?.removeAllListeners()
    }

    override fun onBackPressed() {
        // The fragment gets the back press first; default handling runs only when there is no
        // fragment or it returns false.
        if (mGameFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An instance that is not the task root finishes at once and skips EventBus registration.
        if (!isTaskRoot) {
            finish()
            return
        }

        EventBusManager.getInstance().register(this)
    }

    /**
     * EventBus delivers each EventMessage on the main thread, and the message carries its own
     * handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: EventMessage) {
        eventData.handle()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBusManager.getInstance().unregister(this)

        stopLauncherLoading()
    }

    private fun uploadFirstVideoEcpm() {
        val reporter = AdEcpmReporter.instance
        reporter.report(StringDecoder.decode(""),
            this,
            object : EcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    // A null eCPM becomes 0. In debug mode, the first positive value is cached and
                    // reported from then on. For example, with cache 0 and ecpm 35, the code
                    // stores 35 and reports 35; next time, with cache 35 and ecpm 12, it reports
                    // 35.
                    var realEcpm = ecpm ?: 0
                    val debug = DebugSettings.instance
                    if (debug.isDebug()) {
                        val cache = EcpmCache.instance
                        val cachedEcpm = cache.getCachedEcpm()
                        if (cachedEcpm <= 0) {
                            cache.setCachedEcpm(ecpm ?: 0)
                        } else {
                            realEcpm = cachedEcpm
                        }
                    }

                    val params = JSONObject()
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    params.put(StringDecoder.decode(""), realEcpm)

                    StatisticsReporter.instance.reportEvent(StringDecoder.decode(""), params)
                    // The flag is cleared only inside the callback, so a launch where no eCPM
                    // arrives will try again next time through afterDeviceActivate.
                    AppFlags.instance.setNeedUploadEcpm(false)
                }
            })
    }

    /**
     * Sends a one-element key array and takes a JSON string from the reply. Gson maps that string
     * to SystemConfigResponse, and its data is parsed again to reach a nested object. Any missing
     * level returns early and leaves AdTimeoutConfig untouched.
     */
    private fun getSystemConfig() {
        val jsonObject = JSONObject()
        val list = JSONArray(
            arrayOf(
                StringDecoder.decode("")
            )
        )
        jsonObject.put(StringDecoder.decode(""), list)
        RequestNetData.instance.requestSystemConfig(jsonObject, object : SystemConfigListener {
            override fun callback(jsonObject: JSONObject) {
                val dataStr = jsonObject.optString(StringDecoder.decode(""), "")
                if (StringUtils.isEmpty(dataStr)) {
                    return
                }

                val responseData =
                    Gson().fromJson(dataStr, SystemConfigResponse::class.java)
                val configData = responseData.data ?: return

                val configMap = JSONObject(configData)
                val configObj = configMap.optJSONObject(StringDecoder.decode(""))
                configObj ?: return

                val adTimeoutConfig = AdTimeoutConfig.instance
                // optInt falls back to 10 when the key is absent or not numeric: {} gives 10, and
                // a string "15" gives 15.
                val timeout: Int = configObj.optInt(adTimeoutConfig.getTimeoutKey(), 10)
                adTimeoutConfig.setTimeout(timeout)
            }
        })
    }

}
