/*
 * Shows the booking confirmation screen by binding only loaded states from the scoped view model
 * and reacting to its effects. onCreate finishes early if the navigation scope is invalid, and
 * otherwise inflates the layout into bindings. onPostCreate then uses bindings to wire state and
 * effects. A Dismissed effect hands the booked itinerary to the launch screen.
 */
package com.eldevan.mountainview.air.book.confirm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.databinding.ActivityBookingConfirmationBinding
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.parceler.Parcels

open class BookingConfirmationActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityBookingConfirmationBinding

    private val viewModel: BookingConfirmationViewModel by unsafeInjectScoped()

    private val activityStarter: ActivityStarter by unsafeInjectScoped()

    /**
     * Builds an intent with popIntent for SinglePageLaunchActivity, puts in the itinerary wrapped
     * by Parceler under "BookedItinerary", starts it, then finishes this screen.
     */
    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.Dismissed -> effect.itinerary.let { itinerary ->
                HopperAppCompatActivity.popIntent(this, SinglePageLaunchActivity::class.java)
                    .putExtra("BookedItinerary", Parcels.wrap(itinerary))
                    .let { activityStarter.startActivity(it, null) }

                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            finish()

        } else {
            bindings = DataBindingUtil.setContentView(this, R.layout.activity_booking_confirmation)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only State.Loaded values reach the layout, so Loading never replaces bound content.
        bindings.setState(viewModel.state.mapNotNull { if (it is State.Loaded) it else null })
        // A lifecycle owner lets the binding observe the LiveData state by itself.
        bindings.lifecycleOwner = this

        viewModel.effect.observe(this, this::consume)
    }
}
