/*
 * Pairs the list of filter options with a sorting that may be null.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class Refinements(val filters: List<FilterOption>, val sort: Sorting?)
