/*
 * Sets up a data-bound screen showing the rebooked flight's details, with the view model supplied
 * by a subclass. onCreate inflates the layout and gives the binding a time formatter. onPostCreate
 * is final, so subclasses can't change it; it then attaches this activity as lifecycle owner and
 * the view model's state.
 */
package com.eldevan.air.missedconnectionrebook.book.review.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightDetailsBinding
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class RebookingFlightDetailsActivity : HopperCoreActivity() {

    /**
     * Set in onCreate; reading it any earlier throws, because it is lateinit.
     */
    lateinit var bindings: RebookReviewFlightDetailsBinding

    abstract val viewModel: RebookingFlightDetailsViewModel

    final override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView<RebookReviewFlightDetailsBinding>(this, R.layout.rebook_review_flight_details)
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout won't update the views.
        bindings.setLifecycleOwner(this)
        bindings.setState(viewModel.state)
    }
}
