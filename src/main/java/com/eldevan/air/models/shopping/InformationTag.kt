/*
 * Holds a tag's text, its category from a fixed set, and an RGBA text color.
 */
package com.eldevan.air.models.shopping

data class InformationTag(
    val text: String,
    val type: Type,
    val textColor: Color
) {

    enum class Type {
        ZeroDollarsChanges,
        AlgoMerchBestRefundable,
        Unknown
    }

    /**
     * No range is enforced on these channel Ints.
     */
    data class Color(
        val red: Int,
        val green: Int,
        val blue: Int,
        val alpha: Int
    )
}
