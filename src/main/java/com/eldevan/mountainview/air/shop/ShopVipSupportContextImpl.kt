/*
 * Keeps the shop's current VIP support choice in memory and publishes every change as a stream.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportState

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ShopVipSupportContextImpl: VipSupportContext {

    /**
     * A BehaviorSubject gives each new subscriber the latest value at once, starting with
     * Unselected before any call to setVipSupportState.
     */
    val _vipSupportState = BehaviorSubject.createDefault<VipSupportState>(VipSupportState.Unselected)

    override val vipSupportState: Observable<VipSupportState>
        get() = _vipSupportState

    override fun setVipSupportState(vipSupportState: VipSupportState) {
        _vipSupportState.onNext(vipSupportState)
    }
}
