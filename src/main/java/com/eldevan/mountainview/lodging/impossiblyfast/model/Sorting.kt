/*
 * Bundles sort options with a default token and a display style; nothing checks that the default
 * token matches any option's token.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class Sorting(
    val options: List<SortingOption>,
    val defaultSortToken: String,
    val style: SortDisplayStyle
)
