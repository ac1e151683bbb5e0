package com.quatelin.regional.nbc_rsn.data_menu

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Text of score table cells. A negative figure is a missing one and shows as "-".
 */
object DataMenuDataUtils {

    /** One figure in the given format ("%.1f" unless told). */
    fun getScoreString(value: Float, format: String = "%.1f"): String =
            if (value < 0) "-" else String.format(Locale.US, format, value)

    /** Two counts as "made/attempted", e.g. "21/30". */
    fun getScoreString(made: Float, attempted: Float): String =
            if (made < 0 || attempted < 0) "-" else "${getScoreString(made, "%.0f")}/${getScoreString(attempted, "%.0f")}"

    /** A feed's Retrofit API on its base URL (from the configuration's dataMenu section). */
    inline fun <reified T> createApi(baseUrl: String): T = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(T::class.java)

    /** A feed's UTC time ("2030-03-05T19:30:00.000Z") as "Mar 5 2030" on this device; "" if unreadable. */
    fun getGameDate(utc: String?): String = try {
        SimpleDateFormat("MMM d yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US).parse(utc ?: "")!!)
    } catch (e: Exception) {
        ""
    }
}
