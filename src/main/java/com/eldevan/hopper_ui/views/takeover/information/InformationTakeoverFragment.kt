/*
 * Shows a bottom-sheet dialog built from a data-bound takeover layout and driven by a view model
 * that each subclass supplies. The view model's state is written into the binding, and its effects
 * are handed to the subclass through consume.
 */
package com.eldevan.hopper_ui.views.takeover.information

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.databinding.ViewInformationTakeoverBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

/**
 * Abstract fragment to be used to show takeover
 * Allows linking with various action buttons
 * Relies on [InformationTakeoverViewModel] to provide states and communicate user actions
 */

abstract class InformationTakeoverFragment : BottomSheetDialogFragment() {

    abstract val viewModel: InformationTakeoverViewModel

    /**
     * This is set only in onCreateView. Reading it before then throws, so onViewCreated relies on
     * that order.
     */
    lateinit var bindings: ViewInformationTakeoverBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setOnShowListener {
                // This runs each time the dialog is shown, with dragging kept enabled.
                setupFullHeight(
                    draggable = true
                )
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate(
            inflater, R.layout.view_information_takeover, container, false,
            /* bindingComponent= */
            null
        ) as ViewInformationTakeoverBinding

        bindings = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.setLifecycleOwner(this)
        // State is tied to the view lifecycle. Each emission replaces the whole bound state.
        viewModel.state.observe(viewLifecycleOwner) {
            bindings.state = it
        }
        viewModel.effect.observe(this) {
            consume(it)
        }
    }

    /**
     * This is called for every emitted effect. Subclasses decide what each one does.
     */
    abstract fun consume(effect: Effect)
}
