package com.eldevan.air.search.models

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

/* The search criteria used to produce trips forecasts sets of requests. */
data class TripForecastParameters(val travelDates: TravelDates,
                                  val tripFilter: TripFilter,
                                  val route: Route,
                                  val multiPaxSelectedTravelers: TravelersCount,
                                  val rebookingFlow: RebookingFlow?,
                                  val selectedDealId: String?,
                                  val opaqueDealContext: String?)
