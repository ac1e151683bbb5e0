/*
 * Wraps a shared RxSharedPreferences instance with typed get and set helpers for primitives and
 * JSON-encoded lists. Until rxPreferences is assigned, every setter does nothing and every getter
 * returns its default. Lists are written with Gson and read back with Moshi, both as a JSON string
 * under the same key, so getList depends on the string format that setList produces.
 */
package com.quatelin.regional.nbc_rsn.utils

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

object PreferenceUtils {

    var rxPreferences: RxSharedPreferences? = null

    // Boolean

    fun setBoolean(key: String, value: Boolean) {
        rxPreferences?.getBoolean(key)?.set(value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return rxPreferences?.getBoolean(key, defaultValue)?.get() ?: defaultValue
    }

    // String

    fun setString(key: String, value: String) {
        rxPreferences?.getString(key)?.set(value)
    }

    fun getString(key: String, defaultValue: String): String {
        return rxPreferences?.getString(key, defaultValue)?.get() ?: defaultValue
    }


    // Int
    fun setInt(key: String, value: Int) {
        rxPreferences?.getInteger(key)?.set(value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return rxPreferences?.getInteger(key, defaultValue)?.get() ?: defaultValue
    }


    // Long
    fun setLong(key: String, value: Long) {
        rxPreferences?.getLong(key)?.set(value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return rxPreferences?.getLong(key, defaultValue)?.get() ?: defaultValue
    }


    // Float
    fun setFloat(key: String, value: Float) {
        rxPreferences?.getFloat(key)?.set(value)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return rxPreferences?.getFloat(key, defaultValue)?.get() ?: defaultValue
    }


    // List
    fun <T> setList(key: String, list: ArrayList<T>) {
        val gson = Gson()

        val json = gson.toJson(list)

        // Stores under the same string key that getList reads through getString; an empty list is
        // written as "[]", not "", so it reads back as an empty list rather than the default.
        rxPreferences?.getString(key, "")?.set(json)
    }


    fun <T> getList(key: String, elementType: Type, defaultValue: ArrayList<T>) : ArrayList<T> {
        val jsonString = getString(key, "");
        // An absent key comes back as "" and returns defaultValue without parsing.
        if (jsonString.isEmpty()) {
            return defaultValue
        }

        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(MutableList::class.java, elementType)
        val listAdapter = moshi.adapter<List<T>>(listType)

        val list = listAdapter.fromJson(jsonString);

        if (list != null) {
            return list as ArrayList<T>
        }
        // Reached when the stored JSON is the literal null, for which the adapter yields null.
        return defaultValue
    }

}
