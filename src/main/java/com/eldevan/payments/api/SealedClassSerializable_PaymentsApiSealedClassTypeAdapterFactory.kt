/*
 * Tells Gson which adapter to use for six sealed payment model types. create compares the
 * requested raw type with each class in turn and builds the matching adapter with the same Gson.
 * Any other type gets null, which lets Gson try its other factories.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.payments.api.model.OpenSessionRequestV2
import com.eldevan.payments.api.model.OpenSessionResponseV2
import com.eldevan.payments.api.model.OpenSessionStatusRequest
import com.eldevan.payments.api.model.OpenSessionStatusResponse
import com.eldevan.payments.api.model.PaymentMethodApiModel

class SealedClassSerializable_PaymentsApiSealedClassTypeAdapterFactory
    : PaymentsApiSealedClassTypeAdapterFactory() {
    // The match is on exact raw-type equality, so a token for a concrete subclass of one of these
    // sealed types falls to else and returns null. A null gson or token also returns null.
    override fun <T : Any> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        return when {
            gson == null || token == null -> null
            token.rawType == OpenSessionRequestV2.Parameters::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionRequestV2_Parameters(gson) as TypeAdapter<T>
            token.rawType == OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionRequestV2_AdyenApmParameters_Cart_LineItem_ProductDetails(gson) as TypeAdapter<T>
            token.rawType == PaymentMethodApiModel::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_PaymentMethodApiModel(gson) as TypeAdapter<T>
            token.rawType == OpenSessionStatusRequest.Parameters::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionStatusRequest_Parameters(gson) as TypeAdapter<T>
            token.rawType == OpenSessionResponseV2.Result::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionResponseV2_Result(gson) as TypeAdapter<T>
            token.rawType == OpenSessionStatusResponse.Result::class.java -> SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionStatusResponse_Result(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
