/*
 * Extension functions that convert API installment models into the app's result types and back. An
 * Installment becomes an InstallmentResult whose body depends on its count and interest type, and
 * API interest types map one to one onto InterestTypeResult.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.Installment
import com.eldevan.payments.api.model.InstallmentAmountRequest
import com.eldevan.payments.api.model.InterestType

fun BankingInstallmentsVariant.analytics(): String =
        when (this) {
            BankingInstallmentsVariant.Cross -> "cross"
            BankingInstallmentsVariant.NonMandatory -> "nonMandatory"
            BankingInstallmentsVariant.Control -> "control"
        }

/**
 * The count 1 picks the singular bodies and any other count picks the plural ones, and a null
 * interest type takes an else branch. For example, 3 with WithKnownInterest gives
 * PlusBankingInterestFee.
 */
fun Installment.getInstallmentBody(): InstallmentBody = if (installments == 1) {
    when (interestType) {
        InterestType.WithoutInterest -> InstallmentBody.FreeInstallment
        else -> InstallmentBody.NoInterestFee
    }
} else {
    when (interestType) {
        InterestType.WithoutInterest -> InstallmentBody.FreeInstallments
        else -> InstallmentBody.PlusBankingInterestFee
    }
}

/**
 * Missing formatted amounts become empty strings, while a null interest type stays null rather
 * than becoming Unknown.
 */
fun Installment.mapToInstallmentResult(): InstallmentResult =
    InstallmentResult(id,
        formattedTotalAmount ?: "",
        formattedAmount ?: "",
        installments,
        knownInterest,
        getInstallmentBody(),
        trackingProperties,
        interestType?.mapToInterestTypeResult()
    )

fun InterestType.mapToInterestTypeResult(): InterestTypeResult =
    when (this) {
        InterestType.WithoutInterest -> InterestTypeResult.WithoutInterest
        InterestType.WithKnownInterest ->InterestTypeResult.WithKnownInterest
        InterestType.WithUnknownInterest -> InterestTypeResult.WithUnknownInterest
        InterestType.Unknown -> InterestTypeResult.Unknown
    }

fun InstallmentAmount.toApiValue() = InstallmentAmountRequest(value, currency)
