package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * Gets the complete date range the picker confirmed.
 */
typealias TravelDatesSelectedListener = (TravelDates) -> Unit

/**
 * Gets the adults count, the children count and whether the stay is pet friendly.
 */
typealias GuestsSelectedListener = (Int, Int, Boolean) -> Unit
