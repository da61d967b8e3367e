/*
 * Holds optional banner and inter overrides for one index, which defaults to -1.
 */
package com.obrinex.libads.model

data class SessionEntry(
    val index: Int = -1,
    val banner: SessionOverride? = null,
    val inter: SessionOverride? = null
)
