package com.eldevan.mountainview.lodging.impossiblyfast.list

/**
 * A list item together with its position in the list of available items.
 */
data class VisibleItem(
    val position: Int,
    val item: ListViewItem
)
