/*
 * Keeps the mutable state of one booking session for the booking steps, VIP support and seat
 * selection. Step results are plain nullable fields. VIP state and seat selection are pushed
 * through BehaviorSubjects, which replay the latest value to new subscribers. distinctUntilChanged
 * drops a value equal to the previous one.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BookingContextManagerImpl(
    override val shoppingContextId: String,
    override val startingPoint: StartingPoint,
    override val shoppedTrip: ShoppedTrip,
    override val shoppedOfferChoices: List<String>,
    initialVipSupportState: VipSupportState
) : BookingContextManager, VipSupportContext, ShoppingSeatsSelectionContext {

    override var confirmationDetails: ConfirmationDetailsManagerModels.ConfirmationDetails? = null
    override var purchaseParams: PurchaseParams? = null
    override var seatMap: SeatMap.Available? = null
        private set
    override var selectTravelersResult: SelectTravelerResult? = null

    /**
     * Seeded with the constructor's state, so every subscriber gets a value at once.
     */
    private val vipSupportSelectedSubject = BehaviorSubject.createDefault<VipSupportState>(initialVipSupportState)
    override val vipSupportState: Observable<VipSupportState> = vipSupportSelectedSubject.distinctUntilChanged()

    /**
     * This subject has no default value, so subscribers receive nothing until setSeatSelection or
     * reset emits. reset emits Option.none rather than null.
     */
    private val seatSelectionSubject: BehaviorSubject<Option<SeatsSelection>> = BehaviorSubject.create<Option<SeatsSelection>>()
    override val seatsSelection: Observable<Option<SeatsSelection>> = seatSelectionSubject.distinctUntilChanged()

    private val _passengers = ArrayList<Passenger>()
    /**
     * Each read returns a fresh copy. Callers cannot change the backing list, and a later
     * setPassengers does not alter a list that was already returned.
     */
    override val passengers: List<Passenger>
        get() = _passengers.toList()

    override fun setSeatMap(seatMap: SeatMap.Available?) {
        this.seatMap = seatMap
    }

    override fun reset() {
        seatSelectionSubject.onNext(Option.none)
        seatMap = null
    }

    override fun setPassengers(value: ArrayList<Passenger>) {
        with(_passengers) {
            // Clearing before adding replaces the passengers instead of appending to them. An
            // empty argument leaves no passengers.
            clear()
            addAll(value)
        }

    }

    override fun setSeatSelection(seatsSelection: Option<SeatsSelection>) {
        seatSelectionSubject.onNext(seatsSelection)
    }

    override fun setVipSupportState(vipSupportState: VipSupportState) {
        vipSupportSelectedSubject.onNext(vipSupportState)
    }

}
