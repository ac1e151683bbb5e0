package com.quatelin.regional.nbc_rsn.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The user's location: asked for at start, kept in memory once a provider has one.
 */
object LocationUtils {

    const val LOCATION_PERMISSION_REQUEST_CODE = 4001

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private var userLocation: Location? = null

    /** The last location a provider gave, or null before any. */
    fun getUserLocation(): Location? = userLocation

    fun setUserLocation(location: Location?) {
        userLocation = location
    }

    fun hasLocationPermission(context: Context): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A location saved on an earlier run may stand in for the current one only while the user
     * still allows location.
     */
    fun shouldGetLastSavedInPreferenceLocation(activity: Activity?): Boolean =
        activity != null && hasLocationPermission(activity)

    /** Reads the location when allowed; otherwise asks the user (the answer reaches [onRequestPermissionsResult]). */
    fun requestUserForLocationPermissions(activity: Activity) {
        if (hasLocationPermission(activity)) {
            updateUserLocation(activity)
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
            && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            updateUserLocation(activity)
        }
    }

    /** The newest last-known location among the enabled providers. */
    @SuppressLint("MissingPermission")
    private fun updateUserLocation(context: Context) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        locationManager.getProviders(true)
            .mapNotNull { provider ->
                try {
                    locationManager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                }
            }
            .maxByOrNull { it.time }
            ?.let { userLocation = it }
    }
}
