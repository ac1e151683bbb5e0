/*
 * Reads device identifiers: the secure Android ID is returned directly, while the advertising ID
 * is fetched on a background thread and handed to a listener on the main thread. Each
 * advertising-ID request ends in one listener call, with the info on success or null on any
 * failure.
 */
package com.quatelin.regional.nbc_rsn.utils

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.quatelin.regional.nbc_rsn.extensions.e
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException

object UidUtils {

  fun getSecureAndroidId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
  }

  fun getAdvertisingId(context: Context, listener: GetAdvertisingIdListener?) {
    // The subscription is held only in this local composite, so nothing outside this method can
    // cancel a pending request.
    val disposables = CompositeDisposable()
    disposables.add(Observable.create<AdvertisingIdClient.Info> { subscriber ->
      try {
        // This call blocks, which is why the source is subscribed on a separate thread below.
        subscriber.onNext(AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext))
        subscriber.onComplete()
      } catch (e: IOException) {
        subscriber.onError(e)
      } catch (e: GooglePlayServicesNotAvailableException) {
        e(this, "Google Play services is not available");
        subscriber.onError(e)
      } catch (e: GooglePlayServicesRepairableException) {
        subscriber.onError(e)
      } catch (e: Exception) {
        subscriber.onError(e)
      }
    }
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<AdvertisingIdClient.Info>() {
          override fun onNext(adInfo: AdvertisingIdClient.Info) {
            listener?.onAdvertisingIdInfo(adInfo)
          }

          // Every catch branch above ends here, so callers must treat null as failure whatever its
          // cause.
          override fun onError(ex: Throwable) {
            ex.printStackTrace()
            listener?.onAdvertisingIdInfo(null)
          }

          override fun onComplete() {

          }
        }))
  }

  interface GetAdvertisingIdListener {
    fun onAdvertisingIdInfo(adInfo: AdvertisingIdClient.Info?)
  }
}
