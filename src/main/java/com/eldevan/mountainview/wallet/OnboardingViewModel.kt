/*
 * Onboarding view model that wraps the given WalletOnboardingViewModelDelegate in a
 * BaseMviViewModel and passes it to AndroidMviViewModel, typed with Any, State and Effect.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.wallet.views.takeover.WalletOnboardingViewModel
import com.eldevan.wallet.views.takeover.WalletOnboardingViewModelDelegate
import com.eldevan.wallet.views.takeover.Effect
import com.eldevan.wallet.views.takeover.State

internal class OnboardingViewModel(
    delegate: WalletOnboardingViewModelDelegate
) : AndroidMviViewModel<Any, State, Effect>(
    BaseMviViewModel(delegate)
), WalletOnboardingViewModel
