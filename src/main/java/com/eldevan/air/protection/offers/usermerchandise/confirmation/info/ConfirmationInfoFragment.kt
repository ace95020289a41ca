/*
 * Shows a bottom sheet that inflates a data-bound layout, binds it to the view model's state cast
 * to State.Loaded, and hands every effect to the subclass. Subclasses supply the view model and
 * consume. bindings is set only in onCreateView, so it must not be read before then. Observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseConfirmationInfoBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupWrappedHeight

abstract class ConfirmationInfoFragment : BottomSheetDialogFragment() {

    abstract val viewModel: ConfirmationInfoViewModel

    lateinit var bindings: FragmentUserMerchandiseConfirmationInfoBinding

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs each time the dialog is shown. The type check guards the call because
        // the base method returns a plain Dialog.
        dialog.setOnShowListener { di ->
            if (di is BottomSheetDialog) {
                setupWrappedHeight()
            }
        }
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_merchandise_confirmation_info,
            container,
            false,
        )

        return bindings.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.lifecycleOwner = viewLifecycleOwner
        // The lambda turns any state that isn't Loaded into null, so the layout only sees Loaded
        // values.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })

        viewModel.effect.observe(viewLifecycleOwner) { effect -> consume(effect) }
    }

    abstract fun consume(effect: Effect)
}
