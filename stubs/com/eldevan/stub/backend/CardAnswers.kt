// Loopback stand-in for the app's travel backend and its card vault (Spreedly), not the real services: the cards a user adds and deletes, built from the app's own models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.booking.paymentmethods.api.paymentMethodBrandToType
import com.eldevan.mountainview.payment.spreedly.AddPaymentMethodResponse
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payments.api.model.BinResponse
import com.eldevan.payments.api.model.CreatePaymentMethodResponse
import com.eldevan.payments.api.model.PaymentMethod
import com.eldevan.payments.api.model.PaymentMethodDisplayProperties
import com.eldevan.payments.api.model.PaymentMethodId
import com.eldevan.payments.api.model.PaymentMethodType
import com.eldevan.payments.api.model.PaymentProvider
import com.eldevan.payments.api.model.PaymentToken
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.joda.time.DateTime

/**
 * Card answers: POST /api/v2/payments/countryFromBin (from [BIN_COUNTRIES]), the vault's tokenization ([cardVault], POST /v1/payment_methods.json, answered raw,
 * not in the app's envelope), PUT /api/v2/payments/paymentMethods/create (the tokenized card
 * becomes a saved card with a new numeric id), PUT /api/v2/payments/paymentMethods/delete, and
 * POST /api/v2/stored/paymentMethods (PaymentAnswers' list with the added cards and without the
 * deleted ones). State lives only while the stand-in runs.
 */
internal object CardAnswers {

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/payments/paymentMethods/create" -> create(call)
        "PUT" to "/api/v2/payments/paymentMethods/delete" -> delete(call)
        "POST" to "/api/v2/stored/paymentMethods" -> stored(call)
        "POST" to "/api/v2/payments/countryFromBin" -> appGson.toJsonTree(BinResponse(BIN_COUNTRIES[call.body.asJsonObject["bin"]?.asString]))
        else -> null
    }

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Issuing countries of a few test cards' first eight digits; other cards have none. */
    private val BIN_COUNTRIES = mapOf("41111111" to "US", "55555555" to "US", "40000000" to "BR")

    /** Tokenized cards (the vault's credit_card objects) by token. */
    private val vault = ConcurrentHashMap<String, JsonObject>()
    /** Saved cards added here, as the stored list's items, by id. */
    private val added = ConcurrentHashMap<String, JsonElement>()
    private val deleted: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Ids after PaymentAnswers' short list. */
    private val nextId = AtomicInteger(100)

    /** The card vault's calls: a new card (POST /v1/payment_methods.json); others are not answered. */
    fun cardVault(call: BackendAnswers.Call): JsonElement? =
        if (call.method == "POST" && call.path == "/v1/payment_methods.json") tokenize(call.body) else null

    /** Keeps the card under a new token and answers the vault's AddPaymentMethodResponse. */
    private fun tokenize(body: JsonElement): JsonElement {
        val card = body.asJsonObject["payment_method"].asJsonObject["credit_card"].asJsonObject
        val token = "tok-" + UUID.randomUUID()
        vault[token] = card
        return appGson.toJsonTree(AddPaymentMethodResponse(AddPaymentMethodResponse.Transaction(AddPaymentMethodResponse.PaymentMethod(token))))
    }

    private fun create(call: BackendAnswers.Call): JsonElement? {
        val token = call.body.asJsonObject["token"]?.asJsonObject?.get("token")?.asString ?: return null
        val card = vault[token] ?: return null
        val number = card["number"].asString
        val last4 = number.takeLast(4)
        val names = card["full_name"].asString.trim().split(" ")
        val type = paymentMethodBrandToType(CreditCardValidator.validationDataForCard(number).brand)
        val id = nextId.getAndIncrement().toString()
        val method = PaymentMethod(
            expiryMonth = card["month"].asInt, provider = PaymentProvider.Spreedly, postCode = card["zip"].asString,
            appAvailablePaymentMethod = PaymentMethodType.CreditCard, numberDisplay = "XXXX-XXXX-XXXX-$last4",
            providerToken = PaymentToken(token, PaymentProvider.Spreedly), paymentMethodType = PaymentMethodType.CreditCard,
            lastName = names.drop(1).joinToString(" "), firstName = names.first(), issuerCountryCode = card["country"].asString,
            paymentMethodId = PaymentMethodId(id), cvvRequired = false, isSuggestedPaymentMethod = false,
            expiryYear = card["year"].asInt, isOpenSessionRequired = false, avsRequired = false,
            displayProperties = PaymentMethodDisplayProperties(type.name, "•••• $last4"), cardType = type.spreedlyId
        )
        added[id] = appGson.toJsonTree(com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod().apply {
            this.id = id
            numberDisplay = method.numberDisplay
            cardType = method.cardType
            month = method.expiryMonth
            year = method.expiryYear
            country = method.issuerCountryCode
            zip = method.postCode
            firstName = method.firstName
            lastName = method.lastName
            createdAt = DateTime.now()
            this.token = token
        })
        return appGson.toJsonTree(CreatePaymentMethodResponse(method))
    }

    private fun delete(call: BackendAnswers.Call): JsonElement? {
        val id = call.body.asJsonObject["paymentMethodId"]?.asJsonObject?.get("value")?.asString ?: return null
        added.remove(id)
        deleted.add(id)
        return JsonObject()
    }

    private fun stored(call: BackendAnswers.Call): JsonElement? {
        val listed = PaymentAnswers.answer(call)?.asJsonObject ?: return null
        val items = JsonArray()
        listed["items"].asJsonArray.filter { it.asJsonObject["id"]?.asString !in deleted }.forEach { items.add(it) }
        added.values.forEach { items.add(it) }
        listed.add("items", items)
        return listed
    }
}
