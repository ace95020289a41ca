/*
 * Groups the sort options, the default option's token and the display style.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class Sorting(
    val options: List<SortingOption>,
    val defaultSortToken: String,
    val style: SortDisplayStyle,
)
