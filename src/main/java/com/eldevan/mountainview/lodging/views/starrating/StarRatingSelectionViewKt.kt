/*
 * Lists the four ratings that have buttons, in button order. The JvmName fixes the class name that
 * Java code sees.
 */
@file:JvmName("StarRatingSelectionViewKt")

package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.lodging.model.StarRating

val affectedRatings = listOf(StarRating.TWO, StarRating.THREE, StarRating.FOUR, StarRating.FIVE)
