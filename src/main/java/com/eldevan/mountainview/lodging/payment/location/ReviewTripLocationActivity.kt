/*
 * Shows a modal screen with a lodging's name and location, driven by a scoped view model. On
 * creation it finishes at once if its scope is invalid. Otherwise it sets the data-binding layout
 * and observes the view model's state. It binds each Loaded state to the layout and finishes the
 * activity on Error.
 */
package com.eldevan.mountainview.lodging.payment.location

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityReviewTripLocationBinding
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class ReviewTripLocationActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    lateinit var binding: ActivityReviewTripLocationBinding
    private val viewModel: ReviewTripLocationViewModel by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check runs before the layout is set and before viewModel is first read.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView<ActivityReviewTripLocationBinding>(
            this,
            R.layout.activity_review_trip_location
        )

        viewModel.state.observe(this) {
            when (it) {
                State.Error -> finish()
                is State.Loaded -> binding.setState(it)
            }
        }
    }
}
