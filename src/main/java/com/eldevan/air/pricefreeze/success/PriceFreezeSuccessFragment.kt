/*
 * Bottom sheet for the price-freeze success screen, binding its layout to the Loaded states of a
 * view model that subclasses supply. Closing the sheet by dismiss or cancel runs the Loaded
 * state's onDone callback at most once per dialog. The finished flag guards that single call, and
 * each new dialog resets it.
 */
package com.eldevan.air.pricefreeze.success

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeSuccessBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class PriceFreezeSuccessFragment: BottomSheetDialogFragment() {

    abstract val viewModel: PriceFreezeSuccessViewModel

    private lateinit var dataBinding: FragmentPriceFreezeSuccessBinding

    /**
     * True once onDone has run for the current dialog, so a cancel followed by a dismiss still
     * calls it only once.
     */
    private var finished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<FragmentPriceFreezeSuccessBinding>(inflater, R.layout.fragment_price_freeze_success, container, false)
            .also { dataBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding) {
            lifecycleOwner = viewLifecycleOwner
            // The cast yields null for Loading, leaving the binding only Loaded states to render.
            state = viewModel.state.mapNotNull { it as? State.Loaded }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the state is still Loading, nothing runs and finished stays false, so a later cancel
        // or dismiss can still call onDone.
        if (!finished) (viewModel.state.value as? State.Loaded)?.onDone?.let { finished = true; it.invoke() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!finished) (viewModel.state.value as? State.Loaded)?.onDone?.let { finished = true; it.invoke() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A new dialog, for example one built again after recreation, may run onDone again.
        finished = false
        dialog.setOnShowListener { setupFullHeight() }
        return dialog
    }

}
