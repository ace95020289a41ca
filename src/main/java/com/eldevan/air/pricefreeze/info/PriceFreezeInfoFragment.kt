/*
 * Shows price-freeze info in a bottom sheet, while subclasses supply the concrete view model. The
 * layout is inflated with data binding and receives the view model's Loaded states. Effects are
 * passed to consume, which ignores them unless overridden. The dialog is set to full height when
 * shown.
 */
package com.eldevan.air.pricefreeze.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeInfoBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class PriceFreezeInfoFragment : BottomSheetDialogFragment() {
    abstract val viewModel: PriceFreezeInfoViewModel

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var dataBinding: FragmentPriceFreezeInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_freeze_info, container, false)
        // Without a context the formatter is simply left unset.
        context?.run { dataBinding.timeFormatter = TimeFormatter(this) }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Loaded states reach the layout; other states leave the last bound values in place.
        dataBinding.state = viewModel.state.mapNotNull { it as? State.Loaded }
        dataBinding.onClose = View.OnClickListener { dialog?.cancel() }
        // Needed so the binding observes the LiveData state and updates as it changes.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        viewModel.effect.observe(this) { consume(it) }
    }

    protected open fun consume(effect: Effect) = Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full height is applied on show, once the dialog is displayed.
        dialog.setOnShowListener { setupFullHeight() }
        return dialog
    }
}
