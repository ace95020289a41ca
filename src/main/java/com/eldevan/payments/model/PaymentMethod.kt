/*
 * Models payment options as a sealed, parcelable hierarchy where alternative methods and saved
 * cards share display text, a suggested flag and an optional opaque value. Cards add brand, token,
 * CVV and expiry data, from which an expiry check is derived lazily and left out of the parcel.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import java.time.YearMonth
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over PaymentMethod can cover Apm and CreditCard exhaustively.
 */
sealed class PaymentMethod : Parcelable {
    abstract val isSuggested: Boolean
    abstract val title: String?
    abstract val subtitle: String?
    abstract val valuePropositions: List<String>
    abstract val opaqueValue: String?

    @Parcelize data class Apm(
        override val isSuggested: Boolean,
        val provider: String,
        val apmType: ApmType,
        override val title: String?,
        override val subtitle: String?,
        override val valuePropositions: List<String>,
        override val opaqueValue: String? = null
    ) : PaymentMethod()

    @Parcelize data class CreditCard(
        override val title: String?,
        override val subtitle: String?,
        override val valuePropositions: List<String> = emptyList(),
        val paymentMethodId: String,
        val brand: com.eldevan.payment.method.PaymentMethod.Brand,
        val providerToken: ProviderToken,
        override val isSuggested: Boolean,
        val country: String?,
        val cvvRequired: Boolean,
        val expiryMonth: Int?,
        val expiryYear: Int?,
        override val opaqueValue: String? = null,
    ) : PaymentMethod() {
        // A missing expiry year or month falls back to a far-future date, so the card counts as not expired.
        @IgnoredOnParcel
        val isExpired by lazy {
            val year = expiryYear ?: 2100
            val month = expiryMonth ?: 12
            // The lazy value is computed once per instance, so it keeps its first answer. isBefore
            // is strict, so a card expiring in the current month is not expired. A month outside 1
            // to 12 makes YearMonth.of throw.
            YearMonth.of(year, month).isBefore(YearMonth.now())
        }
    }
}
