/*
 * Shows a tip's text in a bottom sheet dialog that expands to full height once shown. Callers
 * build it with the companion's create, which attaches the text as arguments through
 * TipInformationFragmentArguments. onCreateView inflates the binding, then onViewCreated merges
 * any saved state into the arguments, binds the TipInformationText value and wires the close
 * button to dismiss.
 */
package com.eldevan.mountainview.activities

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.R
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.databinding.FragmentTipInformationBinding
import com.eldevan.navigation.Navigator

public class TipInformationFragment : BottomSheetDialogFragment() {
    companion object : Navigator {
        fun create(text: String): TipInformationFragment =
            TipInformationFragment().arguments(TipInformationFragmentArguments(text))
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    internal lateinit var dataBinding: FragmentTipInformationBinding
    override fun onCreateDialog( savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-height setup waits for the show event and is not done at dialog creation.
        dialog.setOnShowListener {
            setupFullHeight(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tip_information, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var args: Bundle? = arguments
        // When both exist, saved values override argument values on a copy, and the original
        // Bundle is left unchanged. With no arguments, the saved state is used alone and may be
        // null.
        if (args != null && savedInstanceState != null) {
            args = Bundle(args)
            args.putAll(savedInstanceState)
        } else if (args == null) {
            args = savedInstanceState
        }
        arguments = args
        // Null arguments or a missing key pass null to the binding.
        dataBinding.setState(arguments?.getString("TipInformationText"))
        dataBinding.setOnClose(View.OnClickListener {
            dismiss()
        })
    }
}
