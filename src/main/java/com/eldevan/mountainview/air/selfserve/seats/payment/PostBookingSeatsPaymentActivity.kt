/*
 * Hosts the post-booking seats payment screen: it binds the view model's state to the layout and
 * turns its effects into tracking and coordinator calls. The view model, coordinator and tracker
 * come from the navigation scope. An invalid scope finishes the activity before any layout is set.
 * onCreate inflates the binding and onPostCreate attaches every observer, so the lateinit field is
 * written before it is read.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.trip.policies.PostBookingSeatsPaymentObserver
import com.eldevan.mountainview.databinding.ActivityPostBookingSeatsPaymentBinding
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class PostBookingSeatsPaymentActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    lateinit var bindings: ActivityPostBookingSeatsPaymentBinding

    private val viewModelSeats: PostBookingSeatsPaymentViewModel by unsafeInjectScoped()

    val runningBunnyFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val coordinator: PostBookingSeatsPaymentCoordinator by unsafeInjectScoped()

    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Built on the first error and reused afterwards; it is not cancelable, so back presses and
     * outside taps cannot close it.
     */
    private val errorDialog by lazy {
        AlertDialog.Builder(this)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(false)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            // Returning here leaves bindings unset; the platform skips onPostCreate for an
            // activity finished during onCreate.
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_post_booking_seats_payment)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val bindings = this.bindings

        val viewModel = viewModelSeats

        // The layout sees only Loaded states, because the lambda maps every other state to null.
        bindings.setState(viewModel.state.mapNotNull { state -> state as? State.Loaded })
        // Without a lifecycle owner, data binding would not observe the LiveData passed to
        // setState.
        bindings.lifecycleOwner = this
        viewModel.state.observe(this, showRunningBunny)
        viewModel.state.mapNotNull { it as? State.Error }.observe(this, handleError)

        viewModel.effect.observe(this, Observer { effect ->
            when (effect) {
                is Effect.ChangePaymentMethod -> {
                    coordinator.onChangePaymentMethod()
                }
                is Effect.AcknowledgeError -> {
                    coordinator.onPostBookingSeatsPurchaseError(effect.itinerary)
                }
                is Effect.SeatsPurchaseSuccess -> {
                    val tracker = tracker
                    val itinerary = effect.itinerary
                    // Tracking runs before the coordinator's success callback.
                    tracker.onPostBookingSeatsPurchaseSuccess(effect.seatsSelection, itinerary)
                    coordinator.onPostBookingSeatsPurchaseSuccess(itinerary)
                }
            }
        })
    }

    /**
     * Every state emission decides visibility: Loading shows the bunny, any other state
     * dismisses it.
     */
    private val showRunningBunny: Observer<State> = PostBookingSeatsPaymentObserver(this)

    /**
     * getButton returns the button only after show() has created it. Replacing its listener also
     * replaces AlertDialog's dismiss-on-click, so tapping OK runs okay without closing the dialog.
     */
    private val handleError = Observer<State.Error> { error ->
        errorDialog.show()
        // The positive button forwards to the error's acknowledgement callback
        errorDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            error.okay.invoke()
        }
    }

    /**
     * Receives the selection and itinerary of each successful purchase.
     */
    interface Tracker {
        fun onPostBookingSeatsPurchaseSuccess(seatsSelection: SeatsSelection, itinerary: Itinerary)
    }
}
