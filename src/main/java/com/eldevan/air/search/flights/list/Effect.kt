/*
 * Defines the closed set of effects the flight list can emit: tracking events such as viewing or
 * loading the list and tapping nearby dates, navigation requests for sort, filter and date
 * selection, remote UI flows and takeovers, and messages or animations. Because the class is
 * sealed, a `when` over an Effect can be exhaustive. Data-class variants compare by their fields,
 * while object variants are single shared instances.
 */
package com.eldevan.air.search.flights.list

import com.google.gson.JsonElement
import com.eldevan.air.search.SortedFlightsManager.Sort
import com.eldevan.air.search.nearbydates.tracking.NearbyDateTrackerImpl
import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.instrumentation.DefaultInstrumentationHolder
import com.eldevan.instrumentation.InstrumentationHolder
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

public sealed class Effect {

    public data class ViewedFlightList(
        public val contextTrackingProperties: Trackable?,
        public val activeFiltersCount: Int,
        public val hasWalletToggle: Boolean,
    ) : Effect()

    /**
     * Instrumentation calls are delegated to a fresh DefaultInstrumentationHolder created per
     * instance; that delegate is not a constructor property, so it takes no part in the generated
     * equality or hash code.
     */
    public data class LoadedFlightList(
        public val contextTrackingProperties: Trackable?,
        public val resultsTrackingProperties: Trackable?,
        public val activeFiltersCount: Int,
        public val showNearbyDates: Boolean,
    ) : Effect(), InstrumentationHolder by DefaultInstrumentationHolder()

    public data class TappedNearbyDate(
        public val properties: NearbyDateTrackerImpl.NearbyTrackingArgs?,
        public val tracking: JsonElement?,
    ) : Effect()

    public data class NearbyDateLoadComplete(
        public val properties: NearbyDateTrackerImpl.NearbyTrackingArgs?
    ) : Effect()

    public data class ShowRemoteUIFlow(public val flow: Flow) : Effect()

    // The wallet filter is always reported as disabled.
    public class ToggleWalletFilter : Effect() {
        /**
         * Any two ToggleWalletFilter instances are equal, since the class has no state to compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ToggleWalletFilter
        }

        /**
         * Every instance returns the same constant hash, which keeps hashCode consistent with
         * equals.
         */
        override fun hashCode(): Int = false.hashCode()

        override fun toString(): String = "ToggleWalletFilter(enabled=false)"
    }

    public data class OnSortChanged(public val sort: Sort) : Effect()

    /**
     * The generated equality also compares onSortSelected, so two effects with the same sort but
     * distinct callback objects are not equal.
     */
    public data class OpenSortSelection(
        public val currentSort: Sort,
        public val showRecommendedSort: Boolean,
        public val onSortSelected: (Sort) -> Unit,
    ) : Effect()

    /**
     * Effects without payload are objects, so each is one shared instance and equality is
     * identity.
     */
    public object OpenFiltersSelection : Effect()
    public object OpenDatesSelection : Effect()
    public object TryAgain : Effect()
    public object ShowFrequentFlyerPopup : Effect()
    public object LaunchedRunningBunny : Effect()
    public data class ShowInfoMessage(val messageId: Int) : Effect()

    /**
     * durationMillis is in milliseconds, as a Long.
     */
    public data class ShowedRunningBunny(public val durationMillis: Long) : Effect()
    public data class ConciergeCtaScrollEvent(public val direction: ConciergeCtaScrollDirection) : Effect()
    public data class OnShowTakeover(val takeover: TakeoverData) : Effect()

    /**
     * The exclusive fares takeover, with the texts of the virtual interline data.
     */
    public data class ShowExclusiveFaresTakeover(
        public val title: String?,
        public val subtitle: String?,
        public val continueCtaText: String?,
        public val cancelCtaText: String?,
    ) : Effect()
}
