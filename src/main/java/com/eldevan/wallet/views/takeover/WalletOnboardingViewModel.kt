/*
 * Contract the fragment observes: state LiveData drives content, effect LiveData delivers events.
 */
package com.eldevan.wallet.views.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface WalletOnboardingViewModel : LiveDataViewModel<State, Effect>
