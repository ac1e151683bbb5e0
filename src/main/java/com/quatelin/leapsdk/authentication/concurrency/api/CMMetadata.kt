/*
 * Carries a single boolean, hbs_status, with no other data or behavior.
 */
package com.quatelin.leapsdk.authentication.concurrency.api

data class CMMetadata(val hbs_status: Boolean)
