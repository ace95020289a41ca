/*
 * Carries out the flow's navigation for one activity. Most methods start a screen through
 * activityStarter with no options, and each of those screens, as well as the book-original modal,
 * receives contextId under "contextIdKey". The two hand-offs to regular flight shopping work
 * differently. shopSelectedAlternativeFlight warms up a shopping scope, stores the chosen trip in
 * it and opens protection offers, while continueWithFrozenFlight starts shopping from the frozen
 * price alone.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.AlternativeFlightsBookOriginalFlightActivity
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.BookOriginalFlightModal
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsActivity
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsActivity
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsInBoundFlightListActivity
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsOutBoundFlightListActivity
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.navigation.ActivityStarter

import org.koin.core.parameter.parametersOf

class AlternativeFlightsNavigatorImpl(
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val contextId: String
) : AlternativeFlightsNavigator {

    override fun openOutboundSelection() {
        val intent = Intent(activity, AlternativeFlightsOutBoundFlightListActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openInboundSliceSelection() {
        val intent = Intent(activity, AlternativeFlightsInBoundFlightListActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openDetails() {
        val intent = Intent(activity, AlternativeFlightsDetailsActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    /**
     * The activity builds its own intent from the trip to show, with its two other arguments left
     * null, and the context id is added afterwards as for the other screens.
     */
    override fun openDetailsWithSegmentDetails(tripToDisplay: TripToDisplay) {
        val intent = FullFlightWithSegmentsDetailsActivity
            .intent(activity, tripToDisplay, null, null)
            .putExtra("contextIdKey", contextId)

        activityStarter.startActivity(intent, null)
    }

    override fun openInboundSliceConfirmation() {
        openSliceConfirmationActivity()
    }

    override fun openOutboundSliceConfirmation() {
        openSliceConfirmationActivity()
    }

    /**
     * Both slice confirmations open the same screen with only the context id, so nothing here
     * tells it which direction was confirmed.
     */
    fun openSliceConfirmationActivity() {
        val intent = Intent(
            activity,
            SliceConfirmationActivity::class.java
        ).putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openBookOriginalModal() {
        // A dialog fragment has no intent, so the context id travels in its arguments, and the
        // class name serves as the fragment manager tag.
        val fragment = BookOriginalFlightModal().apply {
            arguments = Bundle().apply {
                putString("contextIdKey", contextId)
            }
        }
        fragment.show(activity.supportFragmentManager, BookOriginalFlightModal::class.java.name)
    }

    override fun shopSelectedAlternativeFlight(frozenPrice: FrozenPrice, alternativeTrip: Trip) {
        // The new shopping search repeats the frozen route, dates and passengers with an empty
        // TripFilter, and the starting point records the frozen price id.
        val scope = ShopFlightsCoordinatorStarter.warmUp(
            StartingPoint.FrozenPrice(frozenPrice.id),
            FlightSearchParams(
                route = frozenPrice.searchParams.route,
                travelDates = frozenPrice.searchParams.travelDates,
                passengers = frozenPrice.searchParams.passengers,
                tripFilter = TripFilter(null, null)
            )
        )

        // first() throws NoSuchElementException when the trip has no available fares; the trip is
        // stored before the loader below is opened.
        scope.get<ShoppedTripManager> { parametersOf(activity) }.setShoppedTrip(
            ShoppedTrip.Regular(
                alternativeTrip,
                alternativeTrip.availableFares.first().id
            )
        )

        scope.get<SearchFlightsNavigator> { parametersOf(activity) }.openProtectionOffersLoader()
    }

    override fun continueWithFrozenFlight(frozenPrice: FrozenPrice) {
        // Unlike the screens above, no context id is passed here; shopping starts from the frozen
        // price itself.
        ShopFlightsCoordinatorStarter.startFromFrozenPrice(activity, frozenPrice)
    }

    override fun openFrozenPriceDetails(source: AlternativeFlightsBookOriginalSource) {
        val intent = Intent(activity, AlternativeFlightsBookOriginalFlightActivity::class.java)
        // The source is passed as its name string under the activity's own sourceKey.
        intent.putExtra(AlternativeFlightsBookOriginalFlightActivity.sourceKey, source.name)
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }
}
