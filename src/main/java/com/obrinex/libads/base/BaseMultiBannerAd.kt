/*
 * Loads banners from several ad networks and keeps one shown in a container. loadWithStrategy
 * snapshots the format config and network list and sizes the container's parent. It then either
 * starts networks in parallel, with staggered starts and per-network timeouts, or tries them one
 * after another as a waterfall. Each successful network comes back through onNetworkLoaded, which
 * inserts it into readyList in priority order, shows a banner, and starts a rotation timer
 * (parallel only) and a periodic re-fetch timer. readyList, currentIndex and currentlyShowing are
 * shared by these paths under readyLock, and loadGeneration lets delayed timeout checks notice
 * that a newer load has started.
 */
package com.obrinex.libads.base

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.obrinex.cropvideo.R
import com.obrinex.libads.admob.banner.AdmobBanner
import com.obrinex.libads.admob.banner.BannerAdListener
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.admob.banner.CustomAdValue
import com.obrinex.libads.max.banner.MaxBanner
import com.obrinex.libads.model.AdFormatConfig
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.model.NetworkAd
import com.obrinex.libads.model.SessionAdNetwork
import com.obrinex.libads.pangle.banner.PangBanner
import com.obrinex.libads.utils.BannerAdType
import com.obrinex.libads.utils.MultiAdConfig
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the per-network ad instances through adOf and perform the real SDK loads. This
 * class decides which networks to use, how to load them, the order of ready banners and the
 * refresh timers.
 */
abstract class BaseMultiBannerAd(val context: Context) {

    // ── Ad config ─────────────────────────────────────────────────────────

    private var configRemoteConfigKey: String = ""
    /**
     * Code-level config; when non-null it takes priority over MultiAdConfig.bannerUiConfig() in
     * config.
     */
    private var configDefault: ConfigBannerAd? = null

    /**
     * The key is stored in a private field that nothing in this class reads; config depends only
     * on configDefault.
     */
    @Suppress("unused")
    fun setRemoteConfigKey(key: String, default: ConfigBannerAd? = null) {
        configRemoteConfigKey = key
        configDefault = default
    }

    /**
     * Passing null clears any override, so config falls back to the global banner UI config.
     */
    @Suppress("unused")
    fun setCodeConfig(cfg: ConfigBannerAd?) { configDefault = cfg }

    /** Active config: uses configDefault if set, otherwise falls back to global config. */
    val config: ConfigBannerAd get() = configDefault ?: MultiAdConfig.bannerUiConfig()

    // ── Internal state ────────────────────────────────────────────────────

    internal var currentIndex = 0
    /**
     * Last network handed to showNetworkIn; it lets repeated show requests for the same network be
     * skipped, and it is reset to null whenever a fresh show must go through.
     */
    internal var currentlyShowing: NetworkAd? = null
    /**
     * Networks that reported a successful load, ordered by their position in adNetworks;
     * currentIndex points at the one being displayed. Every access in this class is wrapped in
     * synchronized(readyLock).
     */
    internal val readyList = arrayListOf<NetworkAd>()
    internal val readyLock = Any()
    /**
     * Rotation loop; onNetworkLoaded restarts it once it is no longer active and a second banner
     * is ready.
     */
    internal var showTimerJob: Job? = null
    /**
     * Incremented by loadWithStrategy and by each parallel re-fetch; parallel timeout coroutines
     * capture it and do nothing if it has changed by the time they wake.
     */
    internal var loadGeneration = 0
    /**
     * Set by setListener; every wrapper installed here forwards its events to this listener.
     */
    internal var _externalListener: BannerAdListener? = null

    /** snapshot tại loadAd() time */
    internal var _cachedFmt: AdFormatConfig = AdFormatConfig()
    /**
     * Network list frozen at load time, so running timers and the state queries keep using the
     * same networks even if config changes later.
     */
    internal var _cachedNetworks: List<NetworkAd> = emptyList()

    private var requestTimerJob: Job? = null

    /**
     * Parent of both timer loops. Once stopTimers cancels it, coroutines launched in rotationScope
     * start out cancelled, so the timers cannot run again on this instance.
     */
    private val rotationJob = SupervisorJob()
    /**
     * The timer bodies run on the main dispatcher because they call showNetworkIn, which puts
     * banners into views.
     */
    private val rotationScope = CoroutineScope(Dispatchers.Main + rotationJob)

    // ── Multi-network session config ─────────────────────────────────────
    val sessionCount: Int get() = MultiAdConfig.sessionCount()

    /**
     * Read once per instance, on first use of legacyAdNetworks.
     */
    private val sessionNetworks: List<SessionAdNetwork> by lazy {
        MultiAdConfig.bannerSessionNetworksProvider()
    }

    /**
     * Becomes " - SimpleName" for an Activity context and an empty string otherwise; for
     * MainActivity it yields " - MainActivity", and effectiveFormatConfig strips the prefix to
     * look up "MainActivity".
     */
    val activityTag: String by lazy {
        val simpleName = (context as? Activity)?.javaClass?.simpleName ?: ""
        if (simpleName.isNotEmpty()) " - $simpleName" else ""
    }

    /** Resolved AdFormatConfig cho activity hiện tại. Dùng cho timer checks trong subclass. */
    val effectiveFormatConfig: AdFormatConfig
        get() = MultiAdConfig.effectiveBannerConfig(activityTag.removePrefix(" - "))

    /** _cachedNetworks nếu có, fallback về adNetworks. Dùng trong isError/isLoaded/isLoading. */
    private val networksForStateCheck: List<NetworkAd>
        get() = _cachedNetworks.ifEmpty { adNetworks }

    /**
     * Fallback used when the format config lists no networks. With multi-network disabled it
     * returns only ADMOB. Otherwise it takes the non-empty entry for the current sessionCount,
     * then the session -1 entry, then a default SessionAdNetwork. For example, with session 2
     * whose list is empty and session -1 listing one network, that session -1 network is used.
     */
    private val legacyAdNetworks: List<NetworkAd>
        get() {
            if (!MultiAdConfig.isMultiNetworkEnabled()) return listOf(NetworkAd.ADMOB)
            val entry = sessionNetworks.find { it.session == sessionCount && it.adNetworks.isNotEmpty() }
                ?: sessionNetworks.find { it.session == -1 }
                ?: SessionAdNetwork()
            return entry.adNetworks.map { NetworkAd.from(it) }
        }

    /**
     * Recomputed on every read. onNetworkLoaded calls it for each priority comparison, while the
     * loads themselves use _cachedNetworks.
     */
    val adNetworks: List<NetworkAd>
        get() {
            val fmtConfig = effectiveFormatConfig
            if (fmtConfig.networks.isNotEmpty()) return fmtConfig.sortedNetworks
            return legacyAdNetworks
        }

    val adType: BannerAdType get() = BannerAdType.from(config.adType)

    // ── Abstract methods (subclass implement) ─────────────────────────────

    abstract fun setUnitId(
        admobUnitId: String,
        pangleAppId: String,
        pangleSlotId: String,
        maxUnitId: String
    )

    /**
     * This class calls it again and again for the same network to load, query, show and destroy,
     * and it relies on getting back the instance whose state it checked.
     */
    abstract fun adOf(network: NetworkAd): BaseAdGlobal<*>

    /** Cập nhật listener lên tất cả network instances. */
    abstract fun applyListenerToNetworks(listener: BannerAdListener)

    /**
     * Load ad cho một network — container truyền vào interface.
     *
     * [onFinish]: gọi khi network thất bại.
     * [onSuccess] (optional): gọi khi network load thành công.
     */
    open fun loadNetworkBanner(
        network: NetworkAd,
        adContainer: BannerView,
        onFinish: () -> Unit,
        onSuccess: () -> Unit = {}
    ) {}

    /**
     * Reload ngầm banner của một network.
     * Dùng bởi timer-refetch.
     */
    abstract fun silentReloadNetworkBanner(
        network: NetworkAd,
        adContainer: BannerView,
        onFinish: () -> Unit,
        onSuccess: () -> Unit
    )

    // ── State queries ─────────────────────────────────────────────────────

    open fun isError(): Boolean = networksForStateCheck.all { adOf(it).isError() }
    /**
     * isError needs every network to have failed, while isLoaded and isLoading need only one; all
     * three use the snapshot list once a load has run.
     */
    open fun isLoaded(): Boolean = networksForStateCheck.any { adOf(it).isLoaded() }
    open fun isLoading(): Boolean = networksForStateCheck.any { adOf(it).isLoading() }
    /**
     * Checks every NetworkAd entry, not only the configured ones, so adOf is called for networks
     * that may never have been loaded.
     */
    open fun isShowing(): Boolean = NetworkAd.entries.any { adOf(it).isShowing() }

    // ── Public load API ───────────────────────────────────────────────────

    fun setListener(listener: BannerAdListener) {
        // Stored before any wrapper is installed, so the wrappers created by later loads forward
        // to this listener.
        _externalListener = listener
        // Also pushed directly onto each network instance; a later installParallelWrappers call
        // from a load may put a wrapper in its place.
        applyListenerToNetworks(listener)
    }

    /** Load ads. */
    abstract fun loadAd(adContainer: BannerView)

    /**
     * Load theo strategy của effectiveFormatConfig: parallel hoặc waterfall.
     */
    fun loadWithStrategy(adContainer: BannerView) {
        val fmt = effectiveFormatConfig
        // snapshot tại loadAd() để timers dùng consistent config
        _cachedFmt = fmt
        _cachedNetworks = if (fmt.networks.isNotEmpty()) fmt.sortedNetworks else adNetworks
        // Makes parallel timeout checks left over from an earlier load ignore themselves.
        loadGeneration++

        // Ép height container theo config (screenPercent/heightSdp), nếu không có thì theo height hiện tại
        (adContainer.parent as? ViewGroup)?.let { parent ->
            val currentH = parent.layoutParams.height
            // The base height is the parent's fixed height if one is set, else the measured height
            // of adContainer, else 0. A WRAP_CONTENT parent (-2) with an unmeasured container
            // therefore gives 0, and only a config override can set a height.
            val resolvedContainerHeight = resolveContainerHeightPx(
                context.resources.displayMetrics,
                if (currentH > 0) currentH else adContainer.measuredHeight.takeIf { it > 0 } ?: 0
            )
            // A result of 0 leaves the parent's layout params untouched.
            if (resolvedContainerHeight > 0) {
                parent.layoutParams = parent.layoutParams.also { it.height = resolvedContainerHeight }
            }
        }

        // Failure is reported before any network is touched, so no timers start.
        if (_cachedNetworks.isEmpty()) {
            _externalListener?.onAdFailedToLoad("No networks configured")
            return
        }

        if (fmt.isParallel) {
            loadParallel(_cachedNetworks, adContainer, fmt)
        } else {
            // The wrapper is installed before the first network starts, so its onAdLoaded reaches
            // the external listener.
            installWaterfallWrapper()
            loadWaterfall(0, _cachedNetworks, adContainer, fmt)
        }
    }

    /**
     * Only the first count networks are tried in a round. With maxParallel 2 and networks [A,B,C],
     * only A and B load, parallelTotalCount is 2, and C is not attempted.
     */
    internal fun loadParallel(networks: List<NetworkAd>, adContainer: BannerView, fmt: AdFormatConfig) {
        val count = minOf(fmt.maxParallel, networks.size)
        val stagger = fmt.delayMs
        val timeout = fmt.loadTimeoutMs
        // Captured for the timeout checks below, which compare it with loadGeneration after
        // waking.
        val gen = loadGeneration
        // The success flag and fail counter are reset here, so each call starts a new round for
        // the once-only success and all-failed reports.
        val parallelSuccessNotified = this.parallelSuccessNotified
        parallelSuccessNotified.set(false)
        parallelFailCount.set(0)
        parallelTotalCount = count
        // Load and failure events from the networks are dropped because the onSuccess and onFinish
        // callbacks below report them; impressions, clicks and paid events pass through.
        installParallelWrappers(listener = object : BannerAdListener {
            override fun onAdLoaded() {}  // onAdLoaded được báo qua onSuccess callback
            override fun onAdFailedToLoad(error: String) { /* no-op */ }
            override fun onAdImpression() {
                _externalListener?.onAdImpression()
            }
            override fun onAdClicked() {
                _externalListener?.onAdClicked()
            }
            override fun onAdPaid(value: CustomAdValue) {
                _externalListener?.onAdPaid(value)
            }
        })
        networks.take(count).forEachIndexed { index, network ->
            adOf(network).coroutineScope.launch {
                // Start times are staggered by delayMs times the index: with delayMs 500, three
                // networks start at 0, 500 and 1000 ms.
                if (stagger > 0 && index > 0) delay(stagger * index)
                // The first lambda handles failure and the second handles success. Overall failure
                // is reported only when the fail count reaches the total, nothing has succeeded
                // and readyList is empty; with two networks, the second failure triggers it.
                loadNetworkBanner(
                    network, adContainer,
                    {
                        // onFinish = fail callback
                        if (parallelFailCount.incrementAndGet() >= parallelTotalCount &&
                            !parallelSuccessNotified.get() &&
                            synchronized(readyLock) { readyList.isEmpty() }
                        ) {
                            _externalListener?.onAdFailedToLoad("All $parallelTotalCount networks failed")
                        }
                    },
                    {
                        // onSuccess = load success
                        if (parallelSuccessNotified.compareAndSet(false, true)) {
                            _externalListener?.onAdLoaded()
                        }
                    }
                )
                // The timeout is counted from when loadNetworkBanner returns, which is after this
                // network's stagger delay.
                if (timeout > 0) {
                    launch {
                        delay(timeout)
                        // A newer load or re-fetch has started, so this check belongs to an old
                        // round.
                        if (gen != loadGeneration) return@launch
                        val isReady = synchronized(readyLock) { readyList.contains(network) }
                        // A network counts as timed out only if it is not ready, not loaded and
                        // not already errored. It is destroyed, then counted as a failure under
                        // the same all-failed rule.
                        if (!isReady && !adOf(network).isLoaded() && !adOf(network).isError()) {
                            adOf(network).destroy()
                            if (parallelFailCount.incrementAndGet() >= parallelTotalCount &&
                                !parallelSuccessNotified.get() &&
                                synchronized(readyLock) { readyList.isEmpty() }
                            ) {
                                _externalListener?.onAdFailedToLoad("All $parallelTotalCount networks failed")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Volatile because the load callbacks may read it on threads other than the one that wrote it.
     */
    @Volatile
    internal var parallelTotalCount = 0
    internal val parallelSuccessNotified = AtomicBoolean(false)
    internal val parallelFailCount = AtomicInteger(0)

    /**
     * Hook cho subclass cài listener wrapper riêng trước khi load bắt đầu.
     * Default: không làm gì.
     */
    open fun installParallelWrappers(listener: BannerAdListener) {}

    /**
     * Waterfall success is forwarded at once as onAdLoaded; failures are dropped here because
     * loadWaterfall reports a single overall failure.
     */
    private fun installWaterfallWrapper() {
        // Waterfall: forward mọi event trừ onAdFailedToLoad (loadWaterfall báo tổng nếu all fail).
        installParallelWrappers(object : BannerAdListener {
            override fun onAdLoaded() { _externalListener?.onAdLoaded() }
            override fun onAdFailedToLoad(error: String) { /* ignored — loadWaterfall emit tổng nếu all fail */ }
            override fun onAdImpression() { _externalListener?.onAdImpression() }
            override fun onAdClicked() { _externalListener?.onAdClicked() }
            override fun onAdPaid(value: CustomAdValue) { _externalListener?.onAdPaid(value) }
        })
    }

    /**
     * Tries one network at a time. For [A,B,C], if A fails or times out, B starts after delayMs,
     * then C; once C fails the index reaches 3 and the overall failure is reported.
     */
    internal fun loadWaterfall(index: Int, networks: List<NetworkAd>, adContainer: BannerView, fmt: AdFormatConfig) {
        if (index >= networks.size) {
            // If a banner from an earlier round is still ready, running out of networks is not
            // reported as a failure.
            if (synchronized(readyLock) { readyList.isEmpty() }) {
                _externalListener?.onAdFailedToLoad("All ${networks.size} networks failed (waterfall)")
            }
            return
        }
        val network = networks[index]
        // moved = đã trigger fallback lần nào chưa (timeout HOẶC load fail).
        // loadSucceeded = đã nhận onSuccess — KHÔNG được fallback nữa.
        val moved = AtomicBoolean(false)
        // Once set, the timeout below will not move on. A failure report can still call
        // moveToNext, but only if moved is still false.
        val loadSucceeded = AtomicBoolean(false)
        // Fail path: load fail → bỏ qua network, gọi next
        val moveToNext: () -> Unit = {
            if (moved.compareAndSet(false, true)) {
                // The next step runs in the failing network's scope, after delayMs.
                adOf(network).coroutineScope.launch {
                    val currentDelay = fmt.delayMs
                    if (currentDelay > 0) delay(currentDelay)
                    loadWaterfall(index + 1, networks, adContainer, fmt)
                }
            }
        }
        loadNetworkBanner(
            network, adContainer,
            onFinish = moveToNext,
            onSuccess = { loadSucceeded.set(true) }
        )
        val timeout = fmt.loadTimeoutMs
        // Timeout chỉ fallback nếu load chưa thành công và chưa fallback.
        if (timeout > 0) {
            // The timeout coroutine starts right after the load call. It destroys the network and
            // moves on only if neither a failure nor a success has been seen within loadTimeoutMs.
            adOf(network).coroutineScope.launch {
                delay(timeout)
                if (!moved.get() && !loadSucceeded.get()) {
                    adOf(network).destroy()
                    moveToNext.invoke()
                }
            }
        }
    }

    // ── Internal: gọi show() trên network instance ──────────────────────

    internal fun showNetworkIn(network: NetworkAd, adContainer: BannerView) {
        // Compared by identity, so the banner already in the container is not shown a second time.
        if (network === currentlyShowing) return  // guard: không show lại network đang hiển thị
        // A banner that is not loaded is skipped, and currentlyShowing stays as it was.
        if (!adOf(network).isLoaded()) return
        currentlyShowing = network
        // Only AdmobBanner, PangBanner and MaxBanner instances are put into the container here.
        when (val ad = adOf(network)) {
            is AdmobBanner -> ad.showIn(adContainer)
            is PangBanner -> ad.showIn(adContainer)
            is MaxBanner -> ad.showIn(adContainer)
        }
    }

    // ── Load priority + timers (dùng chung cho parallel + waterfall) ────────

    fun onNetworkLoaded(network: NetworkAd, adContainer: BannerView) {
        // Refresh intervals come from the snapshot taken at load time, not from the live config.
        val refreshShowMs = _cachedFmt.refreshShowMs
        val refreshRequestMs = _cachedFmt.refreshRequestMs
        synchronized(readyLock) {
            val wasEmpty = readyList.isEmpty()
            if (!readyList.contains(network)) {
                // Insertion keeps priority order. With adNetworks [A,B,C], readyList [A,C] and
                // currentIndex 1 (C shown), B gets priority 1 and is inserted before C at index 1,
                // and currentIndex moves to 2 so it still points at C. A network missing from
                // adNetworks has priority -1 and goes to the front.
                val newPrio = adNetworks.indexOf(network)
                val insertAt = readyList.indexOfFirst { adNetworks.indexOf(it) > newPrio }
                if (insertAt >= 0) {
                    readyList.add(insertAt, network)
                    if (insertAt <= currentIndex) currentIndex++
                } else {
                    readyList.add(network)
                }
            }
            // On the first ready banner, currentlyShowing is cleared so showNetworkIn does not
            // skip the show.
            if (wasEmpty) {
                // Lần đầu có banner — show ngay, bắt đầu timer
                currentIndex = 0
                currentlyShowing = null
                showNetworkIn(network, adContainer)
                // waterfall: không cần show-rotation timer — chỉ request-timer
                if (_cachedFmt.isParallel) startShowTimer(adContainer, refreshShowMs)
                startRequestTimer(adContainer, refreshRequestMs)
            } else {
                // In parallel mode a newly ready banner is not shown at once; it waits its turn in
                // the rotation.
                if (_cachedFmt.isParallel) {
                    val current = readyList.getOrNull(currentIndex)
                    // Nếu showTimerJob đã chết (stopped hoặc chưa start): restart rotation
                    val shouldStartRotation = showTimerJob?.isActive != true && readyList.size > 1
                    if (shouldStartRotation) startShowTimer(adContainer, refreshShowMs)
                } else {
                    // waterfall: show network đầu tiên, sau đó destroy và xóa các network còn lại trong readyList
                    val first = readyList[0]
                    currentIndex = 0
                    showNetworkIn(first, adContainer)
                    if (readyList.size > 1) {
                        val toDestroy = readyList.filter { it !== first }
                        for (ad in toDestroy) adOf(ad).destroy()
                        readyList.removeAll(toDestroy)
                    }
                }
            }
        }
    }

    /**
     * Returns early if the loop is already running, so repeated onNetworkLoaded calls, including
     * those from re-fetches, do not stack loops.
     */
    private fun startRequestTimer(adContainer: BannerView, requestMs: Long) {
        if (requestMs <= 0 || requestTimerJob?.isActive == true) return
        requestTimerJob?.cancel()
        requestTimerJob = rotationScope.launch {
            while (true) {
                delay(requestMs)
                // Rotation pauses during a re-fetch. In parallel mode onNetworkLoaded restarts it
                // once a second banner is ready, because showTimerJob is then inactive.
                showTimerJob?.cancel()
                if (_cachedFmt.isParallel) {
                    // Giữ network đang hiển thị, destroy các network khác rồi load lại song song.
                    val (current, toDestroy) = synchronized(readyLock) {
                        val keep = readyList.getOrNull(currentIndex)
                        val destroyed = _cachedNetworks.filter { it !== keep }
                        for (ad in destroyed) adOf(ad).destroy()
                        readyList.clear()
                        currentIndex = 0
                        if (keep != null) readyList.add(keep)
                        keep to destroyed
                    }
                    // Makes the previous round's timeout checks skip themselves.
                    loadGeneration++
                    // Reload destroyed networks song song
                    loadParallel(toDestroy, adContainer, _cachedFmt)
                    // Silent reload network hiện tại
                    current?.let {
                        // The shown network reloads in place; its failure is reported only if no
                        // ready banner is still loaded.
                        silentReloadNetworkBanner(
                            it, adContainer,
                            {
                                val hasLoaded = synchronized(readyLock) {
                                    readyList.isNotEmpty() && readyList.any { ad -> adOf(ad).isLoaded() }
                                }
                                if (!hasLoaded) {
                                    _externalListener?.onAdFailedToLoad("All networks failed during re-fetch")
                                }
                            },
                            {}
                        )
                    }
                } else {
                    // waterfall: chỉ re-fetch lại network đang hiện — fail thật sự thì mới remove
                    val current = synchronized(readyLock) { readyList.getOrNull(currentIndex) }
                    // Only the shown network is re-fetched; it stays in readyList unless that
                    // re-fetch fails.
                    if (current != null) {
                        silentReloadNetworkBanner(
                            current, adContainer,
                            onFinish = {
                                synchronized(readyLock) {
                                    // The failed network is dropped and the index reset, so the
                                    // next success is treated as a first show.
                                    readyList.remove(current)
                                    currentIndex = 0
                                    currentlyShowing = null
                                }
                                val fallbacks = _cachedNetworks.filter { it !== current }
                                if (fallbacks.isNotEmpty()) {
                                    // Unlike installWaterfallWrapper, this wrapper does not
                                    // forward onAdLoaded.
                                    installParallelWrappers(object : BannerAdListener {
                                        override fun onAdLoaded() {}
                                        override fun onAdFailedToLoad(error: String) {}
                                        override fun onAdImpression() = _externalListener?.onAdImpression() ?: Unit
                                        override fun onAdClicked() = _externalListener?.onAdClicked() ?: Unit
                                        override fun onAdPaid(value: CustomAdValue) = _externalListener?.onAdPaid(value) ?: Unit
                                    })
                                    // Successes come back through onNetworkLoaded. Its
                                    // startRequestTimer call is a no-op because this loop is still
                                    // active.
                                    loadWaterfall(0, fallbacks, adContainer, _cachedFmt)
                                } else {
                                    _externalListener?.onAdFailedToLoad("Waterfall re-fetch failed, no fallback networks")
                                }
                            },
                            onSuccess = {}
                        )
                    } else {
                        // No banner is ready, so the full waterfall runs again over the snapshot
                        // list.
                        loadWaterfall(0, _cachedNetworks, adContainer, _cachedFmt)
                    }
                }
            }
        }
    }

    /**
     * Every showMs the loop drops failed banners and moves to the next one. With readyList [A,B,C]
     * and currentIndex 2, if B has failed, the index becomes 1 in [A,C], then advances to (1+1)%2
     * = 0, which shows A.
     */
    private fun startShowTimer(adContainer: BannerView, showMs: Long) {
        if (showMs <= 0) return
        showTimerJob?.cancel()
        showTimerJob = rotationScope.launch {
            while (true) {
                delay(showMs)
                synchronized(readyLock) {
                    // Returning here ends the rotation loop until onNetworkLoaded starts it again.
                    if (readyList.isEmpty()) return@launch  // stopTimers đã xóa hết — thoát
                    // Xóa network đã fail từ readyList, điều chỉnh currentIndex
                    val failed = readyList.filter { !adOf(it).isLoaded() && adOf(it).isError() }
                    for (ad in failed) {
                        val idx = readyList.indexOf(ad)
                        readyList.remove(ad)
                        if (idx <= currentIndex && currentIndex > 0) currentIndex--
                    }
                    // With a single ready banner nothing rotates.
                    if (readyList.size > 1) {
                        currentIndex = (currentIndex + 1) % readyList.size
                        showNetworkIn(readyList[currentIndex], adContainer)
                    }
                }
            }
        }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────

    /**
     * Tính chiều cao container (px) từ config.
     *
     * Priority trong config block: screenPercent > heightSdp > defaultPx.
     */
    fun resolveContainerHeightPx(metrics: DisplayMetrics, defaultPx: Int): Int {
        // screenPercent wins over heightSdp; values that are null or not positive are skipped.
        val cfg = config
        val percent = cfg.screenPercent
        val sdp = cfg.heightSdp
        return when {
            // The division happens first, so the remainder is dropped: 2340 px at 10 percent gives
            // 2340/100 = 23, then 230 px.
            percent != null && percent > 0 ->
                // percent% chiều cao màn hình
                metrics.heightPixels / 100 * percent
            // If _100sdp resolves to 300 px, one sdp is 3 px and heightSdp 50 gives 150 px.
            sdp != null && sdp > 0 -> {
                // 1sdp = giá trị resource 100sdp chia 100
                val oneSdpPx = context.resources.getDimension(R.dimen._100sdp) / 100f
                (oneSdpPx * sdp).toInt()
            }
            // Không có override → dùng size truyền vào
            else -> defaultPx
        }
    }

    fun stopTimers() {
        showTimerJob?.cancel()
        requestTimerJob?.cancel()
        showTimerJob = null
        requestTimerJob = null
        // Cancelling the parent job cancels the whole rotationScope, not just the two jobs above.
        rotationJob.cancel()
        // Xóa sạch readyList để timer job còn chạy không show banner cũ nữa.
        synchronized(readyLock) {
            // With the list emptied, a still-running loop iteration finds nothing to show, and the
            // next onNetworkLoaded treats its banner as a first show.
            readyList.clear()
            currentIndex = 0
        }
        currentlyShowing = null
    }

    abstract fun destroy()

    /** The parallel load's success callback: tells the listener once per load. */
    fun notifyParallelSuccess() {
        // Shares parallelSuccessNotified with the callbacks in loadParallel, so onAdLoaded fires
        // at most once per parallel round, whichever path reports first.
        if (parallelSuccessNotified.compareAndSet(false, true)) _externalListener?.onAdLoaded()
    }

    /** The parallel load's failure callback: tells the listener when every network has failed. */
    fun notifyParallelFailure() {
        // Same rule as in loadParallel: every network in the round has failed, none succeeded, and
        // no banner is ready.
        if (parallelFailCount.incrementAndGet() >= parallelTotalCount && !parallelSuccessNotified.get() &&
            synchronized(readyLock) { readyList.isEmpty() }
        ) {
            _externalListener?.onAdFailedToLoad("All $parallelTotalCount networks failed")
        }
    }

    /** The request timer's re-fetch failure callback. */
    fun notifyRefetchFailure() {
        // A ready banner that is still loaded means something can be displayed, so no failure is
        // reported.
        val hasLoaded = synchronized(readyLock) { readyList.isNotEmpty() && readyList.any { adOf(it).isLoaded() } }
        if (!hasLoaded) _externalListener?.onAdFailedToLoad("All networks failed during re-fetch")
    }
}
