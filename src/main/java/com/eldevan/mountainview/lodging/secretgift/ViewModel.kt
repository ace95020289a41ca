/*
 * Implements SecretGiftViewModel by wrapping the given delegate in a base MVI view model inside an
 * Android MVI view model.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
        delegate: SecretGiftViewModelDelegate
) : AndroidMviViewModel<Any, SecretGiftView.State, SecretGiftView.Effect>(
        BaseMviViewModel(delegate)
),
        SecretGiftViewModel
