/*
 * Base bottom sheet for ground-rental screens. It inflates a shared data-bound layout and binds
 * the subclass's view-model state and a close handler to it. Each effect the view model emits is
 * forwarded to the subclass's consume. Subclasses supply only the view model and the effect
 * handling. The dialog is set up at full height each time it is shown.
 */
package com.eldevan.ground.rental

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.ground.rental.databinding.FragmentGroundRentalBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class GroundRentalFragment : BottomSheetDialogFragment() {

    abstract val viewModelGround: GroundRentalViewModel

    private lateinit var dataBinding: FragmentGroundRentalBinding

    abstract fun consume(effect: Effect)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a lateinit field because onViewCreated, which runs after this, binds its
        // variables through it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ground_rental, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's observation of bound state to the view's lifecycle rather than the
        // fragment's, so it stops when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setVariable(BR.state, viewModelGround.state)
        dataBinding.setVariable(BR.onClose, View.OnClickListener { close() })

        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // does not deliver each effect twice.
        viewModelGround.effect.observe(viewLifecycleOwner, ::consume)
    }

    protected fun close() {
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Deferred to the show callback so the sheet's views exist before the full-height setup
        // touches them.
        dialog.setOnShowListener { setupFullHeight() }
        return dialog
    }
}
