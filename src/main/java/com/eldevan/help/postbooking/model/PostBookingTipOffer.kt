/*
 * Converts the API's post-booking tip selection offer into the app model. The title and
 * swipe-button text are copied as is, and each choice is mapped through
 * PostBookingTipChoice.fromApi.
 */
package com.eldevan.help.postbooking.model

import com.eldevan.help.api.postbooking.PostBookingTipSelectionOffer

data class PostBookingTipOffer(
    val title: String,
    val swipeButtonTitle: String,
    val choices: List<PostBookingTipChoice>,
    val preselectedIndex: Int?
) {
    companion object {
        /**
         * Choices keep the API's order, and a null preselectedIndex passes through unchanged.
         */
        fun fromApi(api: PostBookingTipSelectionOffer): PostBookingTipOffer {
            return PostBookingTipOffer(
                title = api.title,
                swipeButtonTitle = api.swipeButtonTitle,
                choices = api.choices.map { PostBookingTipChoice.fromApi(it) },
                preselectedIndex = api.preselectedIndex
            )
        }
    }
}
