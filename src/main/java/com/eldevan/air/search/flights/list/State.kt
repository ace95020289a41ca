/*
 * Models the flight list screen as a sealed set of UI states. ProgressiveLoading and Loaded both
 * carry an optional ScreenContent, while Error carries only a retry callback. ScreenContent groups
 * the toolbar, header, shelf categories, sort, tooltip and nearby-dates data, and its toolbar is
 * either a search summary or a plain title.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.models.TripDates
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.models.FlightListHeader
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.air.search.flights.models.MulticityFlightSelectionState
import com.eldevan.air.search.flights.models.OutboundFlightDetails
import com.eldevan.air.search.nearbydates.NearbyDatesArgs
import com.eldevan.databinding.TextState
import com.eldevan.help.postbooking.concierge.ConciergeCtaState
import com.eldevan.mountainview.views.tooltip.ToolTip

public sealed class State {

    /**
     * Screen content is nullable here, so the loading state can exist before any content has been
     * built.
     */
    public data class ProgressiveLoading(val screenContent: ScreenContent?) : State()

    /**
     * Loaded adds outbound flight details and concierge state to the content. A null share means
     * no share callback is supplied.
     */
    public data class Loaded(
        val screenContent: ScreenContent?,
        val outboundFlightDetails: OutboundFlightDetails?,
        val share: (() -> Unit)?,
        val conciergeState: ConciergeCtaState,
    ) : State()

    public data class Error(val onTryAgain: () -> Unit) : State()

    public sealed class Toolbar {
        /**
         * A null onChangeDates leaves the toolbar with no date-change callback. Both prefixes are
         * optional text states.
         */
        public data class SearchToolbar(
            val origin: String,
            val destination: String,
            val tripDates: TripDates,
            val onChangeDates: (() -> Unit)?,
            val tripPrefix: TextState.Value?,
            val datePrefix: TextState.Value?,
        ) : Toolbar()

        public data class TitleToolbar(val title: String) : Toolbar()
    }

    /**
     * selectedNearbyDatesIndex is nullable independently of nearbyDates, so either may be null
     * without the other.
     */
    public data class ScreenContent(
        val toolbar: Toolbar?,
        val header: FlightListHeader?,
        val shelfHeaders: List<ShelfCategory>,
        val sort: SortedFlightsManager.Sort,
        val ngsTabsTooltip: ToolTip?,
        val isTabLayoutEnabled: Int,
        val multicityFlightSelection: MulticityFlightSelectionState?,
        val nearbyDates: List<NearbyDatesArgs>?,
        val selectedNearbyDatesIndex: Int?,
    )
}
