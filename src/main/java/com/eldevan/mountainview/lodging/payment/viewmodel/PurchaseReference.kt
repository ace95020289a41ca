/*
 * Records a purchase's choices: payment method, person, tip, VIP support, protections, CVV and
 * attachment flags, and an installment plan.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcelable
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.UnifiedPaymentMethod
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from the constructor, and Serializable also allows Java
 * serialization; the plan id defaults to null.
 */
@Parcelize
data class PurchaseReference(
    val paymentId: PaymentMethod.Id?,
    val unifiedPaymentMethod: UnifiedPaymentMethod?,
    val personId: String,
    val chosenTip: String?,
    val includeVipSupport: Boolean,
    val chosenProtection: List<String>?,
    val requiresCVV: Boolean,
    val useAttachments: Boolean,
    val chosenBankInstallmentPlanId: String? = null
) : Serializable, Parcelable
