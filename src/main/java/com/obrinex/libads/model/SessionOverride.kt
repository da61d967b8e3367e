/*
 * Holds per-session ad loading settings; every field is nullable, and all except enabled,
 * max_parallel and networks have defaults.
 */
package com.obrinex.libads.model

import unnamed.NameAlias

/**
 * Times are in milliseconds: 150 × 60 × 1000 gives 9,000,000 ms (150 minutes) for each refresh
 * interval.
 */
data class SessionOverride(
    val enabled: Boolean? = null,
    val strategy: String? = "waterfall",
    @NameAlias("delay_ms") val delayMs: Long? = 100L,
    @NameAlias("max_parallel") val maxParallel: Int? = null,
    val networks: List<String>? = null,
    @NameAlias("refresh_show_ms") val refreshShowMs: Long? = 150 * 60 * 1000L,
    @NameAlias("refresh_request_ms") val refreshRequestMs: Long? = 150 * 60 * 1000L,
    @NameAlias("cool_off_time_ms") val coolOffTimeMs: Long? = 23 * 1000L,
    @NameAlias("load_timeout_ms") val loadTimeoutMs: Long? = 30 * 1000L,
    @NameAlias("show_timeout_ms") val showTimeoutMs: Long? = 6000L,
)
