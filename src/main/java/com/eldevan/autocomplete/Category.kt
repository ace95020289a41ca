package com.eldevan.autocomplete

/**
 * A section of autocomplete results: its kind and the label shown above it.
 */
data class Category(
    val type: CategoryType,
    val label: String
)
