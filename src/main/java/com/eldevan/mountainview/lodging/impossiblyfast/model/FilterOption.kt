/*
 * Pairs one FilterContent with its id and label.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class FilterOption(
    val content: FilterContent,
    val id: String,
    val label: String,
)
