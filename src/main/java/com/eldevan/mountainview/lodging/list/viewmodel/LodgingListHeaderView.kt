/*
 * Carries the header's sort and filter state together with the callbacks it runs when filter, sort
 * or dismiss is tapped.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

/**
 * Lambdas compare by identity, so two headers with equal state but new callbacks are not equal.
 */
data class LodgingListHeaderView(
        val sortChoice: HeaderSortChoice,
        val numActivatedFilters: Int,
        val areFiltersAutoCleared: Boolean,
        val filterClicked: () -> Unit,
        val sortClicked: () -> Unit,
        val dismissClearFilters: () -> Unit
)
