/*
 * Three outcomes that getLicense passes to its completion callback.
 */
package com.quatelin.leapsdk.authentication.concurrency

enum class CMResult {
    AUTHORIZED, RESTRICT, ERROR
}
