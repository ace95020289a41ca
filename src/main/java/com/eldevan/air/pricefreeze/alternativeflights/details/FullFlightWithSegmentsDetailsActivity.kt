/*
 * Shows the segment-by-segment details of one trip, where the trip is chosen by a TripToDisplay
 * passed in the launching intent together with optional outbound and inbound fare ids. The
 * companion's intent builder writes these extras, and the lazy properties read them back when
 * first accessed. onCreate inflates the data-binding layout and closes the screen if the
 * navigation scope is invalid. onPostCreate then binds the injected view model's loaded state and
 * a time formatter, and sets the binding's lifecycle owner to this activity.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.air.pricefreeze.databinding.ActivityFullFlightWithSegmentsDetailsBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class FullFlightWithSegmentsDetailsActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityFullFlightWithSegmentsDetailsBinding

    companion object {

        /**
         * Each key starts with the fully qualified class name, which keeps it apart from extra
         * keys that other screens put in an intent.
         */
        @JvmField
        val tripToDisplayKey =
            FullFlightWithSegmentsDetailsActivity::class.java.name + "tripToDisplayKey"

        @JvmField
        internal val outBoundFareIdKey =
            FullFlightWithSegmentsDetailsActivity::class.java.name + "outBoundFareIdKey"
        @JvmField
        internal val inBoundFareIdKey =
            FullFlightWithSegmentsDetailsActivity::class.java.name + "inBoundFareIdKey"

        fun intent(
            context: Context,
            tripToDisplay: TripToDisplay,
            outboundFareId: String?,
            inboundFareId: String?
        ) =
            Intent(context, FullFlightWithSegmentsDetailsActivity::class.java).apply {
                // The enum travels as its name and is rebuilt with valueOf in flightToDisplay, so
                // the name written here must match a current constant.
                putExtra(tripToDisplayKey, tripToDisplay.name)
                // A null fare id is left out of the extras rather than stored, so the matching
                // lazy reader below returns null for it.
                outboundFareId?.let { putExtra(outBoundFareIdKey, it) }
                inboundFareId?.let { putExtra(inBoundFareIdKey, it) }
            }
    }

    /**
     * Throws IllegalArgumentException on first access if the extra is absent; valueOf also throws
     * that exception for a name that matches no constant.
     */
    internal val flightToDisplay: TripToDisplay by lazy {
        intent.extras?.getString(tripToDisplayKey)?.let { TripToDisplay.valueOf(it) }
            ?: throw IllegalArgumentException("Missing trip to display key")
    }

    internal val outBoundFareId: String? by lazy {
        intent.extras?.getString(outBoundFareIdKey)
    }

    internal val inBoundFareId: String? by lazy {
        intent.extras?.getString(inBoundFareIdKey)
    }

    private val viewModel: FlightsDetailsWithSegmentsViewModel by unsafeInjectScoped()

    override val transitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_full_flight_with_segments_details)

        // The layout is inflated before this check, so finishing here still happens after
        // setContentView.
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Loading states are filtered out, so the binding receives no state until a trip has been
        // loaded.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        bindings.setTimeFormatter(TimeFormatter(this))

        bindings.lifecycleOwner = this
    }
}
