/*
 * Builds the footer state for a single-page launch screen from upcoming air bookings, lodging
 * reservations and a lodging-onboarding experiment flag. The streams started in init each enqueue
 * reducers that copy fields into InnerState. mapState then turns that state into either an empty
 * state or a loaded footer whose click handler emits an effect. Clicks also go through enqueue, so
 * each effect reads the state current when it is processed.
 */
package com.eldevan.launch.singlePageLaunch.footer.viewmodel

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate
import com.eldevan.launch.singlePageLaunch.footer.SinglePageFooterManager
import com.eldevan.launch.singlePageLaunch.footer.model.FooterArrangement
import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooterConfiguration
import com.eldevan.launch.singlePageLaunch.footer.model.toSinglePageFooter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.rxjava.onErrorComplete
import io.reactivex.rxkotlin.Observables
import org.joda.time.LocalDate

class SinglePageFooterViewModelDelegate(
    private val footerManager: SinglePageFooterManager,
    airBookingsManager: BookingManager,
    lodgingReservationsManager: LodgingReservationsManager,
    experimentsManager: SinglePageViewModelDelegate.ExperimentsManager,
    private val logger: Logger
) : BaseMviDelegate<SinglePageFooterViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val airBookings: List<BookingDetails> = emptyList(),
        val footer: FooterArrangement? = null,
        val displayOnboarding: Boolean = false
    )

    /**
     * The effect carries displayOnboarding as held in the state when the click is processed, not
     * when the handler was created.
     */
    private val onCTA: () -> Unit = {
        enqueue { it.withEffects(Effect.OnCTA(it.displayOnboarding)) }
    }

    private val onNearbyCTA: (TravelDates) -> Unit = { dates ->
        enqueue { it.withEffects(Effect.OnNearbyCTA(dates)) }
    }

    init {
        // Each emission of the experiment flag becomes a reducer that replaces only
        // displayOnboarding.
        enqueue(
            experimentsManager.isLodgingOnboardingAvailable()
                .map { displayOnboarding ->
                    { state: InnerState -> state.copy(displayOnboarding = displayOnboarding).asChange() }
                }
        )

        // Air-booking emissions with a null value are dropped, so no footer is requested until
        // bookings arrive. switchMap abandons the pending footer request whenever bookings or
        // reservations change. On error the stream logs and completes, so the footer stops
        // updating.
        enqueue(
            Observables.combineLatest(
                airBookingsManager.upcomingBookings
                    .filter() { it.value != null }
                    .map { it.value!! },
                lodgingReservationsManager.reservations
            )
                .switchMap { (airBookings, lodgingReservation) ->
                    footerManager.getOneScreenFooter(lodgingReservation, airBookings)
                        .map { newFooter ->
                            { state: InnerState ->
                                state.copy(
                                    airBookings = airBookings,
                                    footer = newFooter
                                ).asChange()
                            }
                        }
                }
                .onErrorComplete {
                    logger.e(Exception("Failed to load home page footer", it))
                }
        )
    }

    /**
     * Starts with no bookings, no footer and onboarding off, so mapState first returns Empty.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    override fun mapState(innerState: InnerState): State {
        // The dates are recomputed on every mapState call, running from today to the next day (day
        // N to N+1).
        val onClick: () -> Unit = if (innerState.footer is FooterArrangement.GradientFooter) {
            val today = LocalDate.now()
            val tomorrow = today.plusDays(1)
            onNearbyCTA.runWith(TravelDates(today, tomorrow))
        } else {
            onCTA
        }

        // With no footer yet the state is Empty. When there are no air bookings, minByOrNull gives
        // null, and that null is passed to the configuration.
        return innerState.footer?.let { footer ->
            // The footer is configured with the booking that departs first.
            val newFooter = footer.toSinglePageFooter(
                onClick,
                SinglePageFooterConfiguration(
                    innerState.airBookings.minByOrNull { it.itinerary.outbound.departure }
                )
            )
            State.Loaded(newFooter)
        } ?: State.Empty
    }
}
