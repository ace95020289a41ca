/*
 * Holds everything the settings screen shows or triggers in one value. That covers user, language,
 * currency, wallet and optional notification data, and toggles for redeem offer, report bug and
 * gift cards. It also carries the build number, device id, the current target environment, remote
 * UI entry points, and one callback per action. Every property is a val, so any change means a new
 * instance, for example through copy. The class writes hashCode and toString by hand so that both
 * include a debug panel flag that no property stores.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * The generated equals still compares every constructor property, callbacks included. So two
 * States holding different lambda instances are unequal even when all their data matches. The
 * hashCode below hashes those same properties plus one constant, so equal States still hash alike.
 */
data class State(
    val userData: UserDataHolder,

    val onBackClicked: () -> Unit,
    val onTermsClicked: () -> Unit,
    val onPrivacyPolicyClicked: () -> Unit,
    val onHelpClicked: () -> Unit,

    val languageData: LanguageDataHolder,
    val currencyData: CurrencyDataHolder,
    val walletData: WalletDataHolder,
    val notificationData: NotificationDataHolder?,

    val showRedeemOffer: Boolean,
    val onRedeemOfferClick: () -> Unit,

    val onEditProfileClicked: () -> Unit,
    val onYourTripsClicked: () -> Unit,

    val onTravelersClicked: () -> Unit,
    val onPaymentsClicked: () -> Unit,
    val onGiftCardsClicked: () -> Unit,

    // Report Bug Action
    val showReportBug: Boolean,
    val onReportBugClicked: () -> Unit,

    val buildVersionNumber: String,
    val deviceId: String,

    val onAboutHopperClicked: () -> Unit,

    // Debug Panel Action
    val onDebugPanelClicked: () -> Unit,

    val currentEnv: TargetEnvironmentSettings,

    val onLogoutClicked: () -> Unit,
    val onLoginClicked: () -> Unit,
    val onFavoriteHotelsClicked: () -> Unit,
    val onFreezePricesClicked: () -> Unit,
    val onHopperTreesClicked: () -> Unit,

    val isGiftCardsSettingsEntryOn: Boolean,
    val onLoginCtaClicked: () -> Unit,
    val onUserIdLongClicked: () -> Unit,

    val entryPointsData: Map<String, List<ComponentContainer>>,

    val remoteUIEnvironment: RemoteUIEnvironment?,
    val onNewFlowCoordinator: (FlowCoordinator) -> Unit,
) {

    // The debug panel flag is always false; it still takes part in the hash and the string form
    override fun hashCode(): Int {
        // Folds each property in declaration order with the usual multiply-by-31 step, letting Int
        // overflow wrap. For example, if userData hashed to 1 and onBackClicked to 2, result would
        // be 31 * 1 + 2 = 33 after the next line.
        var result = userData.hashCode()
        result = 31 * result + onBackClicked.hashCode()
        result = 31 * result + onTermsClicked.hashCode()
        result = 31 * result + onPrivacyPolicyClicked.hashCode()
        result = 31 * result + onHelpClicked.hashCode()
        result = 31 * result + languageData.hashCode()
        result = 31 * result + currencyData.hashCode()
        result = 31 * result + walletData.hashCode()
        // A null notificationData contributes 0, the same rule remoteUIEnvironment follows further
        // down.
        result = 31 * result + (notificationData?.hashCode() ?: 0)
        result = 31 * result + showRedeemOffer.hashCode()
        result = 31 * result + onRedeemOfferClick.hashCode()
        result = 31 * result + onEditProfileClicked.hashCode()
        result = 31 * result + onYourTripsClicked.hashCode()
        result = 31 * result + onTravelersClicked.hashCode()
        result = 31 * result + onPaymentsClicked.hashCode()
        result = 31 * result + onGiftCardsClicked.hashCode()
        result = 31 * result + showReportBug.hashCode()
        result = 31 * result + onReportBugClicked.hashCode()
        result = 31 * result + buildVersionNumber.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + onAboutHopperClicked.hashCode()
        // This constant sits where a debug panel flag would be, between onAboutHopperClicked and
        // onDebugPanelClicked. It shifts every State's hash by the same amount, so it never tells
        // two States apart.
        result = 31 * result + false.hashCode()
        result = 31 * result + onDebugPanelClicked.hashCode()
        result = 31 * result + currentEnv.hashCode()
        result = 31 * result + onLogoutClicked.hashCode()
        result = 31 * result + onLoginClicked.hashCode()
        result = 31 * result + onFavoriteHotelsClicked.hashCode()
        result = 31 * result + onFreezePricesClicked.hashCode()
        result = 31 * result + onHopperTreesClicked.hashCode()
        result = 31 * result + isGiftCardsSettingsEntryOn.hashCode()
        result = 31 * result + onLoginCtaClicked.hashCode()
        result = 31 * result + onUserIdLongClicked.hashCode()
        result = 31 * result + entryPointsData.hashCode()
        result = 31 * result + (remoteUIEnvironment?.hashCode() ?: 0)
        result = 31 * result + onNewFlowCoordinator.hashCode()
        return result
    }

    /**
     * Lists properties in the same order as hashCode, with the debug panel entry written as a
     * literal. Callbacks print through their own toString, and deviceId and the user data appear
     * in full wherever this string ends up.
     */
    override fun toString(): String =
        "State(userData=$userData, onBackClicked=$onBackClicked, onTermsClicked=$onTermsClicked, " +
            "onPrivacyPolicyClicked=$onPrivacyPolicyClicked, onHelpClicked=$onHelpClicked, " +
            "languageData=$languageData, currencyData=$currencyData, walletData=$walletData, " +
            "notificationData=$notificationData, showRedeemOffer=$showRedeemOffer, " +
            "onRedeemOfferClick=$onRedeemOfferClick, onEditProfileClicked=$onEditProfileClicked, " +
            "onYourTripsClicked=$onYourTripsClicked, onTravelersClicked=$onTravelersClicked, " +
            "onPaymentsClicked=$onPaymentsClicked, onGiftCardsClicked=$onGiftCardsClicked, " +
            "showReportBug=$showReportBug, onReportBugClicked=$onReportBugClicked, " +
            "buildVersionNumber=$buildVersionNumber, deviceId=$deviceId, " +
            "onAboutHopperClicked=$onAboutHopperClicked, showDebugPanel=false, " +
            "onDebugPanelClicked=$onDebugPanelClicked, currentEnv=$currentEnv, " +
            "onLogoutClicked=$onLogoutClicked, onLoginClicked=$onLoginClicked, " +
            "onFavoriteHotelsClicked=$onFavoriteHotelsClicked, onFreezePricesClicked=$onFreezePricesClicked, " +
            "onHopperTreesClicked=$onHopperTreesClicked, isGiftCardsSettingsEntryOn=$isGiftCardsSettingsEntryOn, " +
            "onLoginCtaClicked=$onLoginCtaClicked, onUserIdLongClicked=$onUserIdLongClicked, " +
            "entryPointsData=$entryPointsData, remoteUIEnvironment=$remoteUIEnvironment, " +
            "onNewFlowCoordinator=$onNewFlowCoordinator)"
}
