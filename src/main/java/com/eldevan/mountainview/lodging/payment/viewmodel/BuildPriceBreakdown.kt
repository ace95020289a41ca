/*
 * Turns a fetched lodging breakdown into the review screen's price breakdown as a reducer step:
 * invoke takes the current inner state and returns a Change that carries the new state and its
 * effects. Each section becomes a BreakdownSection. The sections are then wrapped together with
 * the total, pay-now and wallet lines. When the flag check passes, invoke also starts a coroutine
 * that refreshes the payment method icons for the pay-now amount. Last, it builds the installment
 * request info, copies everything into the state and emits LoadedAncillaries.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.Section
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.Purpose

import kotlinx.coroutines.launch

/**
 * The quote decides whether ancillariesToFetch goes into the installment request as opaque
 * ancillaries or as attachments.
 */
class BuildPriceBreakdown(private val delegate: ReviewPaymentViewModelDelegate,
                          private val lodgingBreakdown: LodgingBreakdown,
                          private val ancillariesToFetch: List<String>,
                          private val quote: LodgingPriceQuote) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        val priceSections = lodgingBreakdown.sections.map { section ->
            val primary = section.style == Section.SectionStyle.Primary
            // A new ToPriceBreakdownFunction is built for each section and run against that
            // section alone.
            val extendedPriceLines = ToPriceBreakdownFunction(delegate).runWith(section)
            // A Primary section gets the show_less action and every other style gets show_more, so
            // the label always follows the primary flag.
            val action = if (primary) TextResource.Id(R.string.show_less) else TextResource.Id(R.string.show_more)
            PriceBreakdown.BreakdownSection(section, primary, extendedPriceLines, action)
        }
        val payNowLine = lodgingBreakdown.payNowLine
        val breakdown = PriceBreakdown(priceSections, lodgingBreakdown.totalLine, payNowLine, lodgingBreakdown.walletBreakdown)

        // Refresh the discovery payment method icons for the amount due now
        if (delegate.isUpcIntegrationEnabled(current.lodgingInfo) && payNowLine != null) {
            // The refresh runs only if the pay-now line has both an amount and a currency;
            // otherwise the icons are left as they were. The launch does not block: invoke returns
            // its Change without waiting for the refresh to finish.
            payNowLine.amount?.let { amount ->
                payNowLine.currency?.let { currency ->
                    delegate.viewModelScope.launch {
                        delegate.optionalUpdateDiscoveryPaymentMethodIcons(
                                Purpose.HOTELS,
                                amount,
                                currency
                        )
                    }
                }
            }
        }

        // This reads the session id at the moment invoke runs, so a breakdown built before a
        // session exists stores null installment info.
        val installmentInfo = getInstallmentData(quote)

        // A successful build clears any earlier priceBreakdownError and ends the loading that the
        // first state starts, so no loaded state that follows shows the loading dialog again.
        val state = current.copy(
                loading = false,
                priceBreakdownError = null,
                lodgingBreakdown = lodgingBreakdown,
                priceBreakdown = breakdown,
                installmentStoreRequestInfo = installmentInfo
        )
        // LoadedAncillaries goes out on every successful build, together with the new state.
        return delegate.withEffects(state, Effect.LoadedAncillaries)
    }

    private fun getInstallmentData(quote: LodgingPriceQuote): InstallmentStoreRequestInfo.Lodgings? {
        // Installments
        val installmentInfo: InstallmentStoreRequestInfo.Lodgings?
        val sessionId = delegate.lodgingBookingManager.currentSessionId
        // Example: with useOpaqueAttachments true and ancillariesToFetch [a, b], opaqueAncillary
        // is empty and attachments is [a, b]; with it false, the two lists swap. A null session id
        // yields null.
        installmentInfo = if (sessionId != null) {
            InstallmentStoreRequestInfo.Lodgings(
                    sessionId = sessionId,
                    opaqueAncillary = if (quote.useOpaqueAttachments) emptyList() else ancillariesToFetch,
                    opaqueAncillaryContext = quote.opaquePriceBreakdownContext,
                    attachments = if (quote.useOpaqueAttachments) ancillariesToFetch else emptyList()
            )
        } else null
        return installmentInfo
    }

}
