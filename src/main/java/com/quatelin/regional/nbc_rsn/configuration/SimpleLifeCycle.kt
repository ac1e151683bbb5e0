/*
 * Resume and pause hooks for objects driven by a host lifecycle.
 */
package com.quatelin.regional.nbc_rsn.configuration

interface SimpleLifeCycle {

    fun onResume()

    fun onPause()
}
