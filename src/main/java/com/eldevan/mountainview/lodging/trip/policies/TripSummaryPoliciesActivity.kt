/*
 * Shows a reservation's check-in policies in a list. The activity closes itself when its injection
 * scope is no longer valid. Otherwise it binds the layout, sets up the toolbar and the adapter,
 * and replaces the adapter's list with each ViewState the view model emits.
 */
package com.eldevan.mountainview.lodging.trip.policies

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryPoliciesBinding
import com.eldevan.mountainview.lodging.payment.policies.PolicyAdapter
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TripSummaryPoliciesActivity : HopperCoreActivity() {

    private val viewModel: TripSummaryPoliciesViewModel by unsafeInjectScoped()
    /**
     * Created lazily on first access, which is when it is attached to the RecyclerView.
     */
    private val adapter by lazy { PolicyAdapter(ownerDataBinding = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return stops the layout, adapter and observer setup from running on a finishing
        // activity.
        if (isScopeInvalid()) {
            finish()
            return
        }


        val binding =
            DataBindingUtil.setContentView<ActivityTripSummaryPoliciesBinding>(
                this,
                R.layout.activity_trip_summary_policies
            )

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)

        binding.policiesRecyclerview.adapter = adapter

        // Observing with this activity as lifecycle owner ties delivery of updates to its
        // lifecycle.
        viewModel.state.observe(this) { state: ViewState ->
            adapter.submitList(
                state.policies
            )
        }
    }
}
