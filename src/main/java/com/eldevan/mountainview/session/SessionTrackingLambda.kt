/*
 * Implements five unrelated callbacks behind one (Any?) -> Any? type. The chosen branch casts the
 * captured object and the argument to the types it expects, so a classId paired with the wrong
 * capture fails with ClassCastException. Depending on classId, a branch tags an analytics event
 * with session ids, fills a flight list, closes guest-count selection, opens homes search, or logs
 * and applies a payment component state.
 */
package com.eldevan.mountainview.session

import com.eldevan.air.search.flights.list.NGSFlightListAdapter
import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelDelegate
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.upc.InnerState
import com.eldevan.payments.view.upc.UPCEvent
import com.eldevan.payments.view.upc.UPCViewModelDelegate
import com.eldevan.payments.view.upc.asTrackingString
import com.eldevan.payments.view.upc.model.UPCMode
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.user.session.SessionInformation
import java.util.Locale

// One function object shared by several call sites; classId selects the body to run.
class SessionTrackingLambda(capture0: Any?, private val classId: Int) : (Any?) -> Any? {
    /**
     * Untyped so every branch can reinterpret it; its real type depends on classId.
     */
    private val captured0 = capture0

    override fun invoke(p1: Any?): Any? {
        // Branches are listed as 0, 1, 3, 2; any classId outside 0 to 3, negatives included, falls
        // to the payment branch.
        return when(classId) {
            0 -> {
                val session = captured0 as SessionInformation
                val wrapper = p1 as ContextualMixpanelWrapper
                val current = session.current
                val previous = session.previous
                // Ids are put as null when there is no current or previous session.
                wrapper.put("session_id", current?.id)
                wrapper.put("previous_session_id", previous?.id)
            }
            1 -> {
                val waitingFlightViewManager = captured0 as NGSFlightListAdapter
                val emptyState = p1 as State.Empty
                // filterNotNull drops showMoreFlights when it is null, so the list holds one or
                // two items, with the empty-state row first.
                waitingFlightViewManager.submitList(
                    arrayOf(
                        FlightListItem.Empty(emptyState),
                        emptyState.showMoreFlights
                    ).filterNotNull()
                )
            }
            3 -> {
                val guestCountSelectionDelegate = captured0 as GuestCountSelectionViewModelDelegate
                val state = p1 as GuestCountSelectionViewModelDelegate.InnerState
                // The state first receives the context manager's current lodging search criteria,
                // and then the Close effect is attached.
                guestCountSelectionDelegate.withEffects(
                    state = GuestCountSelectionViewModelDelegate.updateSearchCriteria(state, guestCountSelectionDelegate.searchCriteriaSelectionContextManager.currentLodgingSearchCriteria),
                    GuestCountSelectionViewModelMvi.Effect.Close
                )
            }
            2 -> {
                val booking = captured0 as HomesTripSummaryViewModelDelegate
                val _state = p1 as HomesTripSummaryViewModelDelegate.InnerState
                // The state passes through unchanged; only the OpenSearchHomes effect is added.
                booking.withEffects(
                    _state,
                    HomesTripSummaryView.Effect.OpenSearchHomes
                )
            }
            else -> {
                val manager = captured0 as UPCViewModelDelegate
                val state = p1 as InnerState

                val tracker = manager.tracker
                val upcConfig = manager.upcConfig

                val selected = state.selectedPaymentMethod
                val paymentMethods = state.paymentsMethods

                // The two filters split the list: credit cards count as saved methods, and
                // everything else counts as other.
                val savedMethods = paymentMethods.filterIsInstance<PaymentMethod.CreditCard>()
                val others = paymentMethods.filterNot { it is PaymentMethod.CreditCard }

                val mode = UPCMode.Standalone

                val chargeAmount = upcConfig.priceInfo.payNow.posAmount
                val chargeCurrency = upcConfig.priceInfo.payNow.posCurrency

                tracker.mixpanelTracker.track(UPCEvent.OPENED_PAYMENT_COMPONENT.contextualize(manager.tracker.context).apply {
                    put("preselected_payment_method", selected.asTrackingString())

                    put("saved_payment_methods", savedMethods.map { it.asTrackingString() })
                    put("other_payment_methods", others.map { it.asTrackingString() })

                    // The mode is fixed, so this is always the lowercased name of Standalone;
                    // Locale.US keeps the casing independent of the device language.
                    put("upc_mode", mode.name.lowercase(Locale.US))
                    put("charge_currency", chargeCurrency)
                    put("charge_amount", chargeAmount)

                    put("saved_card_count", savedMethods.size)
                    // The two filters partition the list, so this equals the full method count;
                    // for example, two cards and one wallet give 3.
                    put("total_payment_methods", others.size + savedMethods.size)
                })

                // The event is tracked before the change is returned, and the change carries the
                // state it received.
                manager.asChange(state)
            }
        }
    }
}
