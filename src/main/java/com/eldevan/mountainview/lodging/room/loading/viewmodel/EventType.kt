/*
 * Lists the kinds of event, each carrying a distinct snake_case string in value.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

enum class EventType(val value: String) {
    ViewedScreen("viewed_screen"),
    TriggeredLogin("triggered_login"),
    LoginSuccessful("login_successful"),
    LaunchOfferRedemptionChoice("launch_offer_redemption_choice"),
    NoOfferChoice("no_offer_choice")
}
