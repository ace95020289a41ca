/*
 * Translates gender enums between the lodging traveler model and the booking passengers API in
 * both directions, with each mapping written as an exhaustive when over matching constants.
 */
package com.eldevan.mountainview.lodging.api.converter

import com.eldevan.mountainview.booking.passengers.api.InclusiveGender
import com.eldevan.mountainview.lodging.traveler.model.Gender

fun Gender.toInclusiveGender(): InclusiveGender =
    when (this) {
        Gender.NONE -> InclusiveGender.NONE
        Gender.FEMALE -> InclusiveGender.FEMALE
        Gender.MALE -> InclusiveGender.MALE
    }
/**
 * This is the reverse of toPersonGender, so each of the three constants round-trips unchanged.
 */
fun com.eldevan.mountainview.booking.passengers.api.Gender.toGender(): Gender =
    when (this) {
        com.eldevan.mountainview.booking.passengers.api.Gender.NONE -> Gender.NONE
        com.eldevan.mountainview.booking.passengers.api.Gender.FEMALE -> Gender.FEMALE
        com.eldevan.mountainview.booking.passengers.api.Gender.MALE -> Gender.MALE
    }
fun Gender.toPersonGender(): com.eldevan.mountainview.booking.passengers.api.Gender =
    when (this) {
        Gender.NONE -> com.eldevan.mountainview.booking.passengers.api.Gender.NONE
        Gender.FEMALE -> com.eldevan.mountainview.booking.passengers.api.Gender.FEMALE
        Gender.MALE -> com.eldevan.mountainview.booking.passengers.api.Gender.MALE
    }
/**
 * This is the only mapping that carries UNSPECIFIED, since the lodging InclusiveGender has that
 * fourth constant and the lodging Gender lacks it.
 */
fun com.eldevan.mountainview.lodging.traveler.model.InclusiveGender.toPersonInclusiveGender(): InclusiveGender =
    when (this) {
        com.eldevan.mountainview.lodging.traveler.model.InclusiveGender.NONE -> InclusiveGender.NONE
        com.eldevan.mountainview.lodging.traveler.model.InclusiveGender.FEMALE -> InclusiveGender.FEMALE
        com.eldevan.mountainview.lodging.traveler.model.InclusiveGender.MALE -> InclusiveGender.MALE
        com.eldevan.mountainview.lodging.traveler.model.InclusiveGender.UNSPECIFIED -> InclusiveGender.UNSPECIFIED
    }
