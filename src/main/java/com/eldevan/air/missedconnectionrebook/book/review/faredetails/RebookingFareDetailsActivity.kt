/*
 * Backs the rebooking fare restrictions screen. onCreate inflates the data-binding layout, then
 * onPostCreate binds it to the subclass's view model, feeding restrictions from its state and
 * routing each effect to consume. Subclasses supply viewModel and consume but cannot change these
 * binding steps or the push transition.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightRestrictionsLayoutBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class RebookingFareDetailsActivity : HopperCoreActivity() {

    lateinit var bindings: RebookReviewFlightRestrictionsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.rebook_review_flight_restrictions_layout,
        )
    }

    /**
     * Runs after onCreate, so bindings is already assigned here, and the subclass's viewModel must
     * be ready by this point.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@RebookingFareDetailsActivity
            restrictions = viewModel.state.mapNotNull { it.restrictions }
        }

        viewModel.effect.observe(this, ::consume)
    }

    abstract val viewModel: RebookingFareDetailsViewModel

    abstract fun consume(effect: Effect)

    final override val transitionStyle = TransitionStyle.Push

}
