/*
 * Builds a podcast user-agent string; with a null context and osVer "13" it gives "MyTeams
 * (Linux;Android 13)", and with a blank osVer it gives "MyTeams (Linux;Android)".
 */
package com.quatelin.regional.nbc_rsn.utils

import android.content.Context
import com.quatelin.regional.nbc_rsn.R

object UserAgentUtils {
    fun getPodcastUserAgent(context: Context?, osVer: String?): String {
        return "${context?.getString(R.string.app_name) ?: "MyTeams"} (Linux;Android${
            if (osVer.isNullOrBlank())
                ""
            else " $osVer"
        })"
    }
}
