package com.eldevan.air.autocomplete

/**
 * Header of a group of autocomplete entries: its kind and the label shown for it.
 */
data class Category(val type: CategoryType, val label: String)
