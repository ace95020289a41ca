/*
 * Builds an observable cars recent search that uses the first location of the first stored
 * category as the pick-up location on the default cars content.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.rxjava.toObservable

val carsRecentSearchFromStoredLocations: (List<LocationCategory>) -> Any? = { storedLocations ->
    val defaultValue: LocationOption? = storedLocations.firstOrNull()?.locations?.firstOrNull()
    (if (defaultValue != null) TabsContent.DEFAULT.cars.copy(pickUpLocation = defaultValue.toAvailabilitySearchParamsLocation()) else null).toObservable().map(wrapCarsRecentSearch)
}
