/*
 * Models one-off settings actions as a sealed hierarchy, so a `when` over Effect can cover every
 * case without an else branch. Actions without data are singleton objects; actions with a payload
 * are data classes, compared by value.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.remote_ui.core.flow.Flow

sealed class Effect {

    public object OnBack : Effect()
    public object OnLogInCta : Effect()
    public object OnLanguageChanged : Effect()
    public object OnWalletHeaderIconClicked : Effect()
    public object OnEditProfile : Effect()
    public object OnTravelers : Effect()
    public object OnPayments : Effect()
    public object OnFavoriteHotels : Effect()
    public object OnFreezePrices : Effect()
    public object OnPrivacyPolicy : Effect()
    public object OnTerms : Effect()
    public object OnHopperTrees : Effect()
    public object OnGiftCards : Effect()
    public object OnAboutHopper : Effect()
    public object OnHelp : Effect()
    public object OnReportBug : Effect()
    public object OnDebugPanel : Effect()
    public object OnLogOut : Effect()
    public object OnLogIn : Effect()
    public object OnRedeemVoucher : Effect()
    /**
     * The flow is nullable, so handlers of this effect must cope with no flow.
     */
    data class EntryPointData(val flow: Flow?) : Effect()
    /**
     * Being a data class, two instances with the same flag are equal, as with OnPastTrips.
     */
    data class OnRedeemOffer(val FTCAvailable: Boolean) : Effect()
    data class OnPastTrips(val FTCAvailable: Boolean) : Effect()
    public object OnUpcomingTrips : Effect()
    data class OnCurrencyChanged(val currency: SupportedCurrency) : Effect()
    /**
     * The String passed in is the text to place on the clipboard.
     */
    data class CopyDeviceIdToClipboard(val userId: String) : Effect()
    /**
     * lastVisited is when the hub was last seen, as onNotificationHubClicked takes it.
     */
    data class OnNotificationsHub(val lastVisited: String) : Effect()

}
