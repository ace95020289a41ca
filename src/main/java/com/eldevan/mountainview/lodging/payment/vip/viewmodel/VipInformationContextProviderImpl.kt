package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.help.vip.VipSupportState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VipInformationContextProviderImpl : VipInformationContextProvider {

    /**
     * Starts at Unselected and replays the latest value, so a new subscriber gets the current
     * state at once.
     */
    private val state: BehaviorSubject<VipSupportState> = BehaviorSubject.createDefault(VipSupportState.Unselected)

    /**
     * Consecutive equal states are dropped, so setting the same value twice emits only once.
     */
    override val vipSupportState: Observable<VipSupportState> = state.distinctUntilChanged()

    override fun setVipSupportState(vipSupportState: VipSupportState) {
        state.onNext(vipSupportState)
    }
}
