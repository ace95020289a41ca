/*
 * Reducer that changes no state and only emits the redeem-voucher effect, leaving the reaction to
 * whoever handles effects.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class RedeemVoucherClickedState(private val delegate: SettingsViewModelDelegate): Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(current, Effect.OnRedeemVoucher)
    }
}
