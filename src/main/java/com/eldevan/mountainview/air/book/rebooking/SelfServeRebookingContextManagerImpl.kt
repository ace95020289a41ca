/*
 * Holds the shared state of one self-serve rebooking session for the booking steps. Passengers,
 * confirmation details, purchase params, the traveler selection and the seat map are plain mutable
 * fields that steps read and overwrite. VIP support and seat selection are kept in
 * BehaviorSubjects and exposed as distinctUntilChanged streams, so a new subscriber gets the
 * latest value and equal consecutive values are dropped. reset clears only the seat data.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SelfServeRebookingContextManagerImpl(
    override val shoppingContextId: String,
    override val startingPoint: StartingPoint,
    override val shoppedTrip: ShoppedTrip,
    override val shoppedOfferChoices: ArrayList<String>,
    override val rebookingFlow: RebookingFlow?,
    passengers: List<Passenger>,
    bookingExperimentsManager: BookingExperimentsManager
) : BookingContextManager, SelfServeRebookingContextManager, VipSupportContext, ShoppingSeatsSelectionContext {

    override var passengers: List<Passenger> = passengers

    /**
     * Replaces the whole list reference with the given ArrayList; it does not merge with the
     * earlier passengers.
     */
    override fun setPassengers(value: ArrayList<Passenger>) {
        passengers = value
    }

    override var confirmationDetails: ConfirmationDetails? = null
    override var purchaseParams: PurchaseParams? = null
    override var selectTravelersResult: SelectTravelerResult? = null

    /**
     * Computed once at construction. It is true only when rebookingFlow is non-null with
     * useCartFlow set and the cart migration experiment is on. With a null rebookingFlow the &&
     * short-circuits, so the experiment is not consulted.
     */
    override val useCartFlow = (rebookingFlow?.useCartFlow ?: false) && bookingExperimentsManager.isAirShoppingCartMigrationEnabled()

    var postalCode: String? = null

    /**
     * The Unselected default means every subscriber receives a state at once, even before
     * setVipSupportState is called.
     */
    private val vipSupportSelectedSubject: BehaviorSubject<VipSupportState> = BehaviorSubject.createDefault(VipSupportState.Unselected)
    override val vipSupportState: Observable<VipSupportState> = vipSupportSelectedSubject.distinctUntilChanged()

    /**
     * This subject has no default, so seatsSelection emits nothing until setSeatSelection or reset
     * pushes a value.
     */
    private val seatSelectionSubject: BehaviorSubject<Option<SeatsSelection>> = BehaviorSubject.create()
    override val seatsSelection: Observable<Option<SeatsSelection>> = seatSelectionSubject.distinctUntilChanged()

    override var seatMap: SeatMap.Available? = null
        private set

    override fun setSeatMap(seatMap: SeatMap.Available?) {
        this.seatMap = seatMap
    }

    override fun setVipSupportState(vipSupportState: VipSupportState) = vipSupportSelectedSubject.onNext(vipSupportState)

    override fun setSeatSelection(seatsSelection: Option<SeatsSelection>) = seatSelectionSubject.onNext(seatsSelection)

    /**
     * Emits Option.none instead of completing the subject, so existing subscribers stay attached.
     * VIP state and passengers are left as they are.
     */
    override fun reset() {
        seatSelectionSubject.onNext(Option.none)
        seatMap = null
    }
}
