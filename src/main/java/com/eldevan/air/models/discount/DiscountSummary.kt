/*
 * Holds a discount's display strings, an optional highlighted part and its type.
 */
package com.eldevan.air.models.discount

data class DiscountSummary(
    val title: String,
    val subtitle: String,
    val highlightedContent: String?,
    val type: DiscountType
)
