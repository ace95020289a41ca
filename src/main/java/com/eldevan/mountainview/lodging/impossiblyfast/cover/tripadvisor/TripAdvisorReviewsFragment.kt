/*
 * Shows a lodging's reviews in a bottom sheet that opens at full height. The data-bound layout is
 * driven by state from a view model that Koin resolves with this fragment as its parameter. A
 * CloseModal effect closes the sheet, and if the scope check fails during creation the sheet is
 * dismissed at once.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentTripAdvisorReviewsBinding
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TripAdvisorReviewsFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentTripAdvisorReviewsBinding

    /**
     * Resolved lazily on first access in onViewCreated. The module factory reads this fragment's
     * arguments and stores the instance through ViewModelProvider(fragment), so the same instance
     * is returned across configuration changes.
     */
    private val viewModel: TripAdvisorReviewsViewModel by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate still finishes normally after dismiss(), so the rest of the setup below is not
        // skipped here.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full height is applied in the show listener, once the dialog is actually displayed,
        // rather than at creation.
        dialog.setOnShowListener { setupFullHeight(true) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and must be assigned here, because onViewCreated reads it right
        // after this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_advisor_reviews, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.setState(state)
            // Setting the lifecycle owner lets LiveData expressions in the layout follow the
            // view's lifecycle. It is reassigned on every state emission.
            binding.lifecycleOwner = viewLifecycleOwner
        }
        // Only CloseModal is acted on, and any other effect is ignored.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            if (effect is TripAdvisorReviewsView.Effect.CloseModal) {
                dismiss()
            }
        }
    }

}
