/*
 * Shows price-drop info in a full-height bottom sheet, with subclasses supplying the view model
 * and the effect handler. onCreateView inflates the data-bound layout into binding, and
 * onViewCreated then wires it to loaded state, a close action and the effect stream.
 */
package com.eldevan.priceintel.views.pricedrop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.priceintel.views.R
import com.eldevan.priceintel.views.databinding.FragmentPriceDropInfoBinding

abstract class PriceDropInfoFragment : BottomSheetDialogFragment() {

    abstract val viewModel: PriceDropInfoViewModel

    abstract fun consume(effect: Effect)

    internal lateinit var binding: FragmentPriceDropInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            setupFullHeight(true)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With null here no view exists, so onViewCreated never runs and the unset binding is
        // never read.
        if (isScopeInvalid()) return null

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_price_drop_info,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast turns every non-Loaded state into null, so only Loaded values are meant to
        // reach the layout.
        binding.state = viewModel.state.mapNotNull { it as? State.Loaded }
        binding.onClose = View.OnClickListener { dialog?.cancel() }
        // Without an owner, the layout would not observe the LiveData state.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }
}
