/*
 * Converts the API quote models (the App-prefixed types) into the lodging booking-quote models.
 * The entry point is toLodgingPriceQuote, which builds a LodgingPriceQuote by passing each part of
 * the API quote through the smaller converters below: pricing, fees, taxes, discounts,
 * cancellation policy, check-in instructions, tip, VIP and protection offers. The tip, VIP and
 * protection offers can come from the quote's attachments list, and only the first attachment of
 * each type is used. Every function is a pure mapping with no shared state, so the functions can
 * be called in any order.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.converter

import com.eldevan.help.asManagerModel
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCardType
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCheckInInstructions
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingAttachment
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPriceQuote
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPricing
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppPriceChangeDirection
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppPriceFreezeExerciseDetails
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTipConfig
import com.eldevan.mountainview.lodging.api.booking.quote.model.GenericLearnMore
import com.eldevan.mountainview.lodging.api.booking.quote.model.ProtectionBundleChoice
import com.eldevan.mountainview.lodging.api.booking.quote.model.TitleSubtitleCard
import com.eldevan.mountainview.lodging.api.booking.quote.model.TitleWithSubtitle
import com.eldevan.mountainview.lodging.api.booking.quote.model.VipSupportOffer
import com.eldevan.mountainview.lodging.api.lodging.model.DiscountType
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.AppFee
import com.eldevan.mountainview.lodging.api.room.model.AppLodgingPriceChange
import com.eldevan.mountainview.lodging.api.room.model.AppTaxes
import com.eldevan.mountainview.lodging.api.room.model.ProductDiscount
import com.eldevan.mountainview.lodging.booking.quote.LodgingCancellationPolicy
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.lodging.booking.quote.LodgingDiscount
import com.eldevan.mountainview.lodging.booking.quote.LodgingFee
import com.eldevan.mountainview.lodging.booking.quote.LodgingFeePrice
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceChange
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceChangeDirection
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.LodgingPricing
import com.eldevan.mountainview.lodging.booking.quote.LodgingProtectionBundleInlineOffer
import com.eldevan.mountainview.lodging.booking.quote.LodgingProtectionGenericInlineOffer
import com.eldevan.mountainview.lodging.booking.quote.LodgingTaxes
import com.eldevan.mountainview.lodging.booking.quote.LodgingTipConfig
import com.eldevan.mountainview.lodging.booking.quote.LodgingVipOffer
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.room.model.ShopDiscount
import com.eldevan.mountainview.lodging.tracking.PriceQuoteTrackable

/**
 * Totals, currency, rooms and taxes are copied across unchanged, and subtotal is renamed to
 * subTotal. Fee and tax breakdowns go through toLodgingFee and toLodgingTaxes. A null discounts
 * list stays null rather than becoming empty.
 */
internal fun AppLodgingPricing.toLodgingPricing(): LodgingPricing {
    return LodgingPricing(tripTotal = tripTotal,
            grandTotal = grandTotal,
            currency = currency,
            rooms = rooms,
            subTotal = subtotal,
            feeBreakdown = feeBreakdown.toLodgingFee(),
            taxBreakdown = taxBreakdown.toLodgingTaxes(),
            taxes = taxes,
            discounts = discounts?.map { it.toLodgingDiscount() })
}

private fun toLodgingPriceChange(feed: AppLodgingPriceChange): LodgingPriceChange? {
    return with(feed) {
        // Because with is inline, the return inside the elvis exits toLodgingPriceChange itself.
        // An UNKNOWN direction therefore drops the whole price change (the function returns null)
        // instead of building one without a direction.
        LodgingPriceChange(text = text,
                direction = toLodgingPriceChangeDirection(direction) ?: return null,
                priceChangePercentage = priceChangePercentage)
    }
}

/**
 * The when is exhaustive over the enum, so adding a new AppPriceChangeDirection value forces an
 * update here. UNKNOWN has no domain counterpart and maps to null.
 */
private fun toLodgingPriceChangeDirection(feed: AppPriceChangeDirection): LodgingPriceChangeDirection? {
    return when (feed) {
        AppPriceChangeDirection.INCREASE -> LodgingPriceChangeDirection.INCREASE
        AppPriceChangeDirection.DECREASE -> LodgingPriceChangeDirection.DECREASE
        AppPriceChangeDirection.UNKNOWN -> null
    }
}

private fun toLodgingCancellationPolicy(appLodgingCancellationPolicy: AppCancellationPolicy): LodgingCancellationPolicy {

    return with(appLodgingCancellationPolicy) {
        LodgingCancellationPolicy(primaryText = primaryText,
                secondaryText = secondaryText,
                shortDescription = shortDescription,
                refundable = refundable)
    }

}

/**
 * Builds the tip config from an attachment offer. Here onChoice is always non-null, and the offer
 * id fills both tipDescriptor and opaqueAncillary. Each text field falls back on its own, first
 * userTipText, then tipText, then "". For example, with userTipText null and tipText.tip "$5", the
 * tip text is "$5". dueNow has no "" fallback, so it stays null when both sources lack it.
 */
private fun toLodgingTipConfig(inlineOffer: AppLodgingAttachment.TipInlineOffer): LodgingTipConfig {
    return with(inlineOffer.placement) {
        LodgingTipConfig(onChoice = LodgingTipConfig.LodgingTipChoice(
                tipDescriptor = inlineOffer.id,
                text = LodgingTipConfig.LodgingTipText(
                        tip = this.userTipText?.tip ?: this.tipText?.tip ?: "",
                        total = this.userTipText?.total ?: this.tipText?.total ?: "",
                        dueNow = this.userTipText?.dueNow ?: this.tipText?.dueNow
                ),
                tipAmount = tipAmount.toLodgingPrice(),
                opaqueAncillary = inlineOffer.id
        ),
                isOnByDefault = isPreselected,
                message = message ?: "",
                moreInfoMessage = moreInfoMessage ?: ""
        )
    }
}

/**
 * Builds the tip config from the top-level AppTipConfig. Unlike the attachment overload, the
 * fallback picks a whole text object: userText if present, otherwise text, otherwise an empty tip
 * and total with a null dueNow. Fields are never mixed between the two objects. onChoice is null
 * whenever the feed has no choice.
 */
private fun toLodgingTipConfig(tipConfig: AppTipConfig): LodgingTipConfig {
    return with(tipConfig) {
        LodgingTipConfig(onChoice = onChoice?.let {
            LodgingTipConfig.LodgingTipChoice(
                    tipDescriptor = it.tipDescriptor,
                    text = it.userText?.let {
                        LodgingTipConfig.LodgingTipText(it.tip, it.total, it.dueNow)
                    } ?: it.text?.let {
                        LodgingTipConfig.LodgingTipText(it.tip, it.total, it.dueNow)
                    } ?: LodgingTipConfig.LodgingTipText("", "", null),
                    tipAmount = it.tipAmount.toLodgingPrice(),
                    opaqueAncillary = it.opaqueAncillary
            )
        },
                isOnByDefault = isOnByDefault,
                message = message ?: "",
                moreInfoMessage = moreInfoMessage ?: ""
        )
    }
}

// --- VIP
internal fun AppLodgingAttachment.VipInlineOffer.toLodgingVipOffer(): LodgingVipOffer {
    // For an attachment VIP offer, the attachment id is used as the opaque ancillary and the price
    // comes from its placement.
    return createLodgingVipOffer(opaque = id, price = placement.price)
}

/**
 * For the top-level VIP offer, its own opaqueAncillary and price are used.
 */
internal fun VipSupportOffer.toLodgingVipOffer(): LodgingVipOffer {
    return createLodgingVipOffer(opaque = opaqueAncillary, price = price)
}

/**
 * Keeps only the price's value and its USD value. The Price currency and display text are not
 * carried into LodgingVipOffer.
 */
private fun createLodgingVipOffer(opaque: String, price: Price) =
        LodgingVipOffer(
                opaqueAncillary = opaque,
                priceValue = price.value,
                priceValueInUSD = price.valueInUsd
        )

// --- Fees
internal fun AppFee.toLodgingFee(): LodgingFee {
    // Each fee is converted on its own, and a missing fee stays null rather than becoming zero.
    return LodgingFee(hotelFees = hotelFees?.toLodgingPrice(),
            resortFees = resortFees?.toLodgingPrice(),
            cityTaxes = cityTaxes?.toLodgingPrice(),
            total = total?.toLodgingPrice())
}

// --- Taxes
internal fun AppTaxes.toLodgingTaxes(): LodgingTaxes {
    // Same pattern as fees: each null tax component stays null.
    return LodgingTaxes(taxRecoveryCharges = taxRecoveryCharges?.toLodgingPrice(),
            salesTax = salesTax?.toLodgingPrice(),
            propertyFee = propertyFee?.toLodgingPrice())
}

// --- Protection Bundle Inline Offer
fun AppLodgingAttachment.ProtectionBundleInlineOffer.toLodgingProtectionBundleOffer(): LodgingProtectionBundleInlineOffer =
        placement.run {
            // The arguments are positional, and title, message and startingAtText are all Strings.
            // Reordering them would still compile but would swap texts, so the order must match
            // createLodgingProtectionBundleInlineOffer's parameter list.
            createLodgingProtectionBundleInlineOffer(
                    startingAtText,
                    title,
                    message,
                    choices,
                    learnMore
            )
        }

// --- Generic Protection Offers (LFAR, CHFAR)
internal fun AppLodgingAttachment.LfarInlineOffer.toGenericLodgingProtectionOffer(): LodgingProtectionGenericInlineOffer =
        placement.run {
            // Positional call. acceptChoice, declineChoice, title and introText are all Strings,
            // so their order must match createGenericLodgingProtectionInlineOffer's parameters or
            // texts would be swapped without any compile error.
            createGenericLodgingProtectionInlineOffer(
                    acceptChoice,
                    declineChoice,
                    badges,
                    title,
                    introText,
                    benefits,
                    cancellationPolicyCard,
                    learnMore
            )
        }

internal fun AppLodgingAttachment.ChfarInlineOffer.toGenericLodgingProtectionOffer(): LodgingProtectionGenericInlineOffer =
        placement.run {
            // Same conversion as the LFAR offer, duplicated because ChfarInlineOffer has its own
            // placement type exposing the same fields.
            createGenericLodgingProtectionInlineOffer(
                    acceptChoice,
                    declineChoice,
                    badges,
                    title,
                    introText,
                    benefits,
                    cancellationPolicyCard,
                    learnMore
            )
        }

/**
 * Each bundle choice is converted in list order. An empty choices list gives an offer with no
 * choices.
 */
private fun createLodgingProtectionBundleInlineOffer(
        startingAtText: String,
        title: String,
        message: String,
        choices: List<ProtectionBundleChoice>,
        learnMore: GenericLearnMore
): LodgingProtectionBundleInlineOffer =
        LodgingProtectionBundleInlineOffer(startingAtText, title, message, choices.map { toProtectionBundleChoice(it) },
                toGenericLearnMore(learnMore))

/**
 * The fully qualified name is needed because the simple name GenericLearnMore is already imported
 * for the API type being read.
 */
private fun toGenericLearnMore(learnMore: GenericLearnMore) = with(learnMore) {
    com.eldevan.mountainview.lodging.booking.model.GenericLearnMore(
            header,
            message,
            finePrint
    )
}

private fun toProtectionBundleChoice(choice: ProtectionBundleChoice) = with(choice) {
    // The target is fully qualified to tell it apart from the imported API ProtectionBundleChoice.
    // Descriptions are mapped and wrapped in a new ArrayList, and a missing cancellation card
    // stays null.
    com.eldevan.mountainview.lodging.booking.quote.ProtectionBundleChoice(
            id,
            badges,
            ArrayList(descriptions.map { toTitleWithSubtitle(it) }),
            cancellationPolicyCard?.let { toTitleSubtitleCard(it) }
    )
}

/**
 * Fully qualified because TitleSubtitleCard is imported for the API type.
 */
private fun toTitleSubtitleCard(it: TitleSubtitleCard) =
        com.eldevan.mountainview.lodging.protection.TitleSubtitleCard(
                it.icon,
                it.title,
                it.subtitle
        )

/**
 * Fully qualified because TitleWithSubtitle is imported for the API type.
 */
private fun toTitleWithSubtitle(it: TitleWithSubtitle) =
        com.eldevan.mountainview.lodging.booking.quote.TitleWithSubtitle(
                it.title,
                it.subtitle
        )

/**
 * Badges and benefits are passed through without conversion. Only the cancellation card, which
 * stays null when absent, and the learn-more content are turned into domain types.
 */
private fun createGenericLodgingProtectionInlineOffer(
        acceptChoice: String,
        declineChoice: String,
        badges: List<ContentModelData.Component.Badge>,
        title: String,
        introText: String,
        benefits: List<Any>,
        cancellationPolicyCard: TitleSubtitleCard?,
        learnMore: GenericLearnMore
) = LodgingProtectionGenericInlineOffer(
        acceptChoice = acceptChoice,
        declineChoice = declineChoice,
        badges = badges,
        title = title,
        introText = introText,
        benefits = benefits,
        cancellationPolicyCard = cancellationPolicyCard?.let { toTitleSubtitleCard(it) },
        learnMore = learnMore.let { toGenericLearnMore(it) }
)

/**
 * The receiver is fully qualified because the imported Discount refers to the domain model used by
 * getShopDiscount.
 */
internal fun com.eldevan.mountainview.lodging.api.booking.quote.model.Discount.toLodgingDiscount(): LodgingDiscount {
    return LodgingDiscount(description = description, value = value)
}

/**
 * The discount value is taken as its display text, not as a number.
 */
internal fun ProductDiscount.getShopDiscount() =
        ShopDiscount(
                discountType = getGetDiscountType(discountType),
                description = description,
                value = value.text
        )

/**
 * UNKNOWN has no domain value of its own and is shown as HOPPER_DISCOUNT, so an unrecognized
 * discount type appears as a HOPPER discount.
 */
private fun getGetDiscountType(discountType: DiscountType): Discount.DiscountType =
        when (discountType) {
            DiscountType.HOPPER_DISCOUNT -> Discount.DiscountType.HOPPER_DISCOUNT
            DiscountType.CARROT_CASH -> Discount.DiscountType.CARROT_CASH
            DiscountType.UNKNOWN -> Discount.DiscountType.HOPPER_DISCOUNT
        }

/**
 * A field-for-field copy, used for fees, taxes and tip amounts.
 */
internal fun Price.toLodgingPrice() = LodgingFeePrice(
        currency = currency,
        text = text,
        value = value,
        valueInUsd = valueInUsd
)

/**
 * Card types map one to one, including UNKNOWN. Policies keep their order. Empty lists produce
 * empty lists.
 */
private fun toLodgingCheckInInstructions(checkInInstructions: AppCheckInInstructions): LodgingCheckInInstructions {
    return LodgingCheckInInstructions(
            acceptedCards = checkInInstructions.acceptedCards.map {
                when (it) {
                    AppCardType.VISA -> LodgingCheckInInstructions.LodgingCardType.VISA
                    AppCardType.MASTER -> LodgingCheckInInstructions.LodgingCardType.MASTER
                    AppCardType.AMERICAN_EXPRESS -> LodgingCheckInInstructions.LodgingCardType.AMERICAN_EXPRESS
                    AppCardType.DINERS_CLUB -> LodgingCheckInInstructions.LodgingCardType.DINERS_CLUB
                    AppCardType.DISCOVER -> LodgingCheckInInstructions.LodgingCardType.DISCOVER
                    AppCardType.JCB -> LodgingCheckInInstructions.LodgingCardType.JCB
                    AppCardType.DANKORT -> LodgingCheckInInstructions.LodgingCardType.DANKORT
                    AppCardType.UNKNOWN -> LodgingCheckInInstructions.LodgingCardType.UNKNOWN
                }
            },
            policies = checkInInstructions.policies.map {
                LodgingCheckInInstructions.LodgingCheckInPolicy(
                        title = it.title,
                        text = it.text
                )
            }
    )
}

/**
 * A null input yields null, so callers may pass nullable details directly.
 */
internal fun toLodgingPriceFreezeExerciseDetails(
        details: AppPriceFreezeExerciseDetails?
): LodgingPriceFreezeExerciseSavingDetails? =
        details?.let {
            LodgingPriceFreezeExerciseSavingDetails(
                    title = it.title,
                    subtitle = it.subtitle,
                    currentPriceRow = it.currentPriceRow,
                    frozenPriceRow = it.frozenPriceRow,
                    explanationText = it.explanationText,
                    actionUrlString = it.actionUrlString
            )
        }

/**
 * The attachments list is filtered separately for each offer type, and only the first match of
 * each type is used. protectionOfferLinks keeps every ProtectionFullScreenRemoteUI link in order
 * and is empty when attachments is null. reviewPaymentOffersFlow is the first
 * ReviewDetailsRemoteUI link or null. useOpaqueAttachments is true only for a non-null, non-empty
 * attachments list.
 */
internal fun AppLodgingPriceQuote.toLodgingPriceQuote(): LodgingPriceQuote {
    val pricing = userPricing.toLodgingPricing()
    // Defaults to true when there is no top-level VIP offer, and it also applies to grids taken
    // from an attachment. For example, an attachment VIP offer with gridData plus a null
    // vipSupportOffer gives asManagerModel(true). If the attachment offer has null gridData, the
    // grid falls back to vipSupportOffer.gridData even though vipOffer itself came from the
    // attachment.
    val vipIsOnByDefault = vipSupportOffer?.isOnByDefault ?: true

    // Inline offers from the attachments take precedence over the top-level tip and VIP offers.
    return LodgingPriceQuote(
            lodgingPricing = pricing,
            reviewBanners = reviewBanners,
            cancellationPolicy = toLodgingCancellationPolicy(cancellationPolicy),
            tipConfig = attachments?.filterIsInstance(AppLodgingAttachment.TipInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { toLodgingTipConfig(it) }
                    ?: tipConfig?.let { toLodgingTipConfig(it) },
            vipOffer = attachments?.filterIsInstance(AppLodgingAttachment.VipInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { it.toLodgingVipOffer() }
                    ?: vipSupportOffer?.let { it.toLodgingVipOffer() },
            gridVipOffer = attachments?.filterIsInstance(AppLodgingAttachment.VipInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { lodgingVipOffer ->
                        lodgingVipOffer.placement.gridData?.asManagerModel(vipIsOnByDefault)
                    }
                    ?: vipSupportOffer?.gridData?.asManagerModel(vipIsOnByDefault),
            checkInInstructions = toLodgingCheckInInstructions(checkInInstructions),
            opaqueAncillaryContext = opaqueAncillaryContext,
            opaquePriceBreakdownContext = opaquePriceBreakdownContext,
            savingsSummary = savingsSummaryItems,
            protectionOfferLinks = attachments
                    ?.filterIsInstance(AppLodgingAttachment.GenericRemoteUI::class.java)
                    ?.filter { it.placement is AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI }
                    ?.map { it.link }
                    ?: emptyList(),
            reviewPaymentOffersFlow = attachments
                    ?.filterIsInstance(AppLodgingAttachment.GenericRemoteUI::class.java)
                    ?.firstOrNull { it.placement is AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI }
                    ?.link,
            useOpaqueAttachments = attachments?.isNotEmpty() == true,
            trackingProperties = trackingProperties?.let { PriceQuoteTrackable(it) },
            protectionBundleInlineOffer = attachments
                    ?.filterIsInstance(AppLodgingAttachment.ProtectionBundleInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { it.toLodgingProtectionBundleOffer() },
            lfarInlineOffer = attachments
                    ?.filterIsInstance(AppLodgingAttachment.LfarInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { it.toGenericLodgingProtectionOffer() },
            chfarInlineOffer = attachments
                    ?.filterIsInstance(AppLodgingAttachment.ChfarInlineOffer::class.java)
                    ?.firstOrNull()
                    ?.let { it.toGenericLodgingProtectionOffer() },
            remoteUIContent = remoteUIContent,
            swipeToPayContent = termsOfService,
            lodgingPriceFreezeExerciseDetails = priceFreezeExerciseDetails?.let {
                // Absent price-freeze details leave the field null.
                toLodgingPriceFreezeExerciseDetails(it)
            }
    )
}
