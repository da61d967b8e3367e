/*
 * Holds paywall settings parsed by Gson from remote config, including its products as IapConfig
 * entries and lists for blocked crop ratios and filter types.
 */
package com.obrinex.cropvideo.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as NameAlias

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses; keys absent from the JSON keep these defaults, for example uiPaywall 14 and isEnable true.
 */
@Keep
data class PaywallUiConfig(
    @NameAlias("position") val position: String? = null,
    @NameAlias("ui_paywall") val uiPaywall: Int = 14,
    @NameAlias("is_enable") val isEnable: Boolean = true,
    @NameAlias("session_show") val sessionShow: Int = 1,
    @NameAlias("count_success_show") val countSuccessShow: List<Int>? = null,
    @NameAlias("products") val products: List<IapConfig>? = null,
    @NameAlias("list_ratio_block_crop") val listRatioBlockCrop: List<Int>? = emptyList(),
    @NameAlias("enable_inter_back_pw_block_crop") val enableInterBackPwBlockCrop: Boolean = false,
    @NameAlias("type_block_filter") val typeBlockFilter: List<Int>? = listOf(1, 2, 4, 5, 6, 7),
    @NameAlias("enable_inter_back_pw_block_filter") val enableInterBackPwBlockFilter: Boolean = false
)
