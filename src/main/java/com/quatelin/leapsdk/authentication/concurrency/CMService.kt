/*
 * Gates playback behind a remote concurrency session and keeps that session alive while content
 * plays. getLicense either authorizes at once, for example when the feature is off or the asset is
 * free, or opens a session. A successful open stores the Location, Date and Expires headers, which
 * then drive a chain of heartbeats on a single-thread scheduled executor. Heartbeat and open
 * responses can reschedule, recreate the session or tell every registered delegate to restrict
 * playback. The lifecycle stop event and removal of the last delegate both tear the session down
 * through reset.
 */
package com.quatelin.leapsdk.authentication.concurrency

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class CMService(private val gson: Gson, private val api: CMAdobe.API, private val configuration: CMConfiguration, private val cmMVPDDataSource: ICMMVPDDataSource): ICMService {

    /**
     * Both getters read the configuration on each access, so a changed configuration is seen by
     * the next call.
     */
    private val enabled get() = configuration.enabled
    private val serviceURL get () = configuration.serviceURL

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Only logs; no session or executor work starts here.
        Timber.d("Enabled: $enabled")
        if (enabled) {
            Timber.d("ServiceURL: $serviceURL")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (enabled) {
            // reset ends the server session, so a stopped lifecycle owner never leaves a session
            // running.
            reset()
        }
    }

    override fun reset() {
        // The executor is recreated only from termination's callback, after the terminate call
        // completes or fails.
        terminateSession {
            recreateExecutor()
        }
    }

    override fun add(delegate: ICMPlayerDelegate) {
        delegates.add(delegate)
    }

    override fun remove(delegate: ICMPlayerDelegate) {
        delegates.remove(delegate)
        // Removing any delegate while the list ends up empty, even one never added, tears the
        // session down.
        if (delegates.isEmpty()) {
            reset()
        }
    }

    override fun getLicense(asset: ICMAsset, completion: ((CMResult) -> Unit)) {

        Timber.d("Current MVPD: ${cmMVPDDataSource.getMvpdID()}, Current UpstreamUserID: ${cmMVPDDataSource.getUserID()}")

        // Any of these conditions skips the server entirely and reports through the nested branch
        // below.
        if (!enabled || cmMVPDDataSource.isTempPass() == true || cmMVPDDataSource.getCmEnabled() != true || serviceURL.isBlank()) {

            Timber.d("Concurrency Service Enabled: $enabled")
            Timber.d("Concurrency Service Enabled For MVPD: ${cmMVPDDataSource.getCmEnabled()}")

            // ERROR is reached only when the service is enabled, the URL is blank, there is no
            // temp pass and the MVPD has concurrency enabled. Any other bypass reason reports
            // AUTHORIZED, e.g. enabled with a temp pass.
            if ((!enabled || !serviceURL.isBlank() || cmMVPDDataSource.isTempPass() == true) || cmMVPDDataSource.getCmEnabled() != true) {
                completion(CMResult.AUTHORIZED)
            } else {
                Timber.e("Service URL is blank or empty!")
                completion(CMResult.ERROR)
            }
        } else if (asset.isFree || asset.isGold) {
            completion(CMResult.AUTHORIZED)
        } else if (executor == null) {
            // Should Never Get Here
        } else {
            try {
                val observable = api.initSession(cmMVPDDataSource.getMvpdID(), cmMVPDDataSource.getUserID(), cmMVPDDataSource.getHbaStatus())
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({response ->
                            if (response == null) {
                                completion(CMResult.ERROR)
                            } else {
                                // The raw HTTP status decides the result, independent of any body
                                // content.
                                val code = response.raw().code()
                                when (code) {
                                    CMStatusCode.CREATED.value,
                                    CMStatusCode.ACCEPTED.value,
                                    CMStatusCode.NON_AUTHORITATIVE_INFORMATION.value -> {
                                        // Metadata must be stored first because heartBeatMS on the
                                        // next line reads the dates it sets.
                                        storeMetadata(response)
                                        executor?.schedule({ heartbeat() }, heartBeatMS, TimeUnit.MILLISECONDS)
                                        completion(CMResult.AUTHORIZED)
                                    }
                                    CMStatusCode.BAD_REQUEST.value -> {
                                        completion(CMResult.ERROR)
                                    }
                                    CMStatusCode.UNAUTHORIZED.value,
                                    CMStatusCode.CONFLICT.value -> {
                                        // Completion gets RESTRICT, and delegates also receive the
                                        // server's advice message parsed from the error body.
                                        completion(CMResult.RESTRICT)
                                        restrictPlayback(response)

                                    }
                                    else -> {
                                        completion(CMResult.ERROR)
                                    }
                                }
                            }
                        }, {
                            // Errors signalled by the stream, such as network failures, surface as
                            // ERROR instead of propagating.
                            Timber.e(it.localizedMessage)
                            completion(CMResult.ERROR)
                        })
            } catch (exception: IOException) {
                Timber.e(exception.localizedMessage)
                completion(CMResult.ERROR)
            }
        }

    }

    override fun playerStateChange(state: CMPlayerState) {
        when (state) {
            CMPlayerState.PLAYING -> {
                // The property is copied to a local so the smart cast and checks below apply to
                // one executor instance.
                val executor = executor
                when {
                    // An expired authorization opens a fresh session rather than heartbeating a
                    // dead one.
                    authorizationExpired -> {
                        recreateSession()
                    }
                    // A heartbeat is scheduled only when nothing is running or queued and no
                    // heartbeat subscription is live. A null heartbeatRequest makes isDisposed
                    // null, and null != false is true, so the first PLAYING event schedules one.
                    executor is ThreadPoolExecutor && executor.activeCount < 1 && executor.queue.isEmpty() && heartbeatRequest?.isDisposed != false -> {
                        executor.schedule({ heartbeat() }, heartBeatMS, TimeUnit.MILLISECONDS)
                    }
                }
            }
            CMPlayerState.PAUSED -> {
                // Pausing cancels pending heartbeats. The next PLAYING event restarts the chain
                // through the idle check above.
                stopAllHeartbeats()
            }
            else -> {
                /* Do nothing */
            }
        }
    }

    internal fun heartbeat() {
        // The stored session id is captured once, so a concurrent cleanup cannot change it between
        // the check and the request.
        val sessionID = sessionID
        if (sessionID.isNullOrEmpty()) {
            Timber.e("Null or empty sessionID!")
        } else {
            try {
                api.heartbeat(cmMVPDDataSource.getMvpdID(), cmMVPDDataSource.getUserID(), sessionID ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({response ->
                            if (response != null && !Thread.interrupted()) {
                                val code = response.code()
                                when (code) {
                                    // Only these statuses reschedule, so each heartbeat queues the
                                    // next and any other status ends the chain.
                                    CMStatusCode.ACCEPTED.value,
                                    CMStatusCode.NON_AUTHORITATIVE_INFORMATION.value,
                                    CMStatusCode.NO_CONTENT.value -> {
                                        Timber.d("Kept session alive")
                                        executor?.schedule( {
                                            heartbeat()
                                        }, heartBeatMS, TimeUnit.MILLISECONDS)
                                    }
                                    CMStatusCode.CONFLICT.value -> {
                                        Timber.e("Failed to recreate session, due to conflict")
                                        restrictPlayback(response)
                                    }
                                    // The server no longer knows the session, so a new one is
                                    // opened, which restarts heartbeats on success.
                                    CMStatusCode.GONE.value -> {
                                        recreateSession()
                                    }
                                    else -> {
                                        Timber.e("Heartbeat check failed")
                                    }
                                }
                            }
                        }, {
                            Timber.e(it.toString())
                        }).also { heartbeatRequest = it; disposables.add(it) }
            } catch (exception: IOException) {
                Timber.e("Heartbeat check failed: ${exception.localizedMessage}")
            }
        }

    }

    internal fun restrictPlayback(response: Response<ResponseBody>) {
        // A missing error body becomes an empty string. parseRestrictionMsg then falls back to the
        // configured message.
        val errorBodyStr = response.errorBody()?.string() ?: ""
        val restrictionMsg = parseRestrictionMsg(errorBodyStr)
        delegates.forEach { delegate ->
            delegate.restrictPlayback(restrictionMsg)
        }
    }

    internal fun storeMetadata(response: Response<ResponseBody>) {
        storeExpirationData(response)
        sessionID = parseSessionID(response)
    }

    /**
     * False when no Expires header was stored. Otherwise true once the device clock passes the
     * stored expiry.
     */
    private val authorizationExpired get() = expirationDate?.before(Date()) ?: false

    /**
     * Heartbeat delay is the session lifetime minus one second, measured on the server's clock.
     * With Date 12:00:00 and Expires 12:01:00 the delay is 60000 - 0 - 1000 = 59000 ms. A result
     * of zero or below makes the executor run the task without delay.
     */
    internal val heartBeatMS: Long get() {
        val serverDate = serverDate
        val expirationDate = expirationDate
        return if (serverDate != null && expirationDate != null) {
            expirationDate.time - serverDate.time - 1000
        } else {
            // Falls back to the configured period when either header was missing.
            configuration.heartbeatPeriodMS.toLong()
        }
    }

    private fun storeExpirationData(response: Response<ResponseBody>) {
        serverDate = parseServerDate(response)
        expirationDate = parseExpirationDate(response)
    }

    /**
     * HTTP-date pattern with a fixed US locale, so day and month names parse regardless of device
     * language.
     */
    private val dateFormatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)

    private fun parseExpirationDate(response: Response<ResponseBody>): Date? {
        return parseDate("Expires", response)
    }

    private fun parseServerDate(response: Response<ResponseBody>): Date? {
        return parseDate("Date", response)
    }

    private fun parseDate(key: String, response: Response<ResponseBody>): Date? {
        val dateString = response.headers()[key] ?: return null
        // A malformed header makes SimpleDateFormat.parse throw ParseException rather than return
        // null.
        return dateFormatter.parse(dateString)
    }

    private fun parseSessionID(response: Response<ResponseBody>): String? {
        // The Location header serves as the session id used by heartbeat and terminateSession.
        return response.headers()["Location"]
    }

    private fun stopAllHeartbeats() {
        // shutdownNow drops queued heartbeats and interrupts a running one.
        executor?.shutdownNow()
        disposables.clear()
        // A fresh executor is needed because scheduling on a shut-down one is rejected.
        recreateExecutor()
    }

    /**
     * expirationDate and serverDate come from the last successful session open. cleanupSession
     * resets all three fields below to null.
     */
    private var expirationDate: Date? = null
    private var serverDate: Date? = null
    private var sessionID: String? = null
    private val delegates = mutableListOf<ICMPlayerDelegate>()
    private val disposables = CompositeDisposable()
    /**
     * Volatile because it is written where the heartbeat subscribes, on an executor thread, and
     * read in playerStateChange.
     */
    @Volatile private var heartbeatRequest: Disposable? = null

    /**
     * One thread, so heartbeats never overlap.
     */
    internal var executor: ScheduledExecutorService? = ScheduledThreadPoolExecutor(1)

    internal fun recreateSession() {

        Timber.d("This session no longer exists. We need to create a new session!")

        val executor = executor

        // A shut-down executor is replaced before the request so the follow-up heartbeat can be
        // scheduled.
        if (executor?.isShutdown == true) {
            this@CMService.executor = ScheduledThreadPoolExecutor(1)
        }

        if (this@CMService.executor != null) {
            try {
                val observable = api.initSession(cmMVPDDataSource.getMvpdID(), cmMVPDDataSource.getUserID(), cmMVPDDataSource.getHbaStatus())
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                val code = response.raw().code()
                                // Unlike getLicense there is no completion here. Success restarts
                                // heartbeats, a conflict restricts delegates and other statuses
                                // are only logged.
                                when (code) {
                                    CMStatusCode.CREATED.value,
                                    CMStatusCode.ACCEPTED.value,
                                    CMStatusCode.NON_AUTHORITATIVE_INFORMATION.value -> {
                                        storeMetadata(response)
                                        this@CMService.executor?.schedule({ heartbeat() }, heartBeatMS, TimeUnit.MILLISECONDS)
                                    }
                                    CMStatusCode.CONFLICT.value -> {
                                        Timber.e("Failed to recreate session, due to conflict")
                                        restrictPlayback(response)
                                    }
                                    else -> {
                                        Timber.e("Failed to recreate session")
                                    }
                                }
                            } else {
                                Timber.e("Null response!")
                            }
                        }, {
                            Timber.e(it.localizedMessage)
                        })
            } catch (exception: IOException) {
                Timber.e("Failed to recreate session: ${exception.localizedMessage}")
            }
        }
    }

    private fun terminateSession(completion: (() -> Unit)? = null) {
        val sessionID = sessionID

        if (!sessionID.isNullOrEmpty()) {
            if (executor != null) {
                try {

                    // The terminate request uses the id captured above. There is no observeOn, so
                    // the doOnTerminate work runs on an io thread.
                    api.terminateSession(cmMVPDDataSource.getMvpdID(), cmMVPDDataSource.getUserID(), sessionID)
                            .subscribeOn(Schedulers.io())
                            .doOnTerminate {
                                // Heartbeats stop and completion runs when the terminate call
                                // completes or fails. With no stored session id neither happens.
                                stopAllHeartbeats()
                                completion?.invoke()
                            }
                            .subscribe({
                                if (it.isSuccessful) {
                                    Timber.d("Session termination was successful!")
                                } else {
                                    Timber.e("Session termination failed!")
                                }
                            }, {
                                Timber.e("Session termination failed!: ${it.localizedMessage}")
                            })
                } catch (exception: IOException) {
                    Timber.e("Session termination failed!: ${exception.localizedMessage}")
                }
            }
            // Runs right after subscribing, so session fields are cleared before the terminate
            // call finishes.
            cleanupSession()
        }

    }

    private fun parseRestrictionMsg(responseBody: String): String {
        var restrictionMsg = configuration.restrictionMsg
        try {
            // Any parse failure, including a body that yields no object, is caught below and keeps
            // the configured message.
            val adobeResponse: CMAdobeResponse = gson.fromJson(responseBody, CMAdobeResponse::class.java)
            // Only the first advice entry's message is used; an empty list keeps the default.
            val associatedAdvice = adobeResponse.associatedAdvice.firstOrNull()
            val adviceMsg = associatedAdvice?.message
            if (adviceMsg != null) restrictionMsg = adviceMsg
        } catch (exception: Exception) {
            Timber.e(exception.localizedMessage)
        }
        return restrictionMsg
    }

    private fun cleanupSession() {
        sessionID = null
        expirationDate = null
        serverDate = null
    }

    private fun recreateExecutor() {
        // Replaces the reference without shutting down the previous executor.
        executor = ScheduledThreadPoolExecutor(1)
    }

}
