/*
 * Defines this screen's loader view model contract: Unit input, LodgingRefinements result,
 * throwable errors.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements

interface OnboardingWaitForFiltersViewModel : LoaderViewModelThrowableError<Unit, LodgingRefinements, Void>
