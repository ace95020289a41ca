/*
 * Ties the wallet view model to this screen's State and Effect types.
 */
package com.eldevan.wallet.views

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface WalletViewModel : LiveDataViewModel<State, Effect>
