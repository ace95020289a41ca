/*
 * Describes one chosen protection offer as read by Gson. Only id is non-nullable, and the mapper
 * passes the opaque strings and tracking object to the domain model unchanged.
 */
package com.eldevan.mountainview.lodging.api.protection.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ProtectionOfferChoice(
        @SerializedName("id") val id: String,
        @SerializedName("opaqueAncillary") val opaqueAncillary: String?,
        @SerializedName("opaqueAttachment") val opaqueAttachment: String?,
        @SerializedName("cancellationPolicyCard") val cancellationPolicyCard: TitleSubtitleCard?,
        @SerializedName("allowsRoomEdit") val allowsRoomEdit: Boolean?,
        @SerializedName("trackingProperties") val trackingProperties: JsonObject?
)
