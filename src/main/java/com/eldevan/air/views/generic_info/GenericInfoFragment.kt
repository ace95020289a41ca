/*
 * Shows the shared info layout in a bottom sheet dialog that is set to full height once shown.
 * onCreateView inflates the data binding, and onViewCreated then binds it to the subclass's view
 * model state and makes the close button dismiss the dialog. Every dismissal then calls the
 * current state's dismiss callback.
 */
package com.eldevan.air.views.generic_info

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.views.R
import com.eldevan.air.views.databinding.FragmentGenericInfoBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

// Full-height bottom sheet showing an illustration, title, message and call to action.
// Subclasses supply the GenericInfoViewModel whose State drives the layout.
abstract class GenericInfoFragment<Effect> : BottomSheetDialogFragment() {

    abstract val viewModel: GenericInfoViewModel<Effect>
    lateinit var dataBinding: FragmentGenericInfoBinding

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Deferred until the dialog is shown, and the final modifier stops subclasses from
                // replacing this setup.
                this@GenericInfoFragment.setupFullHeight(true)
            }
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_info, container, false)
        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for close-button and other dismissals alike; if the state holds no value yet, no
        // callback is called.
        viewModel.state.value?.dismiss?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout needs a lifecycle owner to observe the state LiveData and refresh when it
        // changes.
        dataBinding.lifecycleOwner = this
        dataBinding.state = viewModel.state
        dataBinding.close.setOnClickListener { dialog?.dismiss() }
    }
}
