/*
 * Shows an upgrade-fare choice in a bottom sheet that subclasses specialise by supplying a view
 * model and an effect handler. The dialog opens fully expanded. The view is inflated through data
 * binding, then bound to the view model's state and given a comparison list adapter with dividers.
 * Each effect the view model emits is passed to consume. The setup methods are final, so
 * subclasses customise only through those two members.
 */
package com.eldevan.air.search.upgradetakeover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFareUpgradeBinding
import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionAdapter
import com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem
import com.eldevan.air.search.upgradetakeover.list.UpsellDividerItemDecoration
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.mountainview.bottomsheets.setupFoldUpHeight
import com.eldevan.tracking.event.Trackable

internal abstract class UpgradeFareSelectionTakeoverFragment : BottomSheetDialogFragment() {

    interface Tracker {
        fun tackOnViewTakeover(
            trackingProperties: Trackable,
            primaryButton: String,
            lowestFare: String
        )

        fun trackOnTappedTakeoverChoice(buttonChoice: ButtonChoice, trackingProperties: Trackable)
    }

    abstract val viewModel: UpdateFareSelectionViewModel

    abstract fun consume(effect: Effect)

    /**
     * Set in onCreateView; reading it before then throws, so onViewCreated relies on onCreateView
     * having already run.
     */
    lateinit var bindings: FragmentFareUpgradeBinding

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs in the show listener so the fold-up height is applied once the sheet is displayed,
        // opening it expanded and dismissible by the user.
        dialog.setOnShowListener { setupFoldUpHeight(cancelable = true, state = BottomSheetBehavior.STATE_EXPANDED) }
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentFareUpgradeBinding>(
            inflater,
            R.layout.fragment_fare_upgrade, container, false
        )
        this.bindings = binding
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets lifecycle-aware values used in the layout's binding expressions refresh while the
        // fragment's view exists.
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.setState(viewModel.state)

        // comparison
        val adapter = UpgradeFareSelectionAdapter(
            diffCallback = UpgradeFareSelectionListItem.diffCallback as DiffUtil.ItemCallback<UpgradeFareSelectionListItem?>,
            dataBindingComponent = null,
            owner = viewLifecycleOwner
        )
        bindings.fareDetailsComparison.adapter = adapter
        bindings.fareDetailsComparison.addItemDecoration(UpsellDividerItemDecoration(context))

        // Observing with the view lifecycle stops effect delivery when the view is destroyed, and
        // a recreated view registers a fresh observer.
        viewModel.effect.observe(viewLifecycleOwner, ::consume)
    }
}
