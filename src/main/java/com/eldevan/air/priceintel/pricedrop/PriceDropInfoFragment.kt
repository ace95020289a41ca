/*
 * Shows price drop details in a full-height bottom sheet whose layout binds straight to the view
 * model's loaded state. Subclasses supply the view model and decide how each effect is handled.
 * The fragment forwards effects observed for the view's lifetime and cancels the dialog when close
 * is tapped.
 */
package com.eldevan.air.priceintel.pricedrop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.priceintel.R
import com.eldevan.air.priceintel.databinding.FragmentPriceDropInfoBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.navigation.isScopeInvalid

abstract class PriceDropInfoFragment : BottomSheetDialogFragment() {

    abstract val viewModel: PriceDropInfoViewModel

    private lateinit var binding: FragmentPriceDropInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means no view is created, so the framework does not call onViewCreated
        // and binding is never touched.
        if (isScopeInvalid()) return null
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_price_drop_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast turns Loading into null, and mapNotNull is given those nulls to drop, so
        // the layout only gets Loaded values.
        binding.state = viewModel.state.mapNotNull { it as? State.Loaded }
        binding.onClose = View.OnClickListener {
            dialog?.cancel()
        }

        // Without a lifecycle owner, bound LiveData values would not update the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.effect.observe(viewLifecycleOwner) { it.consume() }
    }

    abstract fun Effect.consume()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full height is applied when the dialog is shown rather than when it is created.
        dialog.setOnShowListener {
            setupFullHeight()
        }
        return dialog
    }
}
