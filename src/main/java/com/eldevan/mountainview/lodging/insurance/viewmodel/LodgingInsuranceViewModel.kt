package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Declares no members, so its contract is exactly LiveDataViewModel's.
 */
interface LodgingInsuranceViewModel : LiveDataViewModel
