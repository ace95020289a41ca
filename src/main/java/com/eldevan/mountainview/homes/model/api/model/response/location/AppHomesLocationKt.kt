/*
 * Converts the API location precision into the details model's HomesLocationType, each case to its
 * same-named case.
 */
@file:JvmName("AppHomesLocationKt")

package com.eldevan.mountainview.homes.model.api.model.response.location

import com.eldevan.mountainview.homes.model.details.HomesLocationType

fun AppHomesLocationType.toLocation(): HomesLocationType {
    // With no else branch, a new AppHomesLocationType case won't compile until it is mapped here.
    return when (this) {
        AppHomesLocationType.APPROXIMATE -> HomesLocationType.APPROXIMATE
        AppHomesLocationType.EXACT -> HomesLocationType.EXACT
        AppHomesLocationType.UNKNOWN -> HomesLocationType.UNKNOWN
    }
}
