/*
 * Holds one in-app product entry parsed by Gson from remote config; @Keep stops shrinking from
 * renaming it.
 */
package com.obrinex.cropvideo.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as NameAlias

@Keep
data class IapConfig(
    @NameAlias("productID") val productID: String? = null,
    @NameAlias("type") val type: String? = null,
    @NameAlias("isHighLight") val isHighLight: Boolean = false,
    @NameAlias("isShow") val isShow: Boolean = false
)
