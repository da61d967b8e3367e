/*
 * Loads and displays AppLovin MAX banner ads in a BannerView, with a one-shot load and a silent
 * reload that swaps in a new ad only after it has loaded. loadAd stores the callbacks and the
 * container, then executeLoad builds a MaxAdView sized by buildMaxAdView and keeps it as
 * currentAdView on success. showIn then moves that view into a bordered wrapper that becomes the
 * container's only child. silentReload builds a separate pendingAdView; when it loads, the view is
 * promoted and shown and the old one is destroyed, while a failure leaves the shown ad in place.
 * The loading flag, the three view slots and the weak container reference are shared by all paths,
 * and destroy releases every view.
 */
package com.obrinex.libads.max.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.obrinex.libads.admob.banner.BannerAdListener
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.base.BaseAdGlobal
import com.obrinex.libads.utils.BannerAdType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The loading and error flags, the job, the listener, the ad unit id, the context and SDK
 * initialization come from BaseAdGlobal; this class only drives them.
 */
class MaxBanner(context: Context) : BaseAdGlobal<BannerAdListener>(context) {

    // currentAdView  : đang render trên màn hình
    // pendingAdView  : view mới đang load — không show cho đến khi thành công
    private var currentAdView: MaxAdView? = null
    private var pendingAdView: MaxAdView? = null
    private var loadingAdView: MaxAdView? = null
    /**
     * Held weakly so that a pending load does not keep the view alive; once the view has been
     * collected, loads stop without building a view.
     */
    private var bannerContainerRef: WeakReference<BannerView>? = null
    private var onError: (() -> Unit)? = null
    private var onSuccess: (() -> Unit)? = null
    /**
     * Created lazily by showIn and reused across reloads, so the border and padding are built
     * once, until destroy clears the reference.
     */
    private var layoutAds: RelativeLayout? = null
    /**
     * Selects the branch in buildMaxAdView; both loadAd and silentReload set it before a view is
     * built.
     */
    private var lastType: BannerAdType = BannerAdType.BANNER

    /**
     * True once an initial or silent load has promoted a view; resetAdState and destroy set it
     * back to false.
     */
    override fun isLoaded(): Boolean = currentAdView != null

    // ─────────────────────────────────────────────────────────────────
    //  Bước 0 — INLINE: chờ container có size thật rồi mới load
    //
    //  post() để load sau khi container đã layout xong,
    //  chỉ load nếu job vẫn còn active.
    // ─────────────────────────────────────────────────────────────────
    fun loadAd(
        banner: BannerView,
        type: BannerAdType,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // The callbacks and the container are replaced even when the guard below returns early, so
        // a later load reports to the latest ones.
        this.onError = onError
        this.onSuccess = onSuccess
        bannerContainerRef = WeakReference(banner)
        lastType = type

        // A second call while a load runs, or after an ad is already held, does nothing;
        // silentReload is the path that replaces a loaded ad.
        if (mIsLoading || isLoaded()) return

        if (type == BannerAdType.INLINE) {
            // INLINE sizing reads the container's measured size, so the load is deferred to a
            // later message on the view's queue, giving layout a chance to size it. The load is
            // skipped if the inherited job is no longer active by then.
            banner.post {
                if (job.isActive) executeLoad()
            }
            return
        }

        executeLoad()
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 1 — executeLoad
    //
    //  1.1 Guard: unitId rỗng → onError, không load
    //  1.2 resetAdState() → huỷ nội dung cũ, mIsLoading = true
    //  1.3 initializeMaxSDKAd { }
    //  1.4 bannerContainerRef?.get() == null → mIsLoading = false, return
    //  1.5 buildMaxAdView(banner) → tạo MaxAdView theo type
    //  1.6 AtomicBoolean(false) → chống double-fire callback
    //  1.7 Gán MaxAdViewAdListener
    //  1.8 loadAd()
    // ─────────────────────────────────────────────────────────────────
    private fun executeLoad() {
        // 1.1
        if (adUnitId.isEmpty()) {
            // onError fires before the listener, and the loading flag is never raised, so the
            // guard in loadAd stays open.
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }

        // 1.2
        resetAdState()
        // resetAdState clears the flag, so it is raised again here to block overlapping loads
        // until a callback or the missing-container check lowers it.
        mIsLoading = true

        // 1.3
        initializeMaxSDKAd {
            // 1.4
            val banner = bannerContainerRef?.get() ?: run {
                // The container has already been collected: lower the flag so a later loadAd is
                // not blocked, and build nothing.
                mIsLoading = false
                return@initializeMaxSDKAd
            }

            // 1.5
            val adView = buildMaxAdView(banner)
            // Tracked while the load is in flight so destroy can release a view that has not
            // reported yet; cleared on either outcome.
            loadingAdView = adView

            // 1.6 — AtomicBoolean: compareAndSet chỉ true cho đúng 1 thread
            val initialLoadHandled = AtomicBoolean(false)

            // 1.7
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // compareAndSet lets only the first onAdLoaded for this view promote it, and
                    // later onAdLoaded calls on the same view skip the block. The view is not
                    // attached here; it appears only when showIn is called.
                    if (initialLoadHandled.compareAndSet(false, true)) {
                        mIsLoading = false
                        loadingAdView = null
                        currentAdView = adView
                        onSuccess?.invoke()
                        mListener?.onAdLoaded()
                    }
                }

                override fun onAdLoadFailed(s: String, e: MaxError) {
                    // Acts only if no success has been handled, so a failure after promotion does
                    // not tear down the shown ad. The failed view loses its listener before
                    // destroy, so it reports nothing further.
                    if (!initialLoadHandled.get()) {
                        mIsLoading = false
                        loadingAdView = null
                        mIsError = true
                        currentAdView = null
                        onError?.invoke()
                        adView.setListener(null)
                        adView.destroy()
                        mListener?.onAdFailedToLoad(e.message)
                    }
                }

                // Impressions and clicks are forwarded on every display, not only after the first
                // load.
                override fun onAdDisplayed(ad: MaxAd) {
                    mListener?.onAdImpression()
                }

                override fun onAdHidden(ad: MaxAd) { /* no-op */ }
                override fun onAdClicked(ad: MaxAd) {
                    mListener?.onAdClicked()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { /* no-op */
                }

                override fun onAdExpanded(ad: MaxAd) { /* no-op */ }
                override fun onAdCollapsed(ad: MaxAd) { /* no-op */ }
            })

            // 1.8
            adView.loadAd()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 2 — showIn
    //
    //  2.1 currentAdView == null → return sớm
    //  2.2 Detach adView khỏi parent cũ (nếu có)
    //  2.3 Tạo hoặc tái sử dụng RelativeLayout wrapper
    //  2.5 Detach wrapper khỏi parent cũ → removeAllViews → addView
    //  2.6 banner.addView(wrapper)
    //  2.7 Xoá mọi view không phải wrapper
    //  2.8 Cập nhật bannerContainerRef
    // ─────────────────────────────────────────────────────────────────
    fun showIn(banner: BannerView) {
        // 2.1
        val adView = currentAdView ?: return

        // 2.2
        (adView.parent as? ViewGroup)?.removeView(adView)

        // 2.3
        val wrapper = layoutAds ?: createWrapper(banner.context).also { layoutAds = it }

        // 2.5
        (wrapper.parent as? ViewGroup)?.removeView(wrapper)
        // The ad is detached from any previous parent, and the wrapper is detached and emptied,
        // before re-adding, because addView throws for a child that already has a parent. The
        // wrapper is then added to banner and every other child is removed. The children are
        // collected into a list first so that removing them does not shift the indices being read.
        wrapper.removeAllViews()
        wrapper.addView(adView, RelativeLayout.LayoutParams(-1, -2).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })

        // 2.6 + 2.7
        banner.addView(wrapper)
        (0 until banner.childCount)
            .map { banner.getChildAt(it) }
            .filter { it != wrapper }
            .forEach { banner.removeView(it) }

        // 2.8
        bannerContainerRef = WeakReference(banner)
    }

    private fun createWrapper(context: Context): RelativeLayout {
        // Converts dp to px with rounding. At density 2.625, 2 dp gives 2*2.625+0.5 = 5.75,
        // truncated to 5 px of padding, and 1.2 dp gives 3.65, so the stroke is 3 px.
        val dp2 = (2f * context.resources.displayMetrics.density + 0.5f).toInt()
        val dp1_2 = (1.2f * context.resources.displayMetrics.density + 0.5f).toInt()
        return RelativeLayout(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dp2, dp2, dp2, dp2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                setStroke(dp1_2, Color.parseColor("#EAEAEA"))
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 3 — buildMaxAdView
    //
    //  INLINE fallback chain: measuredWidth → layoutParams.width
    //      → parent.measuredWidth → screenWidth
    // ─────────────────────────────────────────────────────────────────
    private fun buildMaxAdView(view: BannerView): MaxAdView {
        // Only lastType decides the format; the view argument is read by the INLINE branch alone.
        return when (lastType) {
            BannerAdType.BANNER -> {
                // A fixed 50 dp height across the full width. LARGE_BANNER below uses 90 dp, and
                // MEDIUM_RECTANGLE uses a fixed 300 by 250 dp MREC.
                val h = AppLovinSdkUtils.dpToPx(context, 50)
                MaxAdView(adUnitId).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(MATCH_PARENT, h).apply {
                            gravity = Gravity.CENTER
                        }
                }
            }

            BannerAdType.LARGE_BANNER -> {
                val h = AppLovinSdkUtils.dpToPx(context, 90)
                MaxAdView(adUnitId).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(MATCH_PARENT, h).apply {
                            gravity = Gravity.CENTER
                        }
                }
            }

            BannerAdType.MEDIUM_RECTANGLE -> {
                val w = AppLovinSdkUtils.dpToPx(context, 300)
                val h = AppLovinSdkUtils.dpToPx(context, 250)
                MaxAdView(adUnitId, MaxAdFormat.MREC).apply {
                    layoutParams = FrameLayout.LayoutParams(w, h).apply { gravity = Gravity.CENTER }
                }
            }

            BannerAdType.INLINE -> {
                // Each candidate must be positive, so an unmeasured view (0) or a MATCH_PARENT or
                // WRAP_CONTENT layout width (negative) falls through to the next. Example: an
                // unmeasured container inside a 1080 px parent gives w = 1080.
                val w = view.measuredWidth.takeIf { it > 0 }
                    ?: view.layoutParams?.width?.takeIf { it > 0 }
                    ?: (view.parent as? ViewGroup)?.measuredWidth?.takeIf { it > 0 }
                    ?: context.resources.displayMetrics.widthPixels

                // Height follows the same chain but ends at 285 dp: at density 2.625 that is
                // 285*2.625+0.5 = 748.625, truncated to 748 px.
                val h = view.measuredHeight.takeIf { it > 0 }
                    ?: view.layoutParams?.height?.takeIf { it > 0 }
                    ?: (view.parent as? ViewGroup)?.measuredHeight?.takeIf { it > 0 }
                    ?: (285f * context.resources.displayMetrics.density + 0.5f).toInt()

                val density = context.resources.displayMetrics.density
                // The SDK takes dp, so px values are divided by density and truncated: 1080 /
                // 2.625 gives a width of 411, and 748 / 2.625 gives a maximum height of 284. The
                // view itself keeps the px size in its layout params.
                val cfg = MaxAdViewConfiguration.builder()
                    .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.INLINE)
                    .setAdaptiveWidth((w / density).toInt())       // px → dp
                    .setInlineMaximumHeight((h / density).toInt()) // px → dp
                    .build()

                MaxAdView(adUnitId, MaxAdFormat.MREC, cfg).apply {
                    layoutParams = FrameLayout.LayoutParams(w, h).apply { gravity = Gravity.CENTER }
                }
            }

            else -> {
                // Any other type gets an anchored adaptive banner across the full width, with its
                // height taken from the SDK's adaptive size in dp and converted to px.
                val defaultAdSize = MaxAdFormat.BANNER.getAdaptiveSize(context)
                val h =
                    AppLovinSdkUtils.dpToPx(context, defaultAdSize.height)

                val cfg = MaxAdViewConfiguration.builder()
                    .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED).build()
                MaxAdView(adUnitId, cfg).apply {
                    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, h).apply { gravity = Gravity.CENTER }
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 4 — resetAdState
    //  Huỷ ad cũ, bỏ listener — KHÔNG động đến UI
    // ─────────────────────────────────────────────────────────────────
    private fun resetAdState() {
        // Only currentAdView is released; pendingAdView and loadingAdView are left as they are,
        // and nothing is removed from the layout.
        mIsLoading = false
        mIsError = false
        currentAdView?.setListener(null)
        currentAdView?.destroy()
        currentAdView = null
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 5 — silentReload
    //
    //  Show pendingAdView CHỈ KHI onAdLoaded. Thất bại → giữ nguyên ad cũ.
    // ─────────────────────────────────────────────────────────────────
    fun silentReload(
        banner: BannerView,
        type: BannerAdType,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // Returns before any callback or container is replaced, so a reload requested during a
        // load is dropped entirely.
        if (mIsLoading) return

        // Only onError is stored; onSuccess travels as an argument to executeSilentLoad, so the
        // one stored by loadAd stays unchanged.
        this.onError = onError
        bannerContainerRef = WeakReference(banner)
        lastType = type

        // A pending view from an earlier reload is destroyed and cleared, so if its callback still
        // arrives, the identity check below discards it.
        pendingAdView?.setListener(null)
        pendingAdView?.destroy()
        pendingAdView = null

        // Raised before the INLINE post so that calls made during the delay are rejected by the
        // guard above.
        mIsLoading = true
        mIsError = false

        fun launchSilentReload() {
            if (!job.isActive) return
            executeSilentLoad(onSuccess)
        }

        if (type == BannerAdType.INLINE) {
            banner.post { launchSilentReload() }
        } else {
            launchSilentReload()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 6 — executeSilentLoad
    //
    //  KEY DIFFERENCE vs executeLoad:
    //    - Tạo pendingAdView, không phải adView
    //    - onAdLoaded: identity check → promote → showIn
    //    - onAdLoadFailed: destroy pending, giữ nguyên currentAdView
    // ─────────────────────────────────────────────────────────────────
    private fun executeSilentLoad(_onSuccess: (() -> Unit)? = null) {
        // Reports only through onError; the listener is not told.
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            return
        }

        initializeMaxSDKAd {
            val banner = bannerContainerRef?.get() ?: run { mIsLoading = false; return@initializeMaxSDKAd }

            val adView = buildMaxAdView(banner)
            pendingAdView = adView

            val loadHandled = AtomicBoolean(false)

            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    if (!loadHandled.compareAndSet(false, true)) return
                    // A view that is no longer the pending one, because a later reload or destroy
                    // replaced or cleared it, destroys itself instead of being shown.
                    if (adView != pendingAdView) {
                        adView.setListener(null); adView.destroy(); return
                    }

                    mIsLoading = false
                    mIsError = false

                    val targetBanner = bannerContainerRef?.get()
                    // The container has been collected: the new ad is dropped, and the old one
                    // keeps its slot.
                    if (targetBanner == null) {
                        pendingAdView?.setListener(null); pendingAdView?.destroy(); pendingAdView = null
                        return
                    }

                    // The swap happens before showIn, because showIn displays whatever
                    // currentAdView holds.
                    val oldAdView = currentAdView
                    currentAdView = pendingAdView
                    pendingAdView = null

                    // showIn() gỡ view cũ khỏi banner trước, sau đó mới destroy oldAdView
                    showIn(targetBanner)
                    // The old view's listener is cleared first so the destroyed view reports
                    // nothing more; _onSuccess runs only once the new ad is in place.
                    oldAdView?.setListener(null)
                    oldAdView?.destroy()
                    _onSuccess?.invoke()
                    mListener?.onAdLoaded()
                }

                override fun onAdLoadFailed(s: String, e: MaxError) {
                    // On failure, currentAdView stays shown and untouched; only the pending view
                    // is destroyed, and the listener is not told.
                    if (!loadHandled.compareAndSet(false, true)) return
                    if (adView != pendingAdView) {
                        adView.setListener(null); adView.destroy(); return
                    }

                    mIsLoading = false
                    mIsError = true
                    pendingAdView?.setListener(null)
                    pendingAdView?.destroy()
                    pendingAdView = null
                    onError?.invoke()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    mListener?.onAdImpression()
                }

                override fun onAdHidden(ad: MaxAd) { }
                override fun onAdClicked(ad: MaxAd) {
                    mListener?.onAdClicked()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { }
                override fun onAdExpanded(ad: MaxAd) { }
                override fun onAdCollapsed(ad: MaxAd) { }
            })

            adView.loadAd()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    //  Bước 7 — destroy
    //  removeView khỏi parent trước, rồi setListener(null) → destroy()
    // ─────────────────────────────────────────────────────────────────
    override fun destroy() {
        (currentAdView?.parent as? ViewGroup)?.removeView(currentAdView)
        // Each slot is unhooked, destroyed and nulled in the same order, so a late SDK callback
        // finds no listener and later identity checks see null.
        currentAdView?.setListener(null)
        currentAdView?.destroy()
        currentAdView = null

        pendingAdView?.setListener(null)
        pendingAdView?.destroy()
        pendingAdView = null

        loadingAdView?.setListener(null)
        loadingAdView?.destroy()
        loadingAdView = null

        // The wrapper is dropped without being detached, so the next showIn builds a new one;
        // super.destroy runs last, after this class's views have been released.
        bannerContainerRef = null
        onError = null
        layoutAds = null
        super.destroy()
    }

    companion object {
        /** The deferred step of silentReload: loads the pending view unless the owner's job has ended. */
        @JvmStatic
        fun launchSilentReload(banner: MaxBanner, onSuccess: (() -> Unit)?) {
            if (!banner.job.isActive) return
            banner.executeSilentLoad(onSuccess)
        }
    }
}
