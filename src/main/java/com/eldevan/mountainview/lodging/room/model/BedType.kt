/*
 * Lists bed kinds, and estimates a room's occupancy from its beds.
 */
package com.eldevan.mountainview.lodging.room.model

enum class BedType {
    DOUBLE,
    FUTON,
    KING,
    MURPHY,
    QUEEN,
    SOFA,
    TATAMI,
    TWIN,
    SINGLE,
    FULL,
    RUN_OF_THE_HOUSE,
    DORM,
    WATER,
    UNKNOWN
}

/**
 * Twin counts 1 and every other kind 2, so [TWIN, KING] gives 3 and an empty list gives 1.
 */
fun List<BedType>.possibleOccupants(): Int =
    if (isEmpty()) 1 else map {
        if (it == BedType.TWIN) 1 else 2
    }.reduce { a, b -> a + b }.coerceAtLeast(1)
