/*
 * Models a recent-search date row whose fields all default to null; the optional callback is typed
 * to take a TravelDates value.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

data class RecentSearchViewDateItem(
            val locationOption: LocationOption? = null,
            val date: TravelDates? = null,
            val onDateClicked: ParameterizedCallback1<TravelDates>? = null
    )
