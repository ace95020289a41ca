package com.eldevan.mountainview.lodging.insurance

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModelDelegate

/**
 * Builds the insurance screen's [ViewModel] around the given delegate; the requested class is not read.
 */
internal class ViewModelFactory(private val delegate: LodgingInsuranceViewModelDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(delegate) as T
}
