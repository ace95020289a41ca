/*
 * Gives Gson a type adapter for each of ten sealed base types in this package and its attachments
 * package. Gson calls create for every type it needs to read or write; the factory matches the
 * token's raw class against the list and hands back a new adapter bound to the same Gson, or null
 * so Gson keeps searching its other factories.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionOffer
import com.eldevan.air.protection.attachments.ShopProtectionPresentation

  class SealedClassSerializable_ProtectionOffersSealedClassTypeAdapterFactory: ProtectionOffersSealedClassTypeAdapterFactory() {

    /**
     * Receives the Gson instance that is asking for the type; that instance is handed to each new
     * adapter.
     */
    override fun <T:Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        // A null token yields no adapter.
        val rawType = type?.rawType ?: return null 

               // Each test is exact class equality, so at most one branch matches and order does
               // not matter; a subtype token such as PostBookingSessionApiRequest.Open matches
               // none and gets null here.
               if (rawType == PostBookingPurchaseApiRequest::class.java) {
                    // The unchecked cast holds because T's raw type is the matched class.
                    return SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingPurchaseApiRequest(gson) as TypeAdapter<T>
                }
               if (rawType == ShopProtectionRequest.FlowType::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_ShopProtectionRequest_FlowType(gson) as TypeAdapter<T>
                }
               if (rawType == ShopProtectionAttachment::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionAttachment(gson) as TypeAdapter<T>
                }
               if (rawType == ShopProtectionOffer::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionOffer(gson) as TypeAdapter<T>
                }
               if (rawType == ShopProtectionPresentation::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionPresentation(gson) as TypeAdapter<T>
                }
               if (rawType == PostBookingSessionApiRequest::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionApiRequest(gson) as TypeAdapter<T>
                }
               if (rawType == OfferRequirement::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_OfferRequirement(gson) as TypeAdapter<T>
                }
               if (rawType == PostBookingSessionServiceState::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionServiceState(gson) as TypeAdapter<T>
                }
               if (rawType == PostBookingPurchaseApiResponse::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingPurchaseApiResponse(gson) as TypeAdapter<T>
                }
               if (rawType == PostBookingSessionApiResponse::class.java) {
                    return SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionApiResponse(gson) as TypeAdapter<T>
                }

        // Returning null tells Gson this factory does not handle the type, so it tries the next
        // registered factory.
        return null
    }
}
