/*
 * Base screen for reviewing a flight exchange. It renders a state stream from a view model and
 * passes the view model's one-shot effects to the subclass. Subclasses provide the view model, the
 * loader dialog factory and the `consume` effect handler. `onCreate` builds the passenger adapter
 * and the data binding. `onPostCreate` then attaches the observers, so `bindings` and `adapter`
 * must already exist before any state arrives. Loading and processing dialogs follow the state.
 * Only `Loaded` states fill the passenger list, the binding and the swipe button.
 */
package com.eldevan.air.exchange.review

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityExchangeReviewFlightBinding
import com.eldevan.air.exchange.review.list.ExchangeReviewPassengerAdapter
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

abstract class BaseExchangeReviewFlightActivity : HopperCoreActivity() {

    abstract val viewModel: ExchangeReviewFlightViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    abstract fun consume(effect: Effect)

    lateinit var bindings: ActivityExchangeReviewFlightBinding
    lateinit var adapter: ExchangeReviewPassengerAdapter

    override val transitionStyle = TransitionStyle.Push

    /**
     * Lazy, so the abstract factory supplied by the subclass is only touched when a state first
     * needs the dialog; the tag passed here matches the tag used when showing it.
     */
    private val loadingDialog by lazy {
        runningBunnyDialogFactory.create("tripExchangeReviewLoadingDialog", null, true, Loader.Behavior.Modal)
    }
    private val processingDialog by lazy {
        runningBunnyDialogFactory.create(
            "tripExchangeReviewProcessingDialog",
            CoralBunnyTint(),
            true,
            Loader.Behavior.Modal
        )
    }

    /**
     * Back goes to the state's `closeBooking` only when the state is `Loaded` and that callback is
     * non-null; any other state falls back to the default back behavior.
     */
    override fun onBackPressed() {
        val state = viewModel.state.value as? State.Loaded
        val closeBooking = state?.closeBooking

        if (closeBooking != null) {
            closeBooking()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val timeFormatter = TimeFormatter(this)

        adapter = ExchangeReviewPassengerAdapter(timeFormatter)

        bindings = DataBindingUtil.setContentView<ActivityExchangeReviewFlightBinding>(
            this,
            R.layout.activity_exchange_review_flight
        ).apply {
            setTimeFormatter(timeFormatter)
            passengersList.adapter = adapter
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData values bound in the layout update while this
        // activity is active.
        bindings.lifecycleOwner = this

        // `Loading` shows the loader, and a processing `Loaded` state shows the processing dialog.
        // A non-processing `Loaded` state, or any other state, dismisses both dialogs.
        viewModel.state.observe(this) { viewState ->
            when (viewState) {
                is State.Loading -> loadingDialog.show(supportFragmentManager, "tripExchangeReviewLoadingDialog")
                is State.Loaded  -> {
                    if (viewState.processing) {
                        processingDialog.show(supportFragmentManager, "tripExchangeReviewProcessingDialog")
                    } else {
                        loadingDialog.dismiss()
                        processingDialog.dismiss()
                    }
                }
                else             -> {
                    loadingDialog.dismiss()
                    processingDialog.dismiss()
                }
            }
        }

        // This second observer only ever receives `Loaded` states. Each one replaces the whole
        // passenger list and triggers a full list refresh.
        viewModel.state.mapNotNull { if (it is State.Loaded) it else null }.observe(this) { viewState ->
            adapter.passengers = viewState.passengers
            adapter.notifyDataSetChanged()

            bindings.setState(viewState)

            // The label is `request_flight_btn` only for `ExchangeFTCShopReview` and
            // `request_changes_btn` for every other review type; finishing the swipe runs the
            // state's `swipeExecute`.
            bindings.setSwipeState(SwipeButton.State(
                text = if (viewState.reviewType == ReviewScreen.ExchangeFTCShopReview) TextState.Value(R.string.request_flight_btn) else TextState.Value(R.string.request_changes_btn),
                subtext = TextState.Gone,
                drawable = DrawableState.Value(R.drawable.ic_system_lock),
                onSwipeProgress = {},
                onSwipeCompleted = viewState.swipeExecute
            ))
        }

        // Effects are handed to the subclass's `consume` as they arrive.
        viewModel.effect.observe(this) { consume(it) }
    }
}
