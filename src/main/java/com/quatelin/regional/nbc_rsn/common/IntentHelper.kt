package com.quatelin.regional.nbc_rsn.common

import android.content.Intent

/**
 * An intent helper interface used to abstract away the calls to startActivity.
 */
interface IntentHelper {
    /**
     * Implementations receive the ready-built Intent; this interface adds nothing to it.
     */
    fun startActivity(intent: Intent)
}
