/*
 * Bundles a list of SortingOptionView entries into one value whose equality and hash come from
 * that list.
 */
package com.eldevan.mountainview.homes.search.list.views.model

data class SortingContent(val views: List<SortingOptionView>)
