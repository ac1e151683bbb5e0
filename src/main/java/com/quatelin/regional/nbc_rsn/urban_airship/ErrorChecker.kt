package com.quatelin.regional.nbc_rsn.urban_airship

/**
 * Playback error bookkeeping per media source: the sources whose error has been reported to the
 * user. Playing a source again resets its record, so a new error is reported again.
 */
class ErrorChecker(private val mediaSource: Any?) {

    fun reset() {
        mediaSource?.let { reportedSources.remove(it) }
    }

    companion object {
        private val reportedSources = HashSet<Any>()
    }
}
