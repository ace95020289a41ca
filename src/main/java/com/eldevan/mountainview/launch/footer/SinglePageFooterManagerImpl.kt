/*
 * Chooses which content arrangement the one-screen footer shows, based on an experiment flag and
 * on the user's lodging and air bookings. It fetches that arrangement from ContentModelProvider as
 * an Observable. The experiment flag takes precedence. Otherwise getContentfulArrangement walks a
 * decision tree over the two booking lists.
 */
package com.eldevan.mountainview.launch.footer

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.launch.singlePageLaunch.footer.SinglePageFooterManager
import com.eldevan.launch.singlePageLaunch.footer.model.FooterArrangement
import com.eldevan.mountainview.experiments.ExperimentsHelper
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

import io.reactivex.Observable

class SinglePageFooterManagerImpl(
    private val experimentsHelper: ExperimentsHelper,
    private val provider: ContentModelProvider
) : SinglePageFooterManager {
    override fun getOneScreenFooter(
        lodgingItems: List<LodgingReservation>,
        airItems: List<BookingDetails>
    ): Observable<FooterArrangement> = when {
        // With the experiment active, the bookings are ignored and the result is wrapped as
        // GradientFooter. Every other path yields IllustratedFooter.
        experimentsHelper.isUserActivatedForStayTheNight() -> provider
            .getContentfulExperiment(ContentfulArrangement.OneScreenFooterStayTheNightArrangement)
            .map { FooterArrangement.GradientFooter(it) }
        else -> provider
            .getContentfulExperiment(getContentfulArrangement(lodgingItems, airItems))
            .map { FooterArrangement.IllustratedFooter(it) }
    }

    private fun getContentfulArrangement(
        lodgingItems: List<LodgingReservation>,
        airItems: List<BookingDetails>
    ) = run {
        // This is null only when airItems is empty, and it is read only in the branch where
        // airItems is non-empty.
        val firstBooking = airItems.firstOrNull()
        when {
            airItems.isNotEmpty() -> when {
                // Any lodging together with any flight gives this arrangement, whatever the
                // flight's legs.
                lodgingItems.isNotEmpty() -> ContentfulArrangement.OneScreenFooterWithHotelAndFlight
                else -> when (firstBooking?.itinerary?.inbound) {
                    null -> ContentfulArrangement.OneScreenFooterNoHotelNextOneWay
                    else -> when {
                        // The count covers all air bookings. For example, two bookings whose first
                        // has an inbound leg give NextRoundTrip, while a single such booking gives
                        // OneRoundTrip.
                        airItems.size > 1 -> ContentfulArrangement.OneScreenFooterNoHotelNextRoundTrip
                        else ->  ContentfulArrangement.OneScreenFooterNoHotelOneRoundTrip
                    }
                }
            }
            else -> ContentfulArrangement.OneScreenFooterNoHotelNoFlights
        }
    }
}
