/*
 * Flags per budget filter whether the value chosen on Continue differs from the stored one.
 */
package com.eldevan.mountainview.lodging.filter.budget

data class BudgetFiltersDelta(
    val interactedWithStarRating: Boolean,
    val interactedWithTravelerRating: Boolean,
    val interactedWithMaxPrice: Boolean
)
