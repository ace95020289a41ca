/*
 * Defines a closed, parcelable set of installment body variants as four stateless singleton
 * objects, so a when over InstallmentBody can be exhaustive.
 */
package com.eldevan.payments.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Different types of installment bodies.
 */
@Parcelize
sealed class InstallmentBody : Parcelable {

    @Parcelize
    object FreeInstallment : InstallmentBody()

    @Parcelize
    object FreeInstallments : InstallmentBody()

    @Parcelize
    object PlusBankingInterestFee : InstallmentBody()

    @Parcelize
    object NoInterestFee : InstallmentBody()
}
