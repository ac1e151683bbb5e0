/*
 * Plain enum of identifier types with no fields; each constant's ordinal follows declaration
 * order.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads

enum class UPIDType {
    NOT_USED,
    USER_DEFINED,
    ISCI,
    AD_ID,
    UMID,
    ISAN,
    TID,
    TI,
    ADI,
    EIDR,
    ATSC_CONTENT_IDENTIFIER,
    MPU,
    MID,
    ADS_INFORMATION,
    URI,
    RESERVED;
}
