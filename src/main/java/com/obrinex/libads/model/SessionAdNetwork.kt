/*
 * Pairs a session number, defaulting to -1, with a set of ad network names.
 */
package com.obrinex.libads.model

data class SessionAdNetwork(
    val session: Int = -1,
    val adNetworks: Set<String> = setOf("admob", "applovin", "pangle")
)
