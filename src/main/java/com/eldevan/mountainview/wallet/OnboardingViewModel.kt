package com.eldevan.mountainview.wallet

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.wallet.views.takeover.WalletOnboardingViewModel
import com.eldevan.wallet.views.takeover.WalletOnboardingViewModelDelegate

/**
 * Wraps the delegate in the base MVI view model and exposes it as the onboarding view model.
 */
internal class OnboardingViewModel(
    delegate: WalletOnboardingViewModelDelegate
) : AndroidMviViewModel(
    BaseMviViewModel(delegate)
), WalletOnboardingViewModel
