package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.utils.runWith

// Lambda in mapState: runs onGridVipSupportChoice with the chosen value
internal class ReviewPaymentViewModelDelegateMapState4(
        val delegate : ReviewPaymentViewModelDelegate) : (Boolean) -> Any? {
    override fun invoke(p0 : Boolean) : Any? {
        // This pairs the choice with the callback that sets the VIP flag and enqueues the handler.
        return runWith(ReviewPaymentViewModelDelegateMapState41(this.delegate), p0)
    }
}
