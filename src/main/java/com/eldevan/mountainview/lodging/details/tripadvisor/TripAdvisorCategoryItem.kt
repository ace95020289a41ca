/*
 * Maps a lodging review category to a display item that pairs a string-resource label with the
 * category's score. The companion's create factory is the only builder shown, and it picks the
 * label from the category type.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewCategory
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorCategoryType

data class TripAdvisorCategoryItem(@JvmField val category: TextState, @JvmField val score: Double) {

    companion object {
        @JvmStatic
        fun create(reviewCategory: LodgingReviewCategory): TripAdvisorCategoryItem {
            // The when covers every TripAdvisorCategoryType case, so a new type fails to compile
            // until it gets a branch; Unknown yields TextState.Gone instead of a label.
            val category = when (reviewCategory.type) {
                TripAdvisorCategoryType.Rooms -> getTextValue(R.string.tripadvisor_rooms_label)
                TripAdvisorCategoryType.Service -> getTextValue(R.string.tripadvisor_service_label)
                TripAdvisorCategoryType.Location -> getTextValue(R.string.location_label)
                TripAdvisorCategoryType.Cleanliness -> getTextValue(R.string.tripadvisor_cleanliness_label)
                TripAdvisorCategoryType.SleepQuality -> getTextValue(R.string.tripadvisor_sleep_quality_label)
                TripAdvisorCategoryType.Value -> getTextValue(R.string.tripadvisor_value_label)
                TripAdvisorCategoryType.Unknown -> TextState.Gone
            }
            // The score is copied unchanged here, with no clamping or scaling.
            return TripAdvisorCategoryItem(category, reviewCategory.score)
        }
    }
}
