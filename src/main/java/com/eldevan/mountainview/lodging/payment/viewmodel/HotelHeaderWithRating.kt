/*
 * Holds a hotel's name, optional image, star rating, rating count, optional numeric rating and
 * optional click action. Its hand-written equals, hashCode and toString cover all six fields, so
 * the click action also takes part in equality.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

class HotelHeaderWithRating(
    name: TextState.Value,
    val image: String?,
    starRating: TextState,
    ratingCount: TextState.Value,
    val tripAdvisorRating: Double?,
    val onClick: (() -> Unit)?
) {
    val name: TextState = name
    /**
     * The star rating accepts any TextState, while the name and rating count must be
     * TextState.Value when constructed.
     */
    val starRating: TextState = starRating
    val ratingCount: TextState = ratingCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelHeaderWithRating) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (starRating != other.starRating) return false
        if (ratingCount != other.ratingCount) return false
        if (tripAdvisorRating != other.tripAdvisorRating) return false
        // This uses the function object's own equals, so headers holding separately created
        // lambdas compare unequal even when every other field matches.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + starRating.hashCode()
        result = result * 31 + ratingCount.hashCode()
        result = result * 31 + (tripAdvisorRating?.hashCode() ?: 0)
        // Null optionals contribute 0, keeping hashCode consistent with equals for missing ratings
        // or actions.
        result = result * 31 + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "HotelHeaderWithRating(name=$name, image=$image, starRating=$starRating, ratingCount=$ratingCount, " +
            "tripAdvisorRating=$tripAdvisorRating, onClick=$onClick)"
}
