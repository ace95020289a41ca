/*
 * Base bottom sheet for cancellation errors. It inflates fragment_cancellation_error through data
 * binding, keeps the binding in dataBinding for subclasses, and calls setupFullHeight when the
 * dialog is shown. Both overrides are final, so subclasses cannot change this setup.
 */
package com.eldevan.air.cancel.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.cancel.R
import com.eldevan.air.cancel.databinding.FragmentCancellationErrorBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class CancellationErrorFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var dataBinding: FragmentCancellationErrorBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancellation_error, container, false, null)
        return dataBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { this.setupFullHeight(true) }
        return dialog
    }
}
