/*
 * Shows the insurance offer's extra details text in a modal screen. The offer is read from the
 * booking context resolved through this activity's scope and is pushed into the data-bound layout
 * once, in onCreate.
 */
package com.eldevan.mountainview.lodging.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.lodging_trip_insurance.databinding.ActivityInsuranceMoreInfoBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped

class InsuranceMoreInfoActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    // Resolved from the scope bound to this activity's context id
    private val context: BookingHotelContext by injectScoped()

    private lateinit var bindings: ActivityInsuranceMoreInfoBinding

    companion object {
        fun intent(context: Context): Intent =
                Intent(context, InsuranceMoreInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_insurance_more_info)
        // With a lifecycle owner set, LiveData-backed expressions in the layout follow this
        // activity's lifecycle.
        bindings.lifecycleOwner = this

        // Falls back to an empty string when the price quote, offer or detail text is missing, so
        // the layout never gets null.
        bindings.extraDetailsText = context.priceQuote?.insuranceOffer?.extraDetailText ?: ""
    }
}
