/*
 * Thin wrappers over android.util.Log, where the one-argument calls use a shared tag.
 */
package com.obrinex.libads.utils

import android.util.Log

/** Debug log of the ads library. */
class ECOLog {
    companion object {
        private const val TAG = "ECOLog"

        fun d(message: String) {
            Log.d(TAG, message)
        }

        fun d(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun w(message: String) {
            Log.w(TAG, message)
        }

        /**
         * JvmName is needed because this extension and d(String) would otherwise share one JVM
         * signature.
         */
        @JvmName("logThis")
        fun String.d() {
            Log.d(TAG, this)
        }
    }
}
