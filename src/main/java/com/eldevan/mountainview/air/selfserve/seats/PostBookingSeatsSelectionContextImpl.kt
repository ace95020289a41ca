/*
 * Holds in-memory state for one post-booking seat selection. The seat map is a plain field.
 * Payment method and seat choice are BehaviorSubjects exposed read-only, so new subscribers
 * receive the latest value.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

class PostBookingSeatsSelectionContextImpl(
    override val itinerary: Itinerary,
) : PostBookingSeatsSelectionContext {

    /**
     * Generated on first access and then fixed for the life of this object.
     */
    override val sessionId: UUID by lazy { UUID.randomUUID() }
    override val itineraryId: com.eldevan.air.models.Itinerary.Id by lazy {
        com.eldevan.air.models.Itinerary.Id(itinerary.id)
    }

    override var seatMap: SeatMap.Available? = null
        private set

    /**
     * Starts with no value, so paymentMethodId emits nothing until setPaymentMethod is first
     * called.
     */
    private val paymentMethodSubject: BehaviorSubject<Option<PaymentMethod.Id>> = BehaviorSubject.create()
    override val paymentMethodId: Observable<Option<PaymentMethod.Id>> =
        paymentMethodSubject.hide()

    override fun setPaymentMethod(paymentMethodId: PaymentMethod.Id) {
        paymentMethodSubject.onNext(Option(paymentMethodId))
    }

    /**
     * Also empty at creation. setSeatSelection can push an empty Option, which subscribers receive
     * as a value.
     */
    private val seatsSelectionSubject: BehaviorSubject<Option<SeatsSelection>> = BehaviorSubject.create()
    override val seatsSelection: Observable<Option<SeatsSelection>> =
        seatsSelectionSubject.hide()

    override fun setSeatMap(seatMap: SeatMap.Available?) {
        this.seatMap = seatMap
    }

    override fun setSeatSelection(seatsSelection: Option<SeatsSelection>) {
        seatsSelectionSubject.onNext(seatsSelection)
    }
}
