/*
 * Extension that builds parcelable location details by copying the fields of a LodgingLocation.
 */
@file:JvmName("LodgingLocationDetailsKt")

package com.eldevan.mountainview.lodging.details.location.model

import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation

fun LodgingLocation.toLocationDetails(): LodgingLocationDetails = LodgingLocationDetails(this)
