package com.quatelin.leapsdk.authentication.concurrency

/**
 * Both IDs may be null; userID is only expected outside temp pass.
 */
interface ICMMVPDDataSource {

    /**
     * Live MVPD ID
     */
    fun getMvpdID(): String?

    /**
     * Live User ID if it is not temp pass
     */
    fun getUserID(): String?

    /**
     * Live Flag TempPass
     */
    fun isTempPass(): Boolean

    /**
     * If CM is enabled on Live event
     */
    fun getCmEnabled(): Boolean

    /**
     * HBA status sent when the CM session is initialized
     */
    fun getHbaStatus(): Boolean
}
