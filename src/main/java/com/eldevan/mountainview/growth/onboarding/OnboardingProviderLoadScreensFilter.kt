package com.eldevan.mountainview.growth.onboarding

import com.eldevan.utils.Option

/**
 * Passes only options that hold a value.
 */
internal object OnboardingProviderLoadScreensFilter : (Option<*>) -> Boolean {

    /**
     * An Option whose value is null is dropped.
     */
    override fun invoke(option: Option<*>) = option.value != null
}
