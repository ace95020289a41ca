/*
 * Wraps one filter's content with its text; NestedSections holds a list of these.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class FilterOption(
    val content: FilterContent,
    val id: String,
    val label: String,
    val description: String?
)
