/*
 * Lays a user cars selection over the recent cars search, or over the default cars content when
 * there is none. The user's field is used when set, and the previous value otherwise.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.utils.Option

import kotlin.Pair

val mergeCarsTabContent: (Pair<Option<TabsContent.CarsTabContent>, UserSelection.Cars>) -> Any? = { (recentSearch, cars) ->
    val previousCars = recentSearch.value ?: TabsContent.DEFAULT.cars

    val pickUpLocation = cars.pickUpLocation ?: previousCars.pickUpLocation
    val dropOffLocation = (cars.dropOffLocation ?: previousCars.dropOffLocation).takeIf { pickUpLocation != it }
    val isSameDropOff = cars.isSameDropOff ?: true
    val pickupDate = cars.pickUpDate ?: previousCars.pickUpDate
    val dropOffDate = cars.dropOffDate ?: previousCars.dropOffDate
    val carsPickUpTime = cars.pickUpTime ?: previousCars.pickUpTime
    val carsDropOffTime = cars.dropOffTime ?: previousCars.dropOffTime
    val carsDriverAge = previousCars.driverAge
    TabsContent.CarsTabContent(pickUpLocation, dropOffLocation, isSameDropOff, carsPickUpTime, carsDropOffTime, pickupDate, dropOffDate, carsDriverAge)
}
