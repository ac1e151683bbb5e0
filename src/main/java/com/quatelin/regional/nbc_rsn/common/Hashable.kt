package com.quatelin.regional.nbc_rsn.common

/**
 * Exposes an integer hash value on types that also compare against Int values.
 */
interface Hashable : Comparable<Int> {
    val hashValue: Int
}
