/*
 * Pairs each named HTTP status with its numeric code, exposed as value; match on value, not
 * ordinal, since declaration order is not numeric.
 */
package com.quatelin.leapsdk.authentication.concurrency

enum class CMStatusCode(val value: Int) {
    CREATED(201),
    ACCEPTED(202),
    NON_AUTHORITATIVE_INFORMATION(203),
    NO_CONTENT(204),
    UNAUTHORIZED(401),
    BAD_REQUEST(400),
    CONFLICT(409),
    GONE(410),
    NON_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503);
}
