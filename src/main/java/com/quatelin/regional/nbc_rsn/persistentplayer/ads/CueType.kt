package com.quatelin.regional.nbc_rsn.persistentplayer.ads

/**
 * The kind of cue a midroll carries; text that names no kind gives UNKNOWN.
 */
enum class CueType {
    AD,
    PROGRAM,
    CHAPTER,
    UNKNOWN;

    companion object {
        fun from(value: String): CueType = values().firstOrNull { it.name.equals(value.trim(), true) } ?: UNKNOWN
    }
}
