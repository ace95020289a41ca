package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.AlternativeFlightsBookOriginalDialogFragmentBinding
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Asks whether to keep the frozen flight or go on with the cheaper alternatives. Keeping it
 * continues with the frozen flight; the other choice only closes the modal.
 */
class BookOriginalFlightModal : BottomSheetDialogFragment() {

    private val coordinator: AlternativeFlightsCoordinator by unsafeInjectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindings = DataBindingUtil.inflate<AlternativeFlightsBookOriginalDialogFragmentBinding>(
            inflater, R.layout.alternative_flights_book_original_dialog_fragment, container, false
        )
        bindings.setCheaperFlightsListener { dismiss() }
        bindings.setFrozenClickListener {
            dismiss()
            coordinator.continueWithFrozenFlight()
        }
        return bindings.root
    }
}
