/*
 * Extension functions turn an Installment into display text: a title that is always visible, a
 * subtitle, and a footnote. The title combines the installment count, singular or plural wording
 * and formattedAmount(). The subtitle and footnote depend on monthlyInterestType().
 */
package com.eldevan.mountainview.booking.installments.api

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.mountainview.play.R
import com.eldevan.payments.api.model.Installment
import com.eldevan.payments.api.model.InterestType

fun Installment.title(): TextState {
    // A count of exactly 1 picks the single-payment word; any other count, including 0, picks the
    // multi-payment word.
    val singleInstallmentOrSeveral = if (installments == 1)
        TextState.Value(R.string.installment_single_payment)
    else TextState.Value(R.string.installment_multi_payment)
    return TextState.Value(
        R.string.installment_title,
        listOf(
            TextResource.FormatArg.NumeralArg(installments),
            TextResource.FormatArg.TextStateArg(singleInstallmentOrSeveral),
            TextResource.FormatArg.GeneralArg(formattedAmount())
        ),
        Visibility.Visible
    )
}

/**
 * A single installment yields Gone without consulting the interest type.
 */
fun Installment.subtitle(): TextState = if (installments == 1) TextState.Gone else when (monthlyInterestType()) {
    InterestType.WithoutInterest, InterestType.WithKnownInterest -> TextState.Value(
        R.string.installment_subtitle,
        listOf(TextResource.FormatArg.GeneralArg(formattedTotalAmount()))
    )
    // No total is shown here, only a fixed message.
    InterestType.WithUnknownInterest, InterestType.Unknown -> TextState.Value(R.string.installment_subtitle_unknown_interest_rate)
}

/**
 * Only interest-free plans get a footnote; other types return null, not Gone.
 */
fun Installment.footNote(): TextState? {
    return when (monthlyInterestType()) {
        InterestType.WithoutInterest -> TextState.Value(R.string.installments_without_charge)
        InterestType.WithKnownInterest -> null
        InterestType.WithUnknownInterest -> null
        InterestType.Unknown -> null
    }
}
