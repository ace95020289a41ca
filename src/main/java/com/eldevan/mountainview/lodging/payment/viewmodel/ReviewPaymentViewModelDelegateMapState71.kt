package com.eldevan.mountainview.lodging.payment.viewmodel

import com.google.gson.JsonObject

// Lambda in mapState: opens the terms and conditions
internal class ReviewPaymentViewModelDelegateMapState71(
        val delegate : ReviewPaymentViewModelDelegate,
        val json : JsonObject) : () -> Unit {
    override fun invoke() {
        // Uses the JsonObject captured when mapState built this callback.
        delegate.onTermsAndConditions.invoke(json)
    }
}
