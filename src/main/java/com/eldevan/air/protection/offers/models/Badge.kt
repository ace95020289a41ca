/*
 * Holds a badge's text, its color as a string and an optional display style.
 */
package com.eldevan.air.protection.offers.models

data class Badge(
    val text: String,
    val color: String,
    val style: Style?,
) {
    enum class Style {
        Light,
        Solid,
        SolidBordered,
        SolidContrast,
        SolidLargeContrast,
        Pill,
        InlineImage,
        Unknown
    }
}
