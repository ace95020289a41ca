/*
 * Shows a takeover offer as a bottom sheet: the view is inflated through data binding, the binding
 * gets the view model's offer state, and view model effects go to consume, which closes the sheet
 * on NoTakeoverOffer or ChoiceTapped. Subclasses supply the view model and can read the offer's
 * position from the fragment arguments.
 */
package com.eldevan.air.protection.offers.takeover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.TakeoverOfferLayoutBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupFoldUpHeight

abstract class TakeoverOfferDialogFragmentBase : BottomSheetDialogFragment() {
    protected abstract val viewModel: TakeoverOfferViewModel

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var bindings: TakeoverOfferLayoutBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.takeover_offer_layout, container, false)
        return bindings.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindings.apply {
            // Lets the binding observe LiveData state only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            // The cast yields null for State.Loading or any other non-Offer state, which
            // mapNotNull is there to drop.
            state = viewModel.state.mapNotNull { it as? State.Offer }
        }

        viewModel.effect.observe(
                viewLifecycleOwner
        ) { consume(it) }
    }

    protected open fun consume(effect: Effect) {
        when (effect) {
            is Effect.NoTakeoverOffer,
            is Effect.ChoiceTapped -> dismiss()
            else -> Unit
        }
    }

    protected fun getOfferIndex(): Int {
        val arguments = arguments
        // Only null arguments throw; Bundle.getInt returns 0 when the key is missing.
        return arguments?.getInt(TakeoverOfferIndexKey) ?: throw (IllegalArgumentException("TakeoverOfferIndexKey cannot be null"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fold-up height setup runs when the dialog is shown, and only if the dialog is a
        // BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState)
                .apply { setOnShowListener { (it as? BottomSheetDialog)?.let { this@TakeoverOfferDialogFragmentBase.setupFoldUpHeight(true, BottomSheetBehavior.STATE_EXPANDED) } } }
    }

    companion object {
        const val TakeoverOfferIndexKey = "TakeoverOfferIndexKey"
    }
}
