/*
 * Wraps the delegate in the base MVI view model to make it an Android view model, exposed through
 * the screen's view model interface. The module builds it through a ViewModelProvider.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: OnboardingWaitForFiltersViewModelDelegate) : AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, LodgingRefinements, Throwable, Void>>(BaseMviViewModel(delegate)), OnboardingWaitForFiltersViewModel
