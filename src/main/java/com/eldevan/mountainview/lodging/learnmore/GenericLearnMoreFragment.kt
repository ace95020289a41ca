/*
 * Shows a bottom sheet whose layout is bound to the view model's state, with a close action that
 * dismisses it. The view model and coordinator come from Koin; each effect carries a URL, which
 * the coordinator opens. onCreate dismisses the sheet when its scope is invalid.
 */
package com.eldevan.mountainview.lodging.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.FragmentGenericLearnMoreBinding
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet showing a learn-more text; its arguments are set by the booking coordinator.
 */
class GenericLearnMoreFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentGenericLearnMoreBinding

    /**
     * Resolved lazily on first use, with this fragment passed as the Koin parameter.
     */
    private val viewModel: GenericLearnMoreViewModel by inject { parametersOf(this) }

    private val coordinator: BookingCoordinator by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coordinator is resolved from this scope, so the sheet is dismissed at once when the
        // scope is invalid.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_learn_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe lifecycle-aware data only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setState(viewModel.state)
        binding.setOnClose { dismiss() }

        // Tapped links open outside the sheet.
        viewModel.effect.observe(this) { effect: Effect ->
            when (effect) {
                is Effect.FinePrintTapped -> coordinator.openExternalLink(effect.url)
                is Effect.LinkClicked -> coordinator.openExternalLink(effect.link)
            }
        }
    }
}
