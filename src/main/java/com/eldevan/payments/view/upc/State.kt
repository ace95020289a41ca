/*
 * Holds one immutable snapshot of everything the payment screen renders: texts, flags, banners,
 * installment data and the callbacks its controls invoke. Because it is a data class, copy() gives
 * an updated snapshot, and equality compares every field, including lambdas by reference. Several
 * sections are nullable, so a snapshot can leave them out.
 */
package com.eldevan.payments.view.upc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.view.upc.model.CtaButton
import com.eldevan.payments.view.upc.model.DesignMode
import com.eldevan.payments.view.upc.model.DisclaimerHolder
import com.eldevan.payments.view.upc.model.PaymentMethodSummary
import com.eldevan.payments.view.upc.model.SwipeToPayContent

/**
 * Two states built with fresh but equivalent lambdas are unequal, since function values compare by
 * identity. productInfo is a composable slot that receives the caller's Modifier.
 */
data class State(
    val navigationTitle: String?,
    val isLoading: Boolean,
    val designMode: DesignMode,
    val payNow: String,
    val posAmount: PosAmount,
    val selectedPaymentMethodSummary: PaymentMethodSummary?,
    val onAddNewCard: () -> Unit,
    val ctaButton: CtaButton,
    val onClose: () -> Unit,
    val onAdyenRedirectDismissed: () -> Unit,
    val bottomSheetState: BottomSheetState,
    val installmentsAwareness: InstallmentsAwareness?,
    val isBunnyRunning: Boolean,
    val paymentBanner: PaymentBanner,
    val restrictionsBanner: RestrictionsBanner,
    val disclaimer: DisclaimerHolder,
    val swipeToPayContent: SwipeToPayContent?,
    val productInfo: (@Composable (modifier: Modifier) -> Unit),
    val selectedInstallment: InstallmentResult?,
    val onSelectInstallment: (installment: InstallmentResult) -> Unit,
    val creditCardInstallments: List<InstallmentResult>?,
    val openInstallmentBottomSheet: ChooseInstallmentButton?,
    val installmentPill: InstallmentPill?,
    val onGridScrolled: (() -> Unit)?
)
