/*
 * Moves to the Installments bottom-sheet page and emits ShowBottomSheet. It fills
 * installmentsBottomSheet only when shouldShowInstallments() is true, the selected method is a
 * credit card and the state's installmentsDict has a list for that card's paymentMethodId.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.InterestTypeResult
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.installments.InstallmentBottomSheetState

class OpenInstallmentsState(private val delegate: UPCViewModelDelegate) :
    (InnerState) -> Any? {
    override fun invoke(it: InnerState): Any? = delegate.run {
        val openInstallments = BottomSheetPage.Installments
        val paymentMethod = it.selectedPaymentMethod
        withEffects(
            it.copy(
                installmentsBottomSheet = paymentMethod
                    .takeIf {
                        // If any check fails, the sheet state becomes null, while the page and the
                        // effect are still set; for example, a non-card selection gives null.
                        shouldShowInstallments() &&
                                paymentMethod is PaymentMethod.CreditCard
                    }
                    .let { it as? PaymentMethod.CreditCard }?.let {p->
                        it.installmentsDict?.get(p.paymentMethodId)?.let { list ->
                            InstallmentBottomSheetState(
                                installments = list,
                                paymentMethod = p,
                                action = InstallmentBottomSheetAction(delegate),
                                titleRes = if (it.installmentsAwareness?.interestType == InterestTypeResult.WithoutInterest) R.string.upc_installment_choose_months else R.string.upc_installment_choose,
                            )
                        }
                    },
                bottomSheetPage = openInstallments
            ),
            Effect.ShowBottomSheet
        )
    }
}
