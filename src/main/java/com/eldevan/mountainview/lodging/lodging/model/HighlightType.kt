/*
 * Enumerates the highlight kinds used by Highlight, including an Unknown value.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class HighlightType {
    Cleanliness,
    FreeBreakfast,
    FreeCancellation,
    FreeWifi,
    PayLater,
    Pool,
    Unknown
}
