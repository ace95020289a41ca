package com.eldevan.payments.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

/**
 * Key action centric for the payment error modal screen, we should include here action we can perform.
 * Note: not concerned how we show that action, but action to identify at high level what action user should take.
 */
enum class PaymentErrorModalAction : SafeEnum {
    /**
     * Gson maps these exact wire strings, so renaming a constant keeps its serialized value.
     */
    @SerializedName("Affirm")
    Affirm,

    @SerializedName("KlarnaPayOverTime")
    KlarnaPayOverTime,

    @SerializedName("ScanCard")
    ScanCard,

    @SafeEnum.UnknownMember
    Unknown
}
