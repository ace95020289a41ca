/*
 * Bundles everything the lodging purchase screen starts from into one Parcelable value, including
 * optional cancellation and installment details, swipe-to-pay text and the hideAPMs flag.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import android.os.Parcelable
import com.eldevan.mountainview.lodging.payment.viewmodel.DraftPurchaseReference
import com.eldevan.mountainview.lodging.payment.viewmodel.TripSummary
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PriceInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseArgs(
    val reference: DraftPurchaseReference,
    val tripSummary: TripSummary,
    val priceInfo: PriceInfo,
    val cancellationPolicyInfo: CancellationPolicyInfo?,
    val installmentStoreRequestInfo: InstallmentStoreRequestInfo.Lodgings?,
    val swipeToPayContent: String?,
    val hideAPMs: Boolean,
) : Parcelable
