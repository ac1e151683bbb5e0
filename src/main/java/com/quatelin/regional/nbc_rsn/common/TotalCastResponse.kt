/*
 * Holds a postal code with its numeric Nielsen DMA id.
 */
package com.quatelin.regional.nbc_rsn.common

data class TotalCastResponse (
    val postal_code: String,
    val nielsen_dma_id: Int
)
