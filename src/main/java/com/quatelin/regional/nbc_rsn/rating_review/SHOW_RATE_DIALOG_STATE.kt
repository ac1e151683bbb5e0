/*
 * Declares three enum constants, NO, YES and DONE, whose ordinals follow this declaration order.
 */
package com.quatelin.regional.nbc_rsn.rating_review

enum class SHOW_RATE_DIALOG_STATE {
    NO,
    YES,
    DONE
}
