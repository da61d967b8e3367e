package com.obrinex.libads.model

import unnamed.NameAlias

/**
 * Holds the settings for one ad format, with defaults. NameAlias maps snake_case keys to the
 * timing and parallelism fields.
 */
data class AdFormatConfig(
    val enabled: Boolean = true,
    val strategy: String = STRATEGY_WATERFALL,
    @NameAlias("delay_ms") val delayMs: Long = 500,
    @NameAlias("max_parallel") val maxParallel: Int = 3,
    val networks: List<String> = emptyList(),
    @NameAlias("refresh_show_ms") val refreshShowMs: Long = 9000000,
    @NameAlias("refresh_request_ms") val refreshRequestMs: Long = 9000000,
    @NameAlias("cool_off_time_ms") val coolOffTimeMs: Long = 23000,
    @NameAlias("load_timeout_ms") val loadTimeoutMs: Long = 30000,
    @NameAlias("show_timeout_ms") val showTimeoutMs: Long = 6000
) {
    /**
     * Only the exact string "parallel" counts; any other value, a misspelling included, is false.
     */
    val isParallel: Boolean get() = strategy == STRATEGY_PARALLEL

    /**
     * This is rebuilt on each access and maps the entries in list order through NetworkAd.from
     * without sorting them.
     */
    val sortedNetworks: List<NetworkAd> get() =
        networks.map {
            NetworkAd.from(it)
        }

    companion object {
        const val STRATEGY_WATERFALL = "waterfall"
        const val STRATEGY_PARALLEL = "parallel"
    }
}
