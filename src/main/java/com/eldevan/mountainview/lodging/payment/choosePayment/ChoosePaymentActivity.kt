/*
 * Lists payment methods to pick from. On create it closes itself if its injected scope is invalid,
 * otherwise binds the layout to a payment methods adapter and sends one view-payment tracking
 * event built from the booking context. After creation it mirrors view-model state into the
 * adapter and turns effects into closing the screen or passing add and edit requests to the
 * booking coordinator.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.appendTrackablesExtras
import com.eldevan.mountainview.lodging.context.getTrackingConstant
import com.eldevan.mountainview.lodging.databinding.ActivityChoosePaymentBinding
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payment.methods.PaymentMethodsAdapter
import com.eldevan.tracking.MixpanelTracker
import org.koin.android.ext.android.getKoin

class ChoosePaymentActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityChoosePaymentBinding

    private val viewModel: ChoosePaymentViewModel by unsafeInjectScoped()
    private val coordinator: BookingCoordinator by unsafeInjectScoped()

    private val adapter = PaymentMethodsAdapter()

    private val mixpanelTracker: MixpanelTracker by lazy { getKoin().get() }

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before the scoped view model and coordinator are read, skipping layout binding
        // and tracking.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_choose_payment)
        bindings.setAdapter(adapter)

        // The event carries the listed trackable groups from the store, then the quote's tracking
        // properties and the room and amenity extras put below.
        val wrapper = coordinator.lodgingTrackingStore.withTrackableTypes(
            LodgingTrackingEvent.HOTEL_VIEW_PAYMENT,
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE,
            LodgingTrackingStore.TrackableType.ROOM_INFO_PRODUCTS,
            LodgingTrackingStore.TrackableType.PRODUCT
        )

        wrapper.appendTrackablesExtras(coordinator.bookingContext.priceQuote?.trackingProperties)

        // room_type_count counts product groups in the rooms batch and rate_type_count their
        // nested products, e.g. two rooms with three and one rates give 2 and 4; a missing batch
        // gives 0 for both.
        wrapper.put("room_type_count", coordinator.bookingContext.roomsListBatch?.products.orEmpty().count())
        wrapper.put("rate_type_count", coordinator.bookingContext.roomsListBatch?.products?.flatMap { it.products }.orEmpty().count())
        // A null or empty room name both count as not shown.
        wrapper.put("room_name_shown", !coordinator.bookingContext.lodging?.roomName.isNullOrEmpty())
        wrapper.put("room_occupancy", coordinator.bookingContext.lodging?.roomOccupancy)
        // feature_entry_type is added only when an entry point is known.
        coordinator.bookingContext.entryPoint?.let {
            wrapper.put("feature_entry_type", it.getTrackingConstant())
        }
        wrapper.put("amenities_shown", !coordinator.bookingContext.lodging?.amenities.isNullOrEmpty())
        wrapper.put("room_amenities", coordinator.bookingContext.lodging?.amenities.orEmpty().map { it.displayName })

        mixpanelTracker.track(wrapper)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Lets the layout's bindings follow this activity's lifecycle.
        bindings.lifecycleOwner = this

        // Each state update replaces items, checked id and callbacks; computeState is called both
        // before and after the checked id and callbacks are set.
        viewModel.state.observe(this) {
            adapter.items = it.items
            adapter.computeState()
            adapter.setCheckedId(it.selectedItemId)
            adapter.onPaymentMethodSelected = it.onSelectPaymentMethod
            adapter.add = it.onChooseAddPayment
            adapter.computeState()
        }
        // Selecting a method only closes the screen; adding or editing is delegated to the
        // coordinator.
        viewModel.effect.observe(this) {
            when (it) {
                is Effect.OnSelectPayment -> {
                    finish()
                }
                is Effect.OnAddPayment -> coordinator.onAddPayment()
                is Effect.OnEditPayment -> coordinator.onEditPayment(it.paymentMethod)
            }
        }
    }
}
