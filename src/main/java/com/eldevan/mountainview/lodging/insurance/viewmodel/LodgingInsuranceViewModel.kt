package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView.Effect

/**
 * Declares no members, so its contract is exactly LiveDataViewModel's.
 */
interface LodgingInsuranceViewModel : LiveDataViewModel<LodgingInsuranceView.State, Effect>
