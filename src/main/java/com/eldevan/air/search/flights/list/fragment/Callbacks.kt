package com.eldevan.air.search.flights.list.fragment

/**
 * Gets the vertical scroll distance of the flight list.
 */
typealias RecyclerViewScrolledCallback = (Int) -> Unit

/**
 * Gets the position of the tapped slice in the list.
 */
typealias SliceTappedCallback = (Int) -> Unit

typealias RecommendationsMoreInfoCallback = () -> Unit
