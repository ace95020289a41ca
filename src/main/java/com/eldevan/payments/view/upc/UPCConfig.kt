/*
 * Carries the caller's settings for starting the payment screen: purpose, price, installment
 * inputs, optional brand restrictions, banner and disclaimer texts, and a composable product slot.
 */
package com.eldevan.payments.view.upc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.BankingInstallmentsVariant
import com.eldevan.payments.model.Disclaimer
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.view.R

/**
 * Only navigationTitle, purpose, priceInfo, installmentStoreRequestInfo,
 * bankingInstallmentsVariant and productInfo have no defaults. productInfo comes last, so callers
 * can pass it as a trailing lambda.
 */
data class UPCConfig(
    val navigationTitle: String?,
    val purpose: Purpose,
    val ctaTextResId: Int = R.string.upc_swipe_to_pay,
    val priceInfo: PriceInfo,
    val installmentStoreRequestInfo: InstallmentStoreRequestInfo?,
    val bankingInstallmentsVariant: BankingInstallmentsVariant,
    val creditCardShowCvv: Boolean = false,
    val supportedCreditCardBrands: Set<PaymentMethod.Brand>? = null,
    val hideAPMs: Boolean = false,
    val paymentBannerText: String? = null,
    val swipeToPayContent: String? = null,
    val disclaimer: Disclaimer? = null,
    val productInfo: @Composable (modifier: Modifier) -> Unit,
)
