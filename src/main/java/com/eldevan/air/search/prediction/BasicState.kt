/*
 * Declares what a prediction state exposes: route, travel dates, three no-argument action
 * callbacks and a nullable State.Overlay.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates

interface BasicState {
    val route: Route
    val travelDates: TravelDates
    val onResetParamsShopId: () -> Unit
    val changeDates: () -> Unit
    val changeFilters: () -> Unit
    val overlay: State.Overlay?
}
