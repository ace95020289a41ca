/*
 * Shows the rebooking-complete what's-next content in a bottom sheet, leaving the view model and
 * effect handling to subclasses. onCreateView inflates the layout with data binding, then
 * onViewCreated binds the view model's state and routes each effect to consume, so bindings is
 * only usable after onCreateView has run.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookingCompleteWhatsnextOverlayBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.bottomsheets.setupFoldUpHeight

abstract class RebookingCompleteWhatsNextDialogFragment : BottomSheetDialogFragment() {
    lateinit var bindings: RebookingCompleteWhatsnextOverlayBinding

    abstract val viewModel: RebookingCompleteWhatsNextViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The fold-up height is set only once the dialog is actually shown, and only when it is a
        // BottomSheetDialog.
        setOnShowListener { di ->
            if (di is BottomSheetDialog) this@RebookingCompleteWhatsNextDialogFragment.setupFoldUpHeight(true, 4)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.rebooking_complete_whatsnext_overlay, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, bound LiveData values would not update the views.
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.setState(viewModel.state.mapNotNull { it })
        // Tied to the view lifecycle so effects stop arriving once the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    /**
     * Subclasses decide how to act on each Effect.
     */
    abstract fun consume(effect: Effect)
}
