/*
 * Immutable value describing one protection offer choice; only the id is required, and every field
 * is exposed as a plain Java field.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.JsonObject

data class ProtectionOfferChoice(
    @JvmField val id: String,
    @JvmField val opaqueAncillary: String?,
    @JvmField val opaqueAttachment: String?,
    @JvmField val cancellationPolicyCard: TitleSubtitleCard?,
    @JvmField val allowsRoomEdit: Boolean?,
    @JvmField val trackingProperties: JsonObject?,
)
