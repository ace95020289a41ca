/*
 * Maps each API-layer AppBedType constant one to one onto the BedType constant with the same name.
 */
package com.eldevan.mountainview.lodging.api.room.converter

import com.eldevan.mountainview.lodging.api.room.model.AppBedType
import com.eldevan.mountainview.lodging.room.model.BedType

/**
 * The when has no else branch and covers every AppBedType constant. A new AppBedType constant
 * stops this file compiling until it gets a mapping. UNKNOWN maps to BedType.UNKNOWN.
 */
fun AppBedType.toBedType(): BedType = when(this) {
    AppBedType.DORM -> BedType.DORM
    AppBedType.DOUBLE -> BedType.DOUBLE
    AppBedType.FUTON -> BedType.FUTON
    AppBedType.KING -> BedType.KING
    AppBedType.MURPHY -> BedType.MURPHY
    AppBedType.QUEEN -> BedType.QUEEN
    AppBedType.SOFA -> BedType.SOFA
    AppBedType.TATAMI -> BedType.TATAMI
    AppBedType.TWIN -> BedType.TWIN
    AppBedType.SINGLE -> BedType.SINGLE
    AppBedType.FULL -> BedType.FULL
    AppBedType.RUN_OF_THE_HOUSE -> BedType.RUN_OF_THE_HOUSE
    AppBedType.WATER -> BedType.WATER
    AppBedType.UNKNOWN -> BedType.UNKNOWN
}
