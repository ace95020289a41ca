/*
 * Converts the API's fare restriction response types into the app's own restriction model, with
 * one extension function per type. The top-level Restrictions mapper fans out to the penalty,
 * carry-on, baggage, seat and general restriction mappers. Each of those hands its warning level
 * to a matching toManagerModel overload and its symbol to toAvailability. No state is shared, and
 * optional sections that are absent stay null in the result.
 */
package com.eldevan.air.search.models

import com.eldevan.air.api.solutions.restrictions.CarryOnInfo
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import com.eldevan.air.api.solutions.restrictions.PenaltyWithWarning
import com.eldevan.air.api.solutions.restrictions.RestrictionBanner
import com.eldevan.air.api.solutions.restrictions.RestrictionWithInfo
import com.eldevan.air.api.solutions.restrictions.RestrictionsSymbol
import com.eldevan.air.api.solutions.restrictions.SeatSelectionInfo
import com.eldevan.air.models.restriction.CarryOn
import com.eldevan.air.models.restriction.GeneralRestriction
import com.eldevan.air.models.restriction.PenaltyFee
import com.eldevan.air.models.restriction.PenaltyRestriction
import com.eldevan.air.models.restriction.RestrictionAvailability
import com.eldevan.air.models.restriction.RestrictionWarningLevel
import com.eldevan.air.models.restriction.Restrictions
import com.eldevan.air.models.restriction.SeatSelection
import com.eldevan.hopper_ui.api.toManagerModel

/**
 * Change and cancel both come from penaltiesInfo, so a missing penaltiesInfo leaves both null;
 * others is always a list, empty when restrictionsWithInfo is empty.
 */
fun com.eldevan.air.api.solutions.restrictions.Restrictions.toManagerModel(): Restrictions = Restrictions(
    change = penaltiesInfo?.changePenalty?.toManagerModel(),
    cancel = penaltiesInfo?.cancelPenalty?.toManagerModel(),
    carryOn = carryOnInfo?.toManagerModel(),
    baggage = detailBaggageInfo?.toManagerModel(),
    seatSelection = seatInfo?.toManagerModel(),
    others = restrictionsWithInfo.map { it.toManagerModel() }
)

/**
 * The penalty is rebuilt per variant: NoFee keeps only its message, while HasFee takes fee and
 * userFee from restrictionPricing; the banner stays null when absent.
 */
fun PenaltyWithWarning.toManagerModel(): PenaltyRestriction = PenaltyRestriction(
    penalty = when (val penalty = penalty) {
        is MaybeHasFee.NoFee -> PenaltyFee.NoFee(penalty.message)
        is MaybeHasFee.HasFee -> PenaltyFee.HasFee(
            penalty.restrictionPricing.fee,
            penalty.restrictionPricing.userFee
        )
    },
    warningLevel = fareWarningLevel.toManagerModel(),
    symbol = symbol.toAvailability(),
    banner = banner?.toManagerModel()
)

/**
 * The icon is mapped only when present; text and tintColor pass through unchanged.
 */
fun RestrictionBanner.toManagerModel(): com.eldevan.air.models.restriction.RestrictionBanner =
    com.eldevan.air.models.restriction.RestrictionBanner(
        text = text,
        icon = icon?.toManagerModel(),
        tintColor = tintColor
    )

/**
 * Link carries its link into RichWarning, and any subtype other than Link, Normal or Warn falls to
 * Unknown.
 */
fun FareWarningLevel.toManagerModel(): RestrictionWarningLevel =
    when (this) {
        is FareWarningLevel.Link -> RestrictionWarningLevel.RichWarning(link)
        is FareWarningLevel.Normal -> RestrictionWarningLevel.Normal
        is FareWarningLevel.Warn -> RestrictionWarningLevel.Warn
        else -> RestrictionWarningLevel.Unknown
    }

/**
 * Carry-on and seat selection follow the same pattern: the description is copied, and the warning
 * level and symbol are mapped.
 */
fun CarryOnInfo.toManagerModel(): CarryOn = CarryOn(
    description = description,
    warningLevel = fareWarningLevel.toManagerModel(),
    symbol = symbol.toAvailability()
)

fun SeatSelectionInfo.toManagerModel(): SeatSelection = SeatSelection(
    description = description,
    warningLevel = fareWarningLevel.toManagerModel(),
    symbol = symbol.toAvailability(),
    isLcc = isLcc
)

fun RestrictionWithInfo.toManagerModel(): GeneralRestriction = GeneralRestriction(
    title = title,
    body = body,
    url = url,
    warningLevel = restrictionWarningLevel.toManagerModel(),
    symbol = symbol.toAvailability()
)

/**
 * This when has no else branch, so it must cover every API warning level, and a new subtype stops
 * it compiling instead of mapping silently.
 */
fun com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.toManagerModel(): RestrictionWarningLevel =
    when (this) {
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Warn -> RestrictionWarningLevel.Warn
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Normal -> RestrictionWarningLevel.Normal
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Unknown -> RestrictionWarningLevel.Unknown
    }

/**
 * Symbols are compared by equality, so Unknown and any value not listed both become
 * UnknownRestriction.
 */
fun RestrictionsSymbol.toAvailability(): RestrictionAvailability = when (this) {
    RestrictionsSymbol.Unknown -> RestrictionAvailability.UnknownRestriction
    RestrictionsSymbol.Unavailable -> RestrictionAvailability.Unavailable
    RestrictionsSymbol.Included -> RestrictionAvailability.Included
    RestrictionsSymbol.Purchasable -> RestrictionAvailability.Purchasable
    RestrictionsSymbol.ExtraPerk -> RestrictionAvailability.ExtraPerk
    else -> RestrictionAvailability.UnknownRestriction
}
