package com.obrinex.cropvideo.remote_config

import androidx.annotation.Keep
import unnamed.NameAlias

@Keep
data class IapConfig(
    @NameAlias("productID") val productID: String? = null,
    @NameAlias("type") val type: String? = null,
    @NameAlias("isHighLight") val isHighLight: Boolean = false,
    @NameAlias("isShow") val isShow: Boolean = false
)
