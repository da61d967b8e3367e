/*
 * Shows a full-screen app-open ad in one of two ways, chosen by the EXTRA_IS_ONLINE intent extra:
 * as HTML in a WebView when online, or as an offline layout with an icon loaded by Glide. The
 * activity registers with EventBus in onCreate, so a sticky AdInitializer reaches
 * onAppOpenAdsEvent. That handler keeps the ad in pendingAd, where the JavaScript bridge and the
 * resume callback use it. A countdown coroutine reveals the skip icon; onPause cancels the
 * lifecycle job, and onResume starts a new run from the stored secondsLeft. Optional hex colour
 * extras tint the skip button, the app-name text and the continue text.
 */
package com.obrinex.ads.appopen

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrinex.cropvideo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdEventHandler
import unnamed.AdInitializer
import unnamed.AdResponse
import unnamed.BackCallback
import unnamed.BaseActivity
import unnamed.ClickListener
import unnamed.ApplyInsetsListener
import unnamed.JsBridge
import unnamed.OfflineAdData
import unnamed.OpenAdWebViewClient
import unnamed.gone
import unnamed.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson

class EcoAppOpenAdActivity : BaseActivity() {
    private lateinit var webview: WebView
    private var pendingAd: AdInitializer? = null
    private var layoutAdsOffline: ConstraintLayout? = null
    var progressBarWebView: ProgressBar? = null
    var progressBar: ProgressBar? = null
    private var textCountdown: TextView? = null
    private var skipIcon: ImageView? = null

    /**
     * Set by onPause; onResume restarts the countdown only when this is true, so the first resume
     * after onCreate starts nothing.
     */
    private var paused = false
    private var job: Job? = null
    var isHandled = false

    /**
     * Seconds still to show before the skip icon appears; it is a field, so it survives a pause
     * and a restarted countdown continues from where the last one stopped.
     */
    private var secondsLeft: Int = INITIAL_STATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_app_ads)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.openApp)!!, ApplyInsetsListener(25))
        // Registration comes before the JsBridge is built below, so a sticky AdInitializer posted
        // earlier is delivered during this main-thread call and pendingAd is already set when the
        // bridge receives it.
        EventBus.getDefault().register(this)
        layoutAdsOffline = findViewById(R.id.layoutAdsOffline)
        webview = findViewById<WebView>(R.id.webView)!!
        // A missing extra reads as false, so the offline layout is the default.
        val isOnline = intent.getBooleanExtra("EXTRA_IS_ONLINE", false)
        if (isOnline) {
            layoutAdsOffline?.gone()
            webview.visible()
            if (intent.getStringExtra("data_res") != null) {
                val myResponse = Gson().fromJson(intent.getStringExtra("data_res"), AdResponse::class.java)
                // Posting defers the load to the view's message queue; a null response or null
                // html loads an empty page.
                webview.post { webview.loadDataWithBaseURL(null, myResponse?.html ?: "", "text/html", "utf-8", null) }
            }
            webview.settings.javaScriptEnabled = true
            webview.settings.allowContentAccess = true
            webview.settings.allowFileAccess = true
            val jsBridge = JsBridge(this, pendingAd)
            webview.addJavascriptInterface(jsBridge, "android")
            webview.webViewClient =
                OpenAdWebViewClient(0, this)
        } else {
            layoutAdsOffline?.visible()
            webview.gone()
            val pdLoading = findViewById<View>(R.id.pdLoading)!!
            pdLoading.visible()
            if (intent.getStringExtra("data_offline") != null) {
                val data = Gson().fromJson(intent.getStringExtra("data_offline"), OfflineAdData::class.java)!!
                val imgIcon = findViewById<ImageView>(R.id.imgIcon)!!
                Glide.with(this).load(data.icon).into(imgIcon)
            }
            // Runs on the main thread and is not stored in job; with secondsLeft at INITIAL_STATE
            // it waits one second and then shows the skip icon.
            CoroutineScope(Dispatchers.Main).launch {
                countdown()
            }
            // Offline, the WebView spinner and the skip icon start hidden, and only the countdown
            // reveals the icon.
            findViewById<View>(R.id.pdLoadingWV)?.gone()
            findViewById<View>(R.id.ivSkip)?.gone()
        }

        val iconApp = findViewById<ImageView>(R.id.ivIcon)!!
        val cardIcon = findViewById<CardView>(R.id.cvIconApp)!!
        val layoutSkip = findViewById<ConstraintLayout>(R.id.layoutSkip)!!
        progressBar = findViewById(R.id.pdLoading)
        progressBarWebView = findViewById(R.id.pdLoadingWV)
        textCountdown = findViewById(R.id.tvCountdown)
        skipIcon = findViewById(R.id.ivSkip)
        val linearTV = findViewById<CardView>(R.id.cVWebView)
        val tv = findViewById<TextView>(R.id.tvContinues)!!
        val tvAppName = findViewById<TextView>(R.id.tvAppName)!!
        try {
            // Looks up this app's own label and icon; if the lookup throws, the icon card is
            // hidden and the name text stays as laid out.
            val info = packageManager.getApplicationInfo(packageName, 0)
            val icon = packageManager.getApplicationIcon(packageName)
            Glide.with(this).asDrawable().load(icon).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
            ).diskCacheStrategy(DiskCacheStrategy.NONE).into(iconApp)
            val appName = packageManager.getApplicationLabel(info).toString()
            tvAppName.text = appName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            cardIcon.gone()
        }

        val hexBgButtonSkipOpenApp = intent.getStringExtra("HEX_BG_BUTTON_SKIP_OPEN_APP")
        val hexBgNameAppSkipOpenApp = intent.getStringExtra("HEX_BG_NAME_APP_SKIP_OPEN_APP")
        val hexBgTvSkipOpenApp = intent.getStringExtra("HEX_BG_TV_SKIP_OPEN_APP")
        // SRC_IN keeps the background drawable's shape and alpha but paints it in the given
        // colour, and the same colour fills the icon card; an unparsable hex makes
        // Color.parseColor throw IllegalArgumentException.
        hexBgButtonSkipOpenApp?.let { hex ->
            layoutSkip.background.colorFilter = PorterDuffColorFilter(
                parseHexColor(hex),
                PorterDuff.Mode.SRC_IN
            )
            val bgColor = parseHexColor(hex)
            cardIcon.setBackgroundColor(bgColor)
        }
        hexBgNameAppSkipOpenApp?.let { hex ->
            tvAppName.setTextColor(parseHexColor(hex))
        }
        hexBgTvSkipOpenApp?.let { hex ->
            tv.setTextColor(parseHexColor(hex))
        }
        layoutSkip.setOnClickListener(ClickListener(3, this))
        onBackPressedDispatcher.addCallback(this, BackCallback(0, true))
    }

    /** A colour extra, with or without its leading '#'. */
    private fun parseHexColor(hex: String): Int = Color.parseColor(hex.takeIf { it.startsWith("#") } ?: "#$hex")

    //region Ads Utils
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAppOpenAdsEvent(event: AdInitializer) {
        // Hooks the ad's events to this activity, keeps the ad for the bridge and for onResume,
        // and reports it as shown. It then removes the sticky copy so a later registration does
        // not receive the same event again.
        event.handler = AdEventHandler(event, 0, this)
        pendingAd = event
        event.callback?.onAdShowedFullScreenContent()
        EventBus.getDefault().removeStickyEvent(event)
    }

    //endregion Ads Utils

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running lifecycle countdown; unregistering pairs with the register call in
        // onCreate.
        job?.cancel()
        pendingAd = null
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling drops the pending delay, but secondsLeft keeps its value, so onResume
        // continues the count instead of starting over.
        job?.cancel()
        job = null
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            job?.cancel()
            // Restarts after a pause in lifecycleScope, so the run ends with the activity; this is
            // also the only way the online path counts down, since onCreate starts no countdown
            // there.
            job = lifecycleScope.launch {
                countdown()
            }
        }
        // Runs on every resume, including the first, whenever an ad has been delivered.
        pendingAd?.callback?.onFullscreenAdsResume()
    }

    // Counts down once per second, then shows the skip icon
    private suspend fun countdown() {
        // Example starting at 3: wait 1 s, show 3 and drop to 2, wait, show 2 and drop to 1, wait,
        // show 1 and drop to 0, then leave the loop; the block below waits one more second and
        // shows the skip icon.
        if (secondsLeft > 0) {
            delay(1000)
            while (true) {
                textCountdown?.text = "${getString(R.string.skip_after)} $secondsLeft"
                textCountdown?.visible()
                secondsLeft--
                if (secondsLeft <= 0) break
                delay(1000)
            }
        }

        // The loop stops exactly at zero, so this holds both after it and when the count started
        // at INITIAL_STATE.
        if (secondsLeft == 0) {
            delay(1000)
            skipIcon?.visible()
            textCountdown?.gone()
        }
    }

    companion object {
        /**
         * Starting value of secondsLeft; at zero the countdown goes straight to the one-second
         * wait before the skip icon.
         */
        const val INITIAL_STATE = 0
    }
}
