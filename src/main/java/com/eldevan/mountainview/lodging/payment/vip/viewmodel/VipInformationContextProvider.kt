/*
 * Source of the VIP support state: a readable stream plus a setter that feeds new values into it.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.help.vip.VipSupportState
import io.reactivex.Observable

interface VipInformationContextProvider {

    val vipSupportState: Observable<VipSupportState>
    fun setVipSupportState(vipSupportState: VipSupportState)
}
