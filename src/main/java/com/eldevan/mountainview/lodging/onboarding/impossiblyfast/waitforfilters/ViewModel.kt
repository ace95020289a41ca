package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Bridges the delegate into an Android ViewModel that the fragment's provider can store.
 */
internal class ViewModel(delegate: OnboardingWaitForFiltersViewModelDelegate) : AndroidMviViewModel(BaseMviViewModel(delegate)), OnboardingWaitForFiltersViewModel
