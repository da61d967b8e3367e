/*
 * Holds a paid-ad value: precision type, amount in micros, currency code.
 */
package com.obrinex.libads.admob.banner

data class CustomAdValue(
    val precisionType: String,
    val valueMicros: Long,
    val currencyCode: String
)
