/*
 * Holds a concurrency-management reply: advice entries with policy, rule, scope and threshold
 * details, and obligations naming actions with string arguments.
 */
package com.quatelin.leapsdk.authentication.concurrency.api

import com.google.gson.JsonObject

class CMAdobeResponse constructor(val associatedAdvice: Array<Advice>,
                                  val obligations: Array<Obligation>
) {
    /**
     * conflicts stays a raw JsonObject, so its structure is left uninterpreted here.
     */
    data class Advice(val policyName: String?,
                      val message: String?,
                      val ruleName: String?,
                      val scope: Map<String, String>,
                      val attribute: String?,
                      val threshold: String?,
                      val conflicts: JsonObject?)

    data class Obligation(val namespace: String?,
                          val action: String?,
                          val arguments: Array<String>?)
}
