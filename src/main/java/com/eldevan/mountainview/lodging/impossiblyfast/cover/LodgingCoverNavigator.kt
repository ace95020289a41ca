/*
 * Abstract base for navigation out of the lodging cover. It carries the context id that the
 * argument builders write into each Bundle, the host activity and a browser navigator. Each
 * destination, from sharing and price-freeze purchase to room lists, booking and team joins, is
 * left to subclasses.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.Navigator
import com.eldevan.payment.method.PaymentMethod

abstract class LodgingCoverNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val browserNavigator: BrowserNavigator
) : Navigator {

    abstract fun showShareSheet(title: String, body: String)

    /**
     * The payment method is nullable, so implementations must handle the case where no method is
     * set.
     */
    abstract fun openPriceFreezePurchase(paymentData: JsonObject, contextPaymentMethod: PaymentMethod?)


    abstract fun openRoomListRemoteUi(
        roomRemoteUILink: RoomRemoteUILink,
        roomCoordinator: LodgingRoomCoordinator,
        linkContext: TeamBuyTeamDetails?,
        lastScreen: Screen
    )

    abstract fun startBookingFromRemoteUI(
        state: RemoteUISelectRoomState,
        bookingMode: BookingMode,
        purchaseContext: TeamBuyTeamDetails?
    )


    /**
     * Takes a callback along with the team and prices; whether and when that callback is called is
     * left to the implementation.
     */
    abstract fun joinTeam(
        team: Team,
        teamBuyNightlyPrice: Price,
        savingsNightlyPrice: Price,
        joinTeam: (Team) -> Unit
    )
}
