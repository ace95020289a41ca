/*
 * Modal screen showing a reservation's lodging location. onCreate inflates the data-binding
 * layout, and onPostCreate then observes the scoped view model. It binds each Loaded state and
 * closes on Error. The binding must exist before observation starts, and the
 * onCreate-then-onPostCreate order provides that.
 */
package com.eldevan.mountainview.lodging.trip.location

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityTripLocationBinding
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TripLocationActivity : HopperCoreActivity() {

    private val viewModel by unsafeInjectScoped<TripLocationViewModel>()
    lateinit var binding: ActivityTripLocationBinding


    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before inflating when the scope is invalid, so binding is never set on this
        // path.
        if (isScopeInvalid()) return finish()


        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_location)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The activity is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.state.observe(this) { state ->
            when (state) {
                is State.Loaded -> binding.setState(state)
                // Closes the screen instead of showing an empty layout.
                State.Error -> finish()
            }
        }

    }
}
