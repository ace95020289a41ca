/*
 * Exposes VIP support state as an RxJava Observable, together with a setter for it.
 */
package com.eldevan.help.vip

import io.reactivex.Observable

interface VipSupportContext {
    val vipSupportState: Observable<VipSupportState>
    fun setVipSupportState(state: VipSupportState)
}
