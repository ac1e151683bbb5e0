/*
 * Builds Retrofit clients for concurrency-management session endpoints, with HTTP Basic
 * authorization on every request. restAdapter pairs a base URL with an OkHttp client derived from
 * the injected one plus BasicAuthInterceptor. It returns an API proxy whose calls emit RxJava
 * observables of raw Response<ResponseBody>, leaving the status and body to the subscriber.
 */
package com.quatelin.leapsdk.authentication.concurrency.api

import com.google.gson.Gson

import io.reactivex.Observable

import java.io.IOException
import java.util.concurrent.Executors

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

class CMAdobe(
        private val client: OkHttpClient,
        private val gson: Gson,
        private val applicationID: String
) {

    /**
     * Recomputed on every read, so each restAdapter call gets a fresh client that keeps the base
     * client's settings and adds the auth interceptor, with applicationID as user and an empty
     * password.
     */
    private val authClient
        get() = client.newBuilder().addInterceptor(BasicAuthInterceptor(applicationID, "")).build()

    fun restAdapter(baseURL: String): API {
        return Retrofit.Builder()
                .baseUrl(baseURL)
                .client(authClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build().create(API::class.java)
    }

    class BasicAuthInterceptor(user: String?, password: String?) : Interceptor {

        /**
         * Built once per interceptor; Credentials.basic yields "Basic " plus base64 of
         * user:password, with null parts sent as empty strings.
         */
        private val credentials: String = Credentials.basic(user ?: "", password ?: "")

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()

            // header replaces any Authorization value already on the request rather than adding a
            // second one.
            val authenticatedRequest = request.newBuilder()
                    .header("Authorization", credentials).build()
            return chain.proceed(authenticatedRequest)
        }
    }


    /**
     * initSession sends hba_status and epl as form fields, and epl goes as false when omitted;
     * heartbeat and terminateSession share one session path and differ only in HTTP method.
     */
    interface API {
        /**
         * Concurrency Management Initialize CM Session request
         */
        @FormUrlEncoded
        @POST("v2/sessions/{idp}/{subject}")
        fun initSession(
                @Path("idp") mvpdID: String?, @Path("subject") userID: String?, @Field("hba_status") hbaStatus: Boolean,
                @Field("epl") epl: Boolean = false
        ): Observable<Response<ResponseBody>>

        /**
         * Concurrency Management Heartbeat request
         */
        @POST("v2/sessions/{idp}/{subject}/{session}")
        fun heartbeat(
                @Path("idp") mvpdID: String?, @Path("subject") userID: String?,
                @Path("session") sessionID: String?
        ): Observable<Response<ResponseBody>>

        /**
         * Concurrency Management Terminate CM Session request
         */
        @DELETE("v2/sessions/{idp}/{subject}/{session}")
        fun terminateSession(
                @Path("idp") mvpdID: String?, @Path("subject") userID: String?,
                @Path("session") sessionID: String?
        ): Observable<Response<ResponseBody>>
    }

}
