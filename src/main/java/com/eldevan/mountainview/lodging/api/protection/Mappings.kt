/*
 * Converts the Gson-read protection models from the api.protection.model package into the
 * same-named domain types in lodging.protection. The public state mapper is the entry point: it
 * maps each chosen offer, and each offer maps its optional cancellation card. All other fields are
 * copied across unchanged.
 */
package com.eldevan.mountainview.lodging.api.protection

import com.eldevan.mountainview.lodging.api.protection.model.ProtectionOfferChoice
import com.eldevan.mountainview.lodging.api.protection.model.TitleSubtitleCard

/**
 * A null chosenProtection stays null, and an empty list becomes an empty ArrayList; entries keep
 * their order.
 */
fun com.eldevan.mountainview.lodging.api.protection.model.ProtectionOffersState.toDomainModel() =
        com.eldevan.mountainview.lodging.protection.ProtectionOffersState(
                chosenProtection = chosenProtection?.mapTo(ArrayList()) { it.toDomainModel() },
                trackingProperties = trackingProperties
        )

private fun ProtectionOfferChoice.toDomainModel() =
        com.eldevan.mountainview.lodging.protection.ProtectionOfferChoice(
                id = id,
                opaqueAncillary = opaqueAncillary,
                opaqueAttachment = opaqueAttachment,
                cancellationPolicyCard = cancellationPolicyCard?.toDomainModel(),
                allowsRoomEdit = allowsRoomEdit,
                trackingProperties = trackingProperties
        )

private fun TitleSubtitleCard.toDomainModel() =
        com.eldevan.mountainview.lodging.protection.TitleSubtitleCard(
                icon = icon,
                title = title,
                subtitle = subtitle
        )
