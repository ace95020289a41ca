package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * Called with the suggested or trending location that was picked.
 */
typealias OnAutoCompletedLocationClicked = (LocationOption) -> Unit

/**
 * Called with a recent search's location, dates and guests, null when the search had none.
 */
typealias OnDateClicked = (LocationOption, TravelDates, HomesGuests?) -> Unit
