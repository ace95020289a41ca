/*
 * Lists the ways sorting can be shown, plus an Unknown value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class SortDisplayStyle {
    BottomSheet,
    Segmented,
    Unknown,
}
