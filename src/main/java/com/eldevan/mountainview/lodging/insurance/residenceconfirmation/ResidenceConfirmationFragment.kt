/*
 * Shows residence confirmation as a bottom sheet whose layout gets the view model's State through
 * data binding, and closes itself when the view model emits AnswerSelected. The view model comes
 * from injectScoped. onCreateView has to run before onViewCreated, because the observers write
 * into binding.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.lodging_trip_insurance.databinding.FragmentResidenceConfirmationBinding
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationViewModel
import com.eldevan.navigation.injectScoped

class ResidenceConfirmationFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentResidenceConfirmationBinding
    val viewmodel: ResidenceConfirmationViewModel by injectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_residence_confirmation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state: LiveData<ResidenceConfirmationViewModel.State> = viewmodel.state
        val effect: LiveData<ResidenceConfirmationViewModel.Effect> = viewmodel.effect

        state.observe(this, Observer { render(it) })
        effect.observe(this, Observer { consume(it) })
    }

    fun render(state: ResidenceConfirmationViewModel.State) {
        // The whole State goes to the binding, so the layout can reach its continueClicked and
        // cancelClicked callbacks.
        binding.state = state
    }

    private fun consume(effect: ResidenceConfirmationViewModel.Effect) {
        // AnswerSelected is the only Effect subtype, so every effect that arrives dismisses the
        // sheet.
        when (effect) {
            ResidenceConfirmationViewModel.Effect.AnswerSelected -> dismiss()
        }
    }

}
