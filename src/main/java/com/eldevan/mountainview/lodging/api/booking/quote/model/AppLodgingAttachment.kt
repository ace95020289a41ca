/*
 * Models the attachments a lodging booking quote can carry as a closed set of variants. Each
 * variant pairs a typed placement, some also with an id or link. Callers match on the subclass to
 * learn the placement type, and the annotations give each variant a string name.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.JsonObject
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class AppLodgingAttachment {
    /**
     * Typed as Any so each variant can narrow it to its own type. Code holding only the base type
     * must match on the subclass to use it.
     */
    abstract val placement: Any

    @SerializedClassName("chfarInlineOffer")
    data class ChfarInlineOffer(override val placement: LodgingGenericProtectionAttachment) : AppLodgingAttachment()

    @SerializedClassName("lfarInlineOffer")
    data class LfarInlineOffer(override val placement: LodgingGenericProtectionAttachment) : AppLodgingAttachment()

    @SerializedClassName("vipInlineOffer")
    data class VipInlineOffer(
        val id: String,
        override val placement: VipSupportOfferAttachment,
    ) : AppLodgingAttachment()

    @SerializedClassName("protectionBundleInlineOffer")
    data class ProtectionBundleInlineOffer(override val placement: LodgingProtectionBundleAttachment) :
        AppLodgingAttachment()

    @SerializedClassName("genericRemoteUI")
    data class GenericRemoteUI(val link: JsonObject, override val placement: Placement) : AppLodgingAttachment() {
        @SealedClassSerializable
        sealed class Placement {
            @SerializedClassName("proteciontFullscreenRemoteUI")
            object ProtectionFullScreenRemoteUI : Placement()

            @SerializedClassName("reviewDetailsRemoteUI")
            object ReviewDetailsRemoteUI : Placement()
        }
    }

    @SerializedClassName("tipInlineOffer")
    data class TipInlineOffer(
        val id: String,
        override val placement: AppTipConfigAttachment,
    ) : AppLodgingAttachment()
}
