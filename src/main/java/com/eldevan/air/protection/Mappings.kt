package com.eldevan.air.protection

import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionOffer
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.eldevan.air.protection.offers.models.OffersData

/**
 * Only ProtectionAttachment entries pass the cast; any other attachment, or a null presentation,
 * is dropped, so the list can shrink.
 */
fun List<ShopProtectionAttachment>.presentations(): ArrayList<ShopProtectionPresentation> {
    return this.mapNotNullTo(ArrayList()) {
        (it as? ShopProtectionAttachment.ProtectionAttachment)?.presentation
    }
}

/**
 * Copies each CTA's message only; a missing CTA gives a null message rather than failing.
 */
fun InfoScreen.toDomainModel(): com.eldevan.air.protection.offers.models.InfoScreen {
    return com.eldevan.air.protection.offers.models.InfoScreen(
        this.illustration,
        this.header,
        this.message,
        this.finePrint,
        this.primaryCTA?.message,
        this.secondaryCTA?.message,
    )
}

/**
 * The icon is kept as it is; the info screen is converted like InfoScreen above.
 */
fun InfoScreenWithIcon.toDomainModel(): com.eldevan.air.protection.offers.models.InfoScreenWithIcon =
    com.eldevan.air.protection.offers.models.InfoScreenWithIcon(entryIcon, infoScreen.toDomainModel())

/**
 * Both Unknown kinds map to null and are skipped, so an all-unknown list yields an empty
 * ArrayList.
 */
fun List<ShopProtectionPresentation>.toDomainModels(): ArrayList<OffersData> {
    return this.mapNotNullTo(ArrayList()) { presentation ->
        when (presentation) {
            is ShopProtectionPresentation.WebFlowLink -> {
                OffersData.WebFlowLink(
                    presentation.link,
                    presentation.requiredChoices?.toDomainModel()
                )
            }

            is ShopProtectionOffer.RemoteUI -> {
                OffersData.RemoteUIOffer(
                    presentation.link,
                    presentation.requiredChoices?.toDomainModel()
                )
            }

            is ShopProtectionOffer.Unknown,
            is ShopProtectionPresentation.Unknown -> null
        }
    }
}

/**
 * Rebuilds the tree node by node, recursing into Not and each And/Or entry, so Not(Choice("x"))
 * becomes domain Not(Choice("x")). The when has no else, so a new subtype needs a branch here.
 */
fun OfferRequirement.toDomainModel(): com.eldevan.air.protection.offers.models.OfferRequirement {
    return when (this) {
        is OfferRequirement.Choice -> com.eldevan.air.protection.offers.models.OfferRequirement.Choice(id)
        is OfferRequirement.Not -> com.eldevan.air.protection.offers.models.OfferRequirement.Not(this.condition.toDomainModel())
        is OfferRequirement.And -> com.eldevan.air.protection.offers.models.OfferRequirement.And(
            this.conditions.map(OfferRequirement::toDomainModel)
        )

        is OfferRequirement.Or -> com.eldevan.air.protection.offers.models.OfferRequirement.Or(
            this.conditions.map(OfferRequirement::toDomainModel)
        )
    }
}

/**
 * A null infoRows stays null rather than becoming empty, and each row keeps only its title and
 * subtitle.
 */
fun PostBookingTakeoverOffer.AcceptChoice.toDomainModel(): com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer.AcceptChoice {
    return com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer.AcceptChoice(
        this.infoRows?.map {
            com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer.AcceptChoice.InfoRow(
                it.title,
                it.subtitle
            )
        },
        this.title,
        this.subtitle,
        this.id,
        this.trackingProperties
    )
}
