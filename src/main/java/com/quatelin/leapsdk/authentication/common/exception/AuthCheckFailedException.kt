/*
 * An exception that signals a failed authentication check and carries only a message.
 */
package com.quatelin.leapsdk.authentication.common.exception

class AuthCheckFailedException(message: String): Exception(message)
