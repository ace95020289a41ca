package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.common.loader.LoaderViewModelThrowableError

/**
 * Exposes loader state to the fragment, with errors carried as Throwable.
 */
interface OnboardingWaitForFiltersViewModel : LoaderViewModelThrowableError
