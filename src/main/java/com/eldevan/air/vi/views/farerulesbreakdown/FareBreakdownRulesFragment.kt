/*
 * Shows a fare's rule restrictions as a list in a bottom sheet. newInstance stores the fare id and
 * all-trip flag in the arguments, and fareId and isAllTrip read them back on first access.
 * onCreate dismisses the sheet when the navigation scope is invalid. onViewCreated then builds the
 * adapter for each new view and resubmits the items whenever the view model's state changes.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.vi.views.R
import com.eldevan.air.vi.views.databinding.FareBreakdownRulesTakeoverViewBinding
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class FareBreakdownRulesFragment : BottomSheetDialogFragment() {

    /**
     * Falls back to an empty string when there are no arguments or no stored id.
     */
    val fareId by lazy { arguments?.getString(FARE_ID_KEY) ?: "" }
    val isAllTrip by lazy { arguments?.getBoolean(IS_ALL_TRIP_ID_KEY) ?: false }
    /**
     * Resolved per context id; if getContextId returns null, the lambda throws
     * IllegalStateException.
     */
    private val viewModel: FareBreakdownRulesTakeoverViewModel by unsafeInjectScoped(
        FareBreakdownRulesTakeoverViewModel::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )
    private lateinit var bindings: FareBreakdownRulesTakeoverViewBinding
    lateinit var adapter: FareBreakdownRulesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the dialog attaches the returned root itself.
        bindings = DataBindingUtil.inflate(layoutInflater, R.layout.fare_breakdown_rules_takeover_view, null, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        adapter = FareBreakdownRulesAdapter(
            Item.diffCallback,
            null,
            owner = lifecycleOwner
        )
        // The binding needs an owner so that LiveData used in layout expressions updates.
        bindings.lifecycleOwner = lifecycleOwner
        bindings.restrictionsList.adapter = adapter
        bindings.close.setOnClickListener { dismiss() }
        // Observing with the view's owner stops updates when the view is destroyed, so a recreated
        // view doesn't stack observers.
        viewModel.state.observe(lifecycleOwner) {
            adapter.submitList(it.items)
        }
    }


    companion object {

        private const val FARE_ID_KEY = "FARE_ID_KEY"
        private const val IS_ALL_TRIP_ID_KEY = "IS_ALL_TRIP_ID_KEY"

        fun newInstance(
            fareId: Fare.Id,
            isAllTrip: Boolean
        ): FareBreakdownRulesFragment = FareBreakdownRulesFragment().also { fragment ->
            fragment.arguments = Bundle().also {
                // Only the id's string value is stored, because a Bundle can't hold Fare.Id
                // directly.
                it.putString(FARE_ID_KEY, fareId.value)
                it.putBoolean(IS_ALL_TRIP_ID_KEY, isAllTrip)
            }
        }
    }

}
