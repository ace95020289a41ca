/*
 * Converts restriction data from the air API solution types into the manager restriction models,
 * with one extension per source type. Nested values are converted field by field. Symbols are
 * mapped to availability values and warning levels to their manager equivalents. Unmatched cases
 * fall back to an Unknown or UnknownRestriction value instead of failing.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.air.api.solutions.restrictions.CarryOnInfo
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import com.eldevan.air.api.solutions.restrictions.PenaltyWithWarning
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
// The shared search-module conversions, kept apart from the ones declared in this file
import com.eldevan.air.search.models.toManagerModel as toSearchManagerModel

/**
 * Null penalties, carry-on, baggage or seat info become null arguments through the safe calls,
 * while the restrictions-with-info list is always mapped. Every nested conversion here goes
 * through the search module's aliased toManagerModel, not the extensions declared below in this
 * file.
 */
fun com.eldevan.air.api.solutions.restrictions.Restrictions.toManagerModel(): Restrictions {
    return Restrictions(
        penaltiesInfo?.changePenalty?.toSearchManagerModel(),
        penaltiesInfo?.cancelPenalty?.toSearchManagerModel(),
        carryOnInfo?.toSearchManagerModel(),
        detailBaggageInfo?.toSearchManagerModel(),
        seatInfo?.toSearchManagerModel(),
        restrictionsWithInfo.map { it.toSearchManagerModel() },
    )
}

/**
 * A Link level keeps its link inside RichWarning. Any subtype not matched above the else branch
 * becomes Unknown rather than throwing.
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
 * This when has no else branch, so it compiles only while it covers every API subtype. A new level
 * makes it a compile error until it is mapped here.
 */
fun com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.toManagerModel(): RestrictionWarningLevel {
    return when (this) {
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Warn -> RestrictionWarningLevel.Warn
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Normal -> RestrictionWarningLevel.Normal
        is com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel.Unknown -> RestrictionWarningLevel.Unknown
    }
}

fun SeatSelectionInfo.toManagerModel(): SeatSelection {
    return SeatSelection(
        description,
        fareWarningLevel.toSearchManagerModel(),
        symbol.toAvailability()
    )
}

/**
 * Both the explicit Unknown symbol and any symbol not listed map to UnknownRestriction, so a new
 * symbol value never throws here.
 */
fun RestrictionsSymbol.toAvailability(): RestrictionAvailability {
    return when (this) {
        RestrictionsSymbol.Unavailable -> RestrictionAvailability.Unavailable
        RestrictionsSymbol.Included -> RestrictionAvailability.Included
        RestrictionsSymbol.Purchasable -> RestrictionAvailability.Purchasable
        RestrictionsSymbol.ExtraPerk -> RestrictionAvailability.ExtraPerk
        RestrictionsSymbol.Unknown -> RestrictionAvailability.UnknownRestriction
        else -> RestrictionAvailability.UnknownRestriction
    }
}

fun CarryOnInfo.toManagerModel(): CarryOn {
    return CarryOn(
        description,
        fareWarningLevel.toSearchManagerModel(),
        symbol.toAvailability()
    )
}

/**
 * Title, body and url pass through unchanged; only the warning level and the symbol are converted.
 */
fun RestrictionWithInfo.toManagerModel(): GeneralRestriction {
    return GeneralRestriction(
        title,
        body,
        url,
        restrictionWarningLevel.toSearchManagerModel(),
        symbol.toAvailability()
    )
}

fun PenaltyWithWarning.toManagerModel(): PenaltyRestriction {
    // Binding penalty to a local value lets the is checks smart-cast it, which a property read
    // alone may not allow. NoFee keeps its message, and HasFee takes fee and userFee from its
    // restrictionPricing.
    val fee = when (val penalty = penalty) {
        is MaybeHasFee.NoFee -> PenaltyFee.NoFee(penalty.message)
        is MaybeHasFee.HasFee -> PenaltyFee.HasFee(
            penalty.restrictionPricing.fee,
            penalty.restrictionPricing.userFee
        )
    }
    // A null banner stays null through the safe call instead of being converted.
    return PenaltyRestriction(
        fee,
        fareWarningLevel.toSearchManagerModel(),
        symbol.toAvailability(),
        banner?.toSearchManagerModel()
    )
}
