/*
 * Abstract screen that shows a price freeze offer through data binding, with subclasses supplying
 * the view model and the loading dialog factory. onCreate inflates the layout and keeps its
 * binding, which onPostCreate then needs. onPostCreate derives two streams from the view model's
 * state: the loaded content for the layout, and a swipe button state. It then observes the raw
 * state to show or hide a loading dialog, and passes each effect to consume.
 */
package com.eldevan.air.pricefreeze.offer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.air.pricefreeze.databinding.ActivityPriceFreezeOfferBinding
import com.eldevan.air.pricefreeze.R
import com.eldevan.androidktx.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.swipebutton.SwipeButton

abstract class PriceFreezeOfferActivity : HopperCoreActivity() {

    companion object {
        const val RunningBunnyDialogTag = "priceFreezeLoadingDialog"
    }

    abstract val viewModel: PriceFreezeOfferViewModel
    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    // Shows a modal loading dialog while the state is loading, dismissing any previous one first
    private val showRunningBunny = Observer<State> {
        // Dismissing on every emission keeps loading dialogs from stacking and also closes the
        // dialog once a Loaded state arrives.
        dismissDialog(RunningBunnyDialogTag)
        if (it is State.Loading) {
            runningBunnyFactory.create(null, true, RunningBunnyDialog.Behavior.Modal)
                .show(supportFragmentManager, RunningBunnyDialogTag)
        }
    }

    override val transitionStyle: TransitionStyle = TransitionStyle.Push
    private lateinit var bindings: ActivityPriceFreezeOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bindings = DataBindingUtil.setContentView(this, R.layout.activity_price_freeze_offer)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val timeFormatter = TimeFormatter(this)
        val stateFlow = viewModel.state
        // Loading emissions are filtered out here, so the layout is bound only to loaded content.
        val bindingState = stateFlow.mapNotNull { it as? State.Loaded }
        // Unlike the layout stream, this keeps Loading emissions, which map to null and so to a
        // hidden button.
        val swipeButtonState = stateFlow
            .map { it as? State.Loaded }
            .map { (it?.callToAction as? CallToAction.Freeze).toSwipeButton() }

        with(bindings) {
            this.timeFormatter = timeFormatter
            this.state = bindingState
            this.swipeButtonState = swipeButtonState
            // Without a lifecycle owner the binding would not observe the stream values assigned
            // above.
            this.lifecycleOwner = this@PriceFreezeOfferActivity
        }

        stateFlow.observe(this, showRunningBunny)
        viewModel.effect.observe(this) { consume(it) }
    }

    /**
     * A null receiver, meaning a Loading state or a CTA that is not Freeze, hides the button; a
     * Freeze shows it with the freeze's amount and execute callback.
     */
    private fun CallToAction.Freeze?.toSwipeButton(): SwipeButton.State =
        this?.let { freeze ->
            SwipeButton.State(
                text = TextState.Value(R.string.swipe_to_freeze),
                freeze.amount,
                DrawableState.Value(R.drawable.ic_amenity_airconditioning), {}, freeze.execute
            )
        }
            ?: SwipeButton.State.Gone

    /**
     * Does nothing by default; subclasses override it to act on navigation and tracking effects.
     */
    protected open fun consume(effect: Effect) {}
}
