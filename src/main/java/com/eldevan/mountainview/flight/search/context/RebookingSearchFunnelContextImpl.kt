package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext

/**
 * Decorator for [SearchFunnelContext] which reflects whether the current search context is a rebooking flow or not
 * and makes sure [isOneWay] represents the expected flow directionality.
 *
 * The rebooking flow is taken from the current [com.eldevan.air.search.models.RouteReportParameters] when present,
 * otherwise from the locally held value.
 * */
internal class RebookingSearchFunnelContextImpl(
    private val context: SearchFunnelContext,
    private val ngsSettingsProvider: NGSSettingsProvider,
) :
    SearchFunnelContext by context,
    SelectFiltersActivityContext,
    CalendarActivityContext {

    /**
     * The current value of the route report subject wins over the held field. The setter is
     * private, so outside code cannot override the derived value.
     */
    var rebookingFlow: RebookingFlow? = null
        get() = context.routeReportParametersSubject.value?.rebookingFlow
            ?: field
        private set

    /**
     * Clears the dates on the shared context.
     */
    override fun clearTravelDates() {
        context.travelDates = null
    }

    val travelers: TravelersCount get() = context.selectedTravelers

    /**
     * A known rebooking flow sets the direction. Without one, the wrapped context decides.
     */
    override val isOneWay: Boolean get() = rebookingFlow?.isOneWay ?: context.isOneWay
}
