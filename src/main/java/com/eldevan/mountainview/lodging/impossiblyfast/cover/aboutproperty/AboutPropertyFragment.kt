/*
 * Shows the about-property screen as a bottom sheet bound to an injected view model. onCreate
 * dismisses the sheet when the scope is invalid. onCreateView inflates the data-binding layout.
 * onViewCreated then feeds each state into the binding and closes the sheet on a CloseModal
 * effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentAboutPropertyBinding
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AboutPropertyFragment : BottomSheetDialogFragment() {


    /**
     * The fragment itself is passed as the injection parameter.
     */
    private val viewModel: AboutPropertyViewModel by inject { parametersOf(this) }
    /**
     * Assigned only in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentAboutPropertyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // setupFullHeight runs only once the dialog is shown.
            it.setOnShowListener { setupFullHeight() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_about_property,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.state = it
            binding.lifecycleOwner = viewLifecycleOwner
        }
        viewModel.effect.observe(viewLifecycleOwner) {
            // Every other effect is ignored.
            if (it is AboutPropertyView.Effect.CloseModal) dismiss()
        }
    }
}
