/*
 * Builds a chat helper for a post-booking upgrade prompt and forwards user chat options to it. The
 * configuration picks whether the chat uses the prompt's trip-summary copy or its confirmation
 * copy, and the destroyed observable is handed to the helper.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

import com.eldevan.mountainview.models.v2.booking.itinerary.PostBookingUpgradePrompt
import io.reactivex.Observable
import org.parceler.Parcel

class PostBookingUpgradeViewModel (postBookingUpgradePrompt: PostBookingUpgradePrompt, viewModelConfiguration: ViewModelConfiguration, val destroyed: Observable<Unit>) {

    @Parcel
    enum class ViewModelConfiguration {
        TRIP_SUMMARY,
        TRIP_CONFIRMATION
    }

    /**
     * The copy is chosen once at construction, because the configuration is not stored.
     */
    val chatHelper = PostBookingUpgradeChatHelper(viewModelConfiguration.let {
        when(it) {
            ViewModelConfiguration.TRIP_SUMMARY -> postBookingUpgradePrompt.tripSummaryCopy()
            ViewModelConfiguration.TRIP_CONFIRMATION -> postBookingUpgradePrompt.confirmationCopy()
        }
    }, destroyed)

    /**
     * exposes a method for sending chat selections to the view model.
     */
    fun progressChatForUserOption(postBookingUpgradeChatOption: PostBookingUpgradeChatHelper.ChatOption) {
        chatHelper.progressChatStateWithOption(postBookingUpgradeChatOption)
    }


}
