/*
 * Converts an API review category into the domain TripAdvisorCategory, pairing the matched type
 * with the unwrapped score. JvmName fixes the JVM class name that Java callers see.
 */
@file:JvmName("LodgingReviewsApiClientKt")

package com.eldevan.mountainview.lodging.api.list

import com.eldevan.mountainview.lodging.api.lodging.model.ReviewCategory
import com.eldevan.mountainview.lodging.api.lodging.model.ReviewCategoryType
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorCategory
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorCategoryType

fun ReviewCategory.getTripAdvisorCategory(): TripAdvisorCategory =
    TripAdvisorCategory(
        when (categoryName) {
            // This when is an expression with no else branch, so it must cover every
            // ReviewCategoryType case to compile. Unknown is passed on as Unknown rather than
            // dropped.
            ReviewCategoryType.Location -> TripAdvisorCategoryType.Location
            ReviewCategoryType.Cleanliness -> TripAdvisorCategoryType.Cleanliness
            ReviewCategoryType.Service -> TripAdvisorCategoryType.Service
            ReviewCategoryType.Value -> TripAdvisorCategoryType.Value
            ReviewCategoryType.Rooms -> TripAdvisorCategoryType.Rooms
            ReviewCategoryType.SleepQuality -> TripAdvisorCategoryType.SleepQuality
            ReviewCategoryType.Unknown -> TripAdvisorCategoryType.Unknown
        },
        score.value
    )
