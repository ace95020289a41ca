/*
 * Groups the available filter options with an optional sort definition.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class LodgingRefinements(val filters: List<FilterOption>, val sort: Sorting?)
