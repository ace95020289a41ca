/*
 * Maps the API restriction types into the app's restriction models through extension functions
 * named toManagerModel. The top-level Restrictions mapping fans out over its penalty, carry-on,
 * baggage, seat and general-restriction sections. Each section converts its warning level and
 * symbol with the shared helpers in this file. Missing optional API sections become null fields
 * rather than defaults, while unmatched symbols and fare warning levels fall back to an unknown
 * value. Java callers see these functions on a class named RestrictionsKt.
 */
@file:JvmName("RestrictionsKt")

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
 * Any symbol value not listed falls through to UnknownRestriction instead of failing.
 */
fun RestrictionsSymbol.toAvailability(): RestrictionAvailability = when(this) {
    RestrictionsSymbol.Unknown -> RestrictionAvailability.UnknownRestriction
    RestrictionsSymbol.Unavailable -> RestrictionAvailability.Unavailable
    RestrictionsSymbol.Included -> RestrictionAvailability.Included
    RestrictionsSymbol.Purchasable -> RestrictionAvailability.Purchasable
    RestrictionsSymbol.ExtraPerk -> RestrictionAvailability.ExtraPerk
    else -> RestrictionAvailability.UnknownRestriction
}

/**
 * Change and cancel penalties are null when either penaltiesInfo or that penalty is absent.
 * restrictionsWithInfo is mapped without a null check, element by element, so an empty list stays
 * empty. The arguments are positional, so their order must match the Restrictions constructor.
 */
fun com.eldevan.air.api.solutions.restrictions.Restrictions.toManagerModel(): Restrictions {
    return Restrictions(
        penaltiesInfo?.changePenalty?.toManagerModel(),
        penaltiesInfo?.cancelPenalty?.toManagerModel(),
        carryOnInfo?.toManagerModel(),
        detailBaggageInfo?.toManagerModel(),
        seatInfo?.toManagerModel(),
        restrictionsWithInfo.map(RestrictionWithInfo::toManagerModel)
    )
}

/**
 * The when over MaybeHasFee has no fallback branch and covers only NoFee and HasFee. NoFee keeps
 * just its message. HasFee keeps both fee and userFee from restrictionPricing.
 */
fun PenaltyWithWarning.toManagerModel(): PenaltyRestriction {
    return PenaltyRestriction(
        penaltyFee = when (val penalty = penalty) {
            is MaybeHasFee.NoFee -> PenaltyFee.NoFee(penalty.message)
            is MaybeHasFee.HasFee -> PenaltyFee.HasFee(
                penalty.restrictionPricing.fee,
                penalty.restrictionPricing.userFee
            )
        },
        warningLevel = fareWarningLevel.toManagerModel(),
        availability = symbol.toAvailability(),
        banner = banner?.toManagerModel()
    )
}

/**
 * Only icon is optional and converted; text and tintColor pass through unchanged.
 */
fun RestrictionBanner.toManagerModel(): com.eldevan.air.models.restriction.RestrictionBanner {
    return com.eldevan.air.models.restriction.RestrictionBanner(
        text = text,
        icon = icon?.toManagerModel(),
        tintColor = tintColor
    )
}

/**
 * Link keeps its link as a RichWarning, and any subtype other than Link, Normal or Warn becomes
 * Unknown.
 */
fun FareWarningLevel.toManagerModel(): RestrictionWarningLevel {
    return when (this) {
        is FareWarningLevel.Link -> RestrictionWarningLevel.RichWarning(link)
        is FareWarningLevel.Normal -> RestrictionWarningLevel.Normal
        is FareWarningLevel.Warn -> RestrictionWarningLevel.Warn
        else -> RestrictionWarningLevel.Unknown
    }
}

/**
 * Carry-on and seat selection map the same three fields in the same way.
 */
fun CarryOnInfo.toManagerModel() = CarryOn(
    description = description,
    warningLevel = fareWarningLevel.toManagerModel(),
    availability = symbol.toAvailability(),
)

fun SeatSelectionInfo.toManagerModel() = SeatSelection(
    description = description,
    warningLevel = fareWarningLevel.toManagerModel(),
    availability = symbol.toAvailability(),
)

/**
 * Unlike the other mappers, this one reads restrictionWarningLevel, which the function below
 * converts, rather than a FareWarningLevel.
 */
fun RestrictionWithInfo.toManagerModel() = GeneralRestriction(
    title = title,
    body = body,
    url = url,
    warningLevel = restrictionWarningLevel.toManagerModel(),
    availability = symbol.toAvailability(),
)

/**
 * With no else branch, the three listed subtypes map one to one onto the app's levels.
 */
fun com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.toManagerModel(): RestrictionWarningLevel {
    return when (this) {
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Warn -> RestrictionWarningLevel.Warn
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Normal -> RestrictionWarningLevel.Normal
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Unknown -> RestrictionWarningLevel.Unknown
    }
}
