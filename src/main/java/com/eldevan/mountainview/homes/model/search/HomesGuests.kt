/*
 * Guest counts for a homes search, with defaults and bounds kept as companion constants.
 */
package com.eldevan.mountainview.homes.model.search

data class HomesGuests(
    val adults: Int,
    val children: Int,
    val isPetFriendly: Boolean,
    val infants: Int = INFANTS_DEFAULT_VALUE
) {
    /**
     * Derived from the flag alone: true gives 1 pet and false gives 0.
     */
    val petsCount: Int
        get() = if (isPetFriendly) SELECTED_PETS else PETS_DEFAULT_VALUE

    companion object {
        /**
         * Two adults, no children and no pets, with infants left at their default of 0.
         */
        val DEFAULT = HomesGuests(
            adults = ADULT_DEFAULT_VALUE,
            children = CHILD_DEFAULT_VALUE,
            isPetFriendly = false
        )

        const val ADULT_DEFAULT_VALUE = 2
        const val CHILD_DEFAULT_VALUE = 0
        const val INFANTS_DEFAULT_VALUE = 0
        const val PETS_DEFAULT_VALUE = 0
        const val SELECTED_PETS = 1
        const val ADULT_MIN_VALUE = 1
        const val ADULT_MAX_VALUE = 16
        const val CHILD_MIN_VALUE = 0
        const val CHILD_MAX_VALUE = 10
        const val MAX_PETS = 1
    }
}
