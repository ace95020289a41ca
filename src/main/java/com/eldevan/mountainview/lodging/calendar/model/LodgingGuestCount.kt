package com.eldevan.mountainview.lodging.calendar.model

/**
 * @property typeCounts We will be working with the different passenger types of [PassengerType] in the application.
 * This is a mapping of Passenger type to integer count.
 * @property childrenAges List of integer representing children's age.
 */
data class LodgingGuestCount(
    val typeCounts: Map<PassengerType, Int>,
    val childrenAges: List<Int>,
    val isPetFriendly: Boolean
) {

    /**
     * Sets only ADULT and CHILD; childrenAges is not checked against children.
     */
    constructor(adults: Int, children: Int, isPetFriendly: Boolean, childrenAges: List<Int>): this(
        hashMapOf(
            PassengerType.ADULT to adults,
            PassengerType.CHILD to children
        ),
        childrenAges,
        isPetFriendly)

    /**
     * Any type absent from the map counts as zero.
     */
    fun getCount(passengerType: PassengerType): Int = typeCounts[passengerType] ?: 0

    companion object {
        /**
         * Starts from each type's own default, with no ages and not pet friendly.
         */
        val default: LodgingGuestCount = LodgingGuestCount(hashMapOf(
            PassengerType.ADULT to PassengerType.ADULT.default,
            PassengerType.CHILD to PassengerType.CHILD.default), listOf(), false)
    }
}
