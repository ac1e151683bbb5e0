package com.quatelin.leapsdk.authentication.concurrency

/**
 * Both IDs may be null; userID is only expected outside temp pass.
 */
interface ICMMVPDDataSource {

    /**
     * Live MVPD ID
     */
    val mvpdID: String?

    /**
     * Live User ID if it is not temp pass
     */
    val userID: String?

    /**
     * Live Flag TempPass
     */
    val isTempPass: Boolean

    /**
     * If CM is enabled on Live event
     */
    val cmEnabled: Boolean

    /**
     * HBA status sent when the CM session is initialized
     */
    val hbaStatus: Boolean
}
