/*
 * Turns API payment methods into business PaymentMethod entries: card models become CreditCard,
 * APM models whose paymentMethodType is one of four known strings become Apm, and Unknown models
 * or other APM types are dropped. Dropping works by mapping those elements to null inside map and
 * removing the nulls afterwards. Each kept entry also gets opaqueValue, the API model serialised
 * with the supplied Gson. For cards, getBrand fills the brand and the ProviderTokenApiModel
 * mapping fills the token.
 */
package com.eldevan.payments.model

import com.google.gson.Gson
import com.eldevan.payment.method.PaymentMethod.Brand
import com.eldevan.payments.api.model.PaymentMethodApiModel
import com.eldevan.payments.api.model.ProviderTokenApiModel

/**
 * return@map null leaves out only the current element, so [Card, Apm "Zip", Unknown] yields one
 * CreditCard; survivors keep their input order.
 */
fun List<PaymentMethodApiModel>.toBusinessModel(gson: Gson) = map { apiModel ->
    when (apiModel) {
        is PaymentMethodApiModel.CreditCardApiModel ->
            PaymentMethod.CreditCard(
                title = apiModel.displayProperties?.title,
                subtitle = apiModel.displayProperties?.subtitle,
                valuePropositions = apiModel.displayProperties?.valuePropositions.orEmpty(),
                paymentMethodId = apiModel.paymentMethodId.value,
                brand = apiModel.getBrand(),
                providerToken = apiModel.providerToken.toBusinessModel(),
                isSuggested = apiModel.isSuggestedPaymentMethod ?: false,
                country = apiModel.issuerCountryCode,
                cvvRequired = apiModel.cvvRequired,
                expiryMonth = apiModel.expiryMonth,
                expiryYear = apiModel.expiryYear,
                opaqueValue = runCatching {
                    // A serialisation failure leaves opaqueValue null instead of aborting the whole
                    // mapping.
                    gson.toJson(apiModel, PaymentMethodApiModel::class.java)
                }.getOrNull()
            )
        is PaymentMethodApiModel.ApmApiModel ->
            PaymentMethod.Apm(
                isSuggested = apiModel.isSuggestedPaymentMethod ?: false,
                provider = apiModel.provider,
                apmType = when (apiModel.paymentMethodType) {
                    "Paypal" -> ApmType.PayPal
                    "Atome" -> ApmType.Atome
                    "KlarnaPayOverTime" -> ApmType.KlarnaPayOverTime
                    "Affirm" -> ApmType.Affirm
                    else -> return@map null
                },
                title = apiModel.displayProperties?.title,
                subtitle = apiModel.displayProperties?.subtitle,
                valuePropositions = apiModel.displayProperties?.valuePropositions.orEmpty(),
                opaqueValue = runCatching {
                    // The declared base type is passed, so Gson picks its adapter by
                    // PaymentMethodApiModel rather than by the runtime subclass.
                    gson.toJson(apiModel, PaymentMethodApiModel::class.java)
                }.getOrNull()
            )
        is PaymentMethodApiModel.Unknown -> null
    }
}.filterNotNull()

/**
 * Matches cardType exactly and case-sensitively, so "visa", "Mastercard" or any unlisted value
 * gives Brand.Unknown.
 */
fun PaymentMethodApiModel.CreditCardApiModel.getBrand() = when (cardType) {
    "Master" -> Brand.MasterCard
    "Maestro" -> Brand.Maestro
    "Dankort" -> Brand.Dankort
    "DinersClub" -> Brand.DinersClub
    "Jcb" -> Brand.JCB
    "Amex" -> Brand.AmericanExpress
    "Visa" -> Brand.Visa
    "Discover" -> Brand.Discover
    else -> Brand.Unknown
}

/**
 * Arguments are positional, so their order must follow ProviderToken's token, paymentProvider
 * constructor.
 */
fun ProviderTokenApiModel.toBusinessModel() =
    ProviderToken(
        token,
        paymentProvider
    )
