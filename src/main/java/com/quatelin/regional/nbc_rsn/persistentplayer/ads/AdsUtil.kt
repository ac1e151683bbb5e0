package com.quatelin.regional.nbc_rsn.persistentplayer.ads

object AdsUtil {

    /** The UPID type named by a SCTE-35 UPID prefix (e.g. "MPU"); an unknown name gives RESERVED. */
    fun parseUPIDType(type: String): UPIDType =
        UPIDType.values().firstOrNull { it.name.equals(type.trim(), true) } ?: UPIDType.RESERVED
}

/** Hex text as the characters its bytes encode, e.g. "4142" gives "AB". */
fun hexToASCII(hex: String): String =
    hex.chunked(2).map { it.toInt(16).toChar() }.joinToString("")
