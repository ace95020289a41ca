/*
 * Pairs badge text with one of four icon types, including UNKNOWN.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingBadge(
    val text: String,
    val iconType: Type
) {
    enum class Type {
        DEAL,
        PICK,
        VERIFIED,
        UNKNOWN
    }
}
