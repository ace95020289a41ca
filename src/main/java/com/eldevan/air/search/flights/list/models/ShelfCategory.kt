/*
 * Lists fare shelves and cabin classes as one parcelable enum, each mapped to a long and a short
 * string resource and to a numeric rank; the lookups are lazy, so each when runs once per constant
 * on first access.
 */
package com.eldevan.air.search.flights.list.models

import android.os.Parcelable
import com.eldevan.air.search.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShelfCategory : Parcelable {
    All,
    Basic,
    Standard,
    Enhanced,
    Premium,
    Luxury,
    Economy,
    PremiumEconomy,
    Business,
    First;

    /**
     * Excluded from the parcel; the value is recomputed from the constant after unparcelling.
     */
    @IgnoredOnParcel
    val title by lazy {
        when (this) {
            All -> R.string.all_shelf
            Basic -> R.string.basic_fares
            Standard -> R.string.standard_shelf
            Enhanced -> R.string.enhanced_shelf
            Premium -> R.string.premium_shelf
            Luxury -> R.string.luxury_shelf
            Economy -> R.string.economy_fares
            PremiumEconomy -> R.string.premium_economy_fares
            Business -> R.string.business_fares
            First -> R.string.first_fares
        }
    }

    @IgnoredOnParcel
    val shortTitle by lazy {
        when (this) {
            All -> R.string.all
            Basic -> R.string.basic
            Standard -> R.string.standard
            Enhanced -> R.string.enhanced
            Premium -> R.string.premium
            Luxury -> R.string.luxury
            Economy -> R.string.economy
            PremiumEconomy -> R.string.premium_economy
            Business -> R.string.business
            First -> R.string.first
        }
    }

    /**
     * Pairs the two naming families on one scale: Business and Premium both rank 3, Basic ranks 0
     * alone, and All ranks -1, below every real shelf.
     */
    @IgnoredOnParcel
    val ratingValue by lazy {
        when (this) {
            All -> -1
            Basic -> 0
            Economy, Standard -> 1
            Enhanced, PremiumEconomy -> 2
            Premium, Business -> 3
            Luxury, First -> 4
        }
    }
}
