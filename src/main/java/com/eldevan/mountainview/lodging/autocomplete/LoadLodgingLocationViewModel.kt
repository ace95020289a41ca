/*
 * Loader view model contract for this screen, with TravelDates as the request, LocationOption as
 * the result and Throwable as the error.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface LoadLodgingLocationViewModel : LoaderViewModel<TravelDates, LocationOption, Throwable, Nothing>
