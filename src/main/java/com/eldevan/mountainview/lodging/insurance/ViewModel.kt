/*
 * Concrete insurance view model. It wraps a BaseMviViewModel driven by the given delegate in
 * AndroidMviViewModel and exposes it as LodgingInsuranceViewModel, and the Koin module creates it
 * through ViewModelFactory.
 */
package com.eldevan.mountainview.lodging.insurance

import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModel
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView.Effect

class ViewModel(delegate: LodgingInsuranceViewModelDelegate) : LodgingInsuranceViewModel, AndroidMviViewModel<Any, LodgingInsuranceView.State, Effect>(BaseMviViewModel(delegate))
