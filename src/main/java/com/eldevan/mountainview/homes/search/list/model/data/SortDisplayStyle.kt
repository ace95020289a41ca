/*
 * Enumerates the presentation styles for sorting, including an Unknown value.
 */
package com.eldevan.mountainview.homes.search.list.model.data

enum class SortDisplayStyle {
    BottomSheet,
    Segmented,
    Unknown,
}
