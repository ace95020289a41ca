/*
 * Wraps a category's description text as its own list item model.
 */
package com.dranebex.ui.ui.kb.itemview

internal data class KusKbCategoryDescription constructor(
    val description: String
)
