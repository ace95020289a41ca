/*
 * Holds one immutable snapshot of the payment selection screen: the loaded methods, the current
 * selection, open bottom sheets, installment data, the selected tab and the price. As a data
 * class, each change is made by copying the state with some fields replaced.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.view.upc.installments.InstallmentBottomSheetState
import com.eldevan.payments.view.upc.model.PaymentTab

/**
 * Most nullable fields use null for nothing selected or nothing open. The generated equals also
 * compares onOpenInstallments, so states that hold different callback instances are unequal.
 */
data class InnerState(
    val navigationTitle: String?,
    val isLoading: Boolean,
    val paymentsMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val installmentBottomSheetState: InstallmentBottomSheetState?,
    val cvvBottomSheetState: CvvUpcBottomSheetState?,
    val selectedInstallment: InstallmentResult?,
    val bottomSheetCurrentPage: BottomSheetPage?,
    val installmentsDict: Map<String, List<InstallmentResult>>?,
    val installmentsAwareness: InstallmentsAwareness?,
    val onOpenInstallments: (() -> Unit)?,
    val isBunnyRunning: Boolean,
    val newlyAddedCreditCards: Set<String>,
    val isRestrictionsBannerShown: Boolean,
    val selectedTab: PaymentTab,
    val previouslySelectedPayNowPaymentMethod: PaymentMethod?,
    val previouslySelectedPayOveTimePaymentMethod: PaymentMethod?,
    val gridWasScrolled: Boolean,
    val priceInfo: PriceInfo,
)
