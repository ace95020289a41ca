/*
 * Converts the API price breakdown response into the domain PriceBreakdown through a chain of
 * extension functions: the response converts its breakdown, the breakdown maps each section, and
 * sections map each line and its tooltip. Optional parts (disclaimer, total and pay-now lines,
 * wallet breakdown, tooltip) stay null when absent instead of getting defaults.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.converter

import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppBreakdown
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppLine
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppLineInfoToolTip
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppSection
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppWalletBreakdown
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.PriceBreakdownResponse
import com.eldevan.mountainview.lodging.booking.quote.BookWithFriendsDisclaimer
import com.eldevan.mountainview.lodging.booking.quote.Line
import com.eldevan.mountainview.lodging.booking.quote.LineInfoToolTip
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.PriceBreakdown
import com.eldevan.mountainview.lodging.booking.quote.Section
import com.eldevan.mountainview.lodging.booking.quote.WalletBreakdown

fun PriceBreakdownResponse.toPriceBreakdown(): PriceBreakdown = PriceBreakdown(
    breakdown = breakdown.toLodgingBreakdown(),
    bookWithFriendsDisclaimer = bookWithFriendsDisclaimer?.toBookWithFriendsDisclaimer()
)

/**
 * The receiver is written fully qualified because the domain BookWithFriendsDisclaimer is imported
 * under the same simple name.
 */
fun com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.BookWithFriendsDisclaimer.toBookWithFriendsDisclaimer(): BookWithFriendsDisclaimer =
    BookWithFriendsDisclaimer(title = title, message = message)

/**
 * Sections keep their given order because map preserves list order, and an empty sections list
 * yields an empty list.
 */
fun AppBreakdown.toLodgingBreakdown(): LodgingBreakdown = LodgingBreakdown(
    sections = sections.map { it.toLodgingSection() },
    totalLine = totalLine?.toLodgingLine(),
    payNowLine = payNowLine?.toLodgingLine(),
    walletBreakdown = walletBreakdown?.toWalletBreakdown(),
)

fun AppSection.toLodgingSection(): Section = Section(
    title = title,
    style = style.toLodgingStyle(),
    lines = lines.map { it.toLodgingLine() },
    totalLine = totalLine?.toLodgingLine(),
)

/**
 * The when has no else branch, so a new API style value stops this from compiling until it is
 * mapped.
 */
fun AppSection.AppSectionStyle.toLodgingStyle(): Section.SectionStyle = when (this) {
    AppSection.AppSectionStyle.Primary -> Section.SectionStyle.Primary
    AppSection.AppSectionStyle.Secondary -> Section.SectionStyle.Secondary
    AppSection.AppSectionStyle.Unknown -> Section.SectionStyle.Unknown
}

/**
 * A null appAmount makes formattedPrice, amount, currency and usdAmount null together, while
 * label, price and disclaimer are copied unchanged.
 */
fun AppLine.toLodgingLine() = Line(
    label = label,
    price = price,
    disclaimer = disclaimer,
    formattedPrice = appAmount?.text,
    amount = appAmount?.value,
    currency = appAmount?.currency,
    usdAmount = appAmount?.valueInUsd,
    infoTooltip = infoTooltip?.toLodgingLineInfoToolTip()
)

fun AppLineInfoToolTip.toLodgingLineInfoToolTip(): LineInfoToolTip = LineInfoToolTip(
    title = title,
    message = message
)

/**
 * Unlike line amounts, the wallet amount is read without safe calls, so a wallet breakdown cannot
 * exist without an amount object.
 */
fun AppWalletBreakdown.toWalletBreakdown(): WalletBreakdown = WalletBreakdown(
    formattedPrice = amount.text,
    amount = amount.value,
    currency = amount.currency,
    usdAmount = amount.valueInUsd,
    isApplied = isApplied
)
