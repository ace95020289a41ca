/*
 * A bottom sheet that shows a takeover offer from a view model supplied by a subclass.
 * onCreateView inflates the binding, and onViewCreated gives that binding the view lifecycle and
 * the offer state. onViewCreated also sends each effect to consume, which dismisses the sheet on a
 * choice or when no offer exists. When the dialog appears, the sheet is expanded.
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

abstract class TakeoverOfferDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var bindings: TakeoverOfferLayoutBinding

    protected abstract val viewModel: TakeoverOfferViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = DataBindingUtil.inflate(inflater, R.layout.takeover_offer_layout, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.lifecycleOwner = viewLifecycleOwner
        // States that are not State.Offer are filtered out, so the layout is only given offers.
        bindings.state = viewModel.state.mapNotNull { it as? State.Offer }
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    /**
     * Subclasses can handle more effects here and should call super to keep the dismiss cases.
     */
    protected open fun consume(effect: Effect) {
        when (effect) {
            is Effect.ChoiceTapped, is Effect.NoTakeoverOffer -> dismiss()
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Height is set up on show, once the bottom sheet exists.
        dialog.setOnShowListener { di ->
            if (di is BottomSheetDialog) {
                setupFoldUpHeight(true, BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        return dialog
    }

}
