/*
 * Builds the settings screen's state in an MVI delegate. The initial InnerState is seeded from
 * stored settings, locale storage and the supported currencies, and Rx streams then fold in the
 * profile image, user, itineraries, wallet, unread notifications and remote UI entry points as
 * reducers passed to enqueue. mapState turns each InnerState into the public State and wires in
 * click lambdas that enqueue Effects for the screen to act on. The constructor's init block starts
 * the user, profile image, itinerary and wallet subscriptions. init(viewModelCoroutineScope)
 * starts the settings API call, the entry point pipeline and the unread notifications stream.
 */
package com.eldevan.mountainview.settings.settings

import android.annotation.SuppressLint
import android.net.Uri
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.experiments.ExperimentsHelper
import com.eldevan.mountainview.locale.HopperLocaleStorage
import com.eldevan.mountainview.locale.LanguageNames
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.manager.SettingsDataManager
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.HopperCurrency
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.locale.LocaleInfoTracker
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.notifications.NotificationsHubManager
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.user.User
import com.eldevan.user.UserManager
import com.eldevan.user.profile.UserProfileImage
import com.eldevan.user.profile.UserProfileImageManager
import com.eldevan.utils.Option
import com.eldevan.wallet.WalletDetailsManager
import com.tordalia.authentication.CredentialStoreV2Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import com.eldevan.remote_ui.R as RemoteUiR

@SuppressLint("CheckResult")
class SettingsViewModelDelegate(
    private val credentialStore: CredentialStoreV2Provider,
    internal val settings: HopperSettings,
    val hopperLocaleStorage: HopperLocaleStorage,
    supportedCurrencies: List<SupportedCurrency>,
    internal val tripAndForecastCacheLazy: PredictionAndShopCachedAdapter,
    private val experimentsHelper: ExperimentsHelper,
    private val walletDetailsManager: WalletDetailsManager,
    internal val homePageDataManager: HomePageDataManager,
    private val settingsDataManager: SettingsDataManager,
    private val logger: Logger,
    currentEnv: TargetEnvironmentSettings,
    private val localeInfoTracker: LocaleInfoTracker,
    currentAppLocale: Locale,
    shouldRestrictAccount: Boolean,
    private val userProfileImageManager: UserProfileImageManager,
    userManager: UserManager,
    private val notificationsManager: NotificationsHubManager,
    private val usageTrackingProvider: UsageTrackingProvider
) : BaseMviDelegate<SettingsViewModelDelegate.InnerState, State, Effect>() {

    /**
     * InnerState is the full internal model of the screen. Each stream replaces only its own
     * fields through copy, and mapState derives everything the view sees from it.
     */
    data class InnerState(
        val user: User.LoggedIn?,
        val hasAccessToken: Boolean,
        val ftcAvailable: Boolean,
        val profilePictureUrl: UserProfileImage,
        val languageData: LanguageDataHolder,
        val currencyData: CurrencyDataHolder,
        val walletData: WalletDataHolder,
        val hasUnreadNotification: Boolean,
        val deviceId: String,
        val currentEnv: TargetEnvironmentSettings,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
        val isGiftCardsSettingsEntryOn: Boolean
    )

    /**
     * Equality and hashing use only code, so a Language("fr", "French", false) equals a
     * Language("fr", "fr", true). getSelectedLanguage relies on this when it calls indexOf.
     */
    data class Language(val code: String, val label: String, val isBeta: Boolean) {
        // Languages are identified by their code only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Language) return false
            return code == other.code
        }

        override fun hashCode(): Int = code.hashCode()
    }

    /**
     * Each click handler like this one returns the state unchanged and pairs it with one Effect.
     * The handler itself changes no state, and the action happens where the effect is consumed.
     */
    private val onBackClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnBack }
    }

    private val onTermsClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnTerms }
    }
    private val onPrivacyPolicyClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnPrivacyPolicy }
    }

    private val onHelpClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnHelp }
    }

    /**
     * The code is stored with underscores, so it is turned into a BCP 47 tag first: "pt_BR"
     * becomes "pt-BR". The settings field is set before persistData so that the new tag is what
     * gets saved. The locale storage subject is updated before the effect is emitted.
     */
    private val onLanguageChanged: (Language) -> Unit = { language ->
        val locale = Locale.forLanguageTag(language.code.replace("_", "-"))
        settings.preferredLocale = locale.toLanguageTag()
        hopperLocaleStorage.preferredLanguage.onNext(Option(locale.toLanguageTag()))
        settings.persistData()
        enqueue { state -> state to Effect.OnLanguageChanged }
    }

    /**
     * The effect carries ftcAvailable as read from the state at the moment the reducer runs, not
     * when the lambda was created.
     */
    private val onRedeemOfferClick: () -> Unit = {
        enqueue { state -> state to Effect.OnRedeemOffer(state.ftcAvailable) }
    }

    private val onEditProfileClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnEditProfile }
    }

    /**
     * Built with dispatch, which takes the reducer directly and yields the () -> Unit, unlike the
     * neighbouring handlers that call enqueue inside their own lambda.
     */
    private val onYourTripsClicked: () -> Unit = dispatch { state ->
        state to Effect.OnUpcomingTrips
    }

    private val onTravelersClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnTravelers }
    }

    private val onPaymentsClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnPayments }
    }

    private val onGiftCardsClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnGiftCards }
    }

    private val onReportBugClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnReportBug }
    }

    private val onAboutHopperClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnAboutHopper }
    }

    private val onDebugPanelClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnDebugPanel }
    }

    /**
     * The logout itself, credentials included, runs where the OnLogOut effect is handled.
     */
    private val onLogoutClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnLogOut }
    }

    private val onLoginClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnLogIn }
    }
    private val onWalletClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnWalletHeaderIconClicked }
    }

    private val onLoginCtaClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnLogInCta }
    }

    private val onFavoriteHotelsClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnFavoriteHotels }
    }

    private val onFreezePricesClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnFreezePrices }
    }

    private val onHopperTreesClicked: () -> Unit = {
        enqueue { state -> state to Effect.OnHopperTrees }
    }

    /**
     * The count is read at click time, outside the reducer, and only its last value travels in the
     * effect.
     */
    private val onNotificationIconClicked: () -> Unit = {
        val lastVisited = usageTrackingProvider.trackedCount(UsageTrackingProvider.NOTIFICATIONS_VIEWED_KEY).last
        enqueue { state -> state to Effect.OnNotificationsHub(lastVisited) }
    }

    /**
     * Starts empty, so the entry point pipeline in init emits nothing until the screen passes a
     * coordinator through the onNewFlowCoordinator callback in State. Later subscribers get the
     * latest coordinator replayed.
     */
    private val flowCoordinatorSubject: BehaviorSubject<FlowCoordinator> = BehaviorSubject.create()

    private fun onNewFlowCoordinator(flowCoordinator: FlowCoordinator) {
        flowCoordinatorSubject.onNext(flowCoordinator)
    }

    /**
     * mapState passes the device id here, so the effect copies the device id despite the parameter
     * name.
     */
    private val onUserIdLongClicked: (String) -> Unit = { userId ->
        enqueue { state -> state to Effect.CopyDeviceIdToClipboard(userId) }
    }

    /**
     * super.init runs first so the base delegate is set up before anything else here enqueues
     * reducers.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)
        localeInfoTracker.trackInfo()

        // A failing settings call is only logged, and no EntryPointData effect is sent. In that
        // case entryPointsData keeps the empty map from the initial state.
        viewModelCoroutineScope.launch {
            try {
                val flow = settingsDataManager.getSettingsFlow()
                // The screen merges the flow into its flow coordinator, whose entry points come
                // back through onNewFlowCoordinator.
                enqueue { state -> state to Effect.EntryPointData(flow) }
            } catch (e: Exception) {
                logger.e("Network error when calling settings API", e)
            }
        }

        // switchMap drops the previous configureEntryPoints subscription whenever a new
        // coordinator arrives, so only the latest coordinator's entry points reach the state.
        // Their work is subscribed on the computation scheduler.
        flowCoordinatorSubject
            .switchMap { flowCoordinator ->
                flowCoordinator.configureEntryPoints(listOf("streaks", "gridButtons"))
                    .subscribeOn(Schedulers.computation())
            }
            .map { holder ->
                { state: InnerState ->
                    state.copy(
                        remoteUIEnvironment = holder.environment,
                        entryPointsData = holder.entryPointsData
                    ).asChange()
                }
            }.enqueue()

        // An error from the unread messages source is turned into false, which shows no badge, so
        // this chain still produces a state change instead of an error.
        notificationsManager.hasUnreadMessages()
            .onErrorReturn { false }
            .toObservable()
            .map { hasUnreadMessages ->
                { state: InnerState ->
                    state.copy(
                        hasUnreadNotification = hasUnreadMessages
                    ).asChange()
                }
            }
            .enqueue()
    }

    /**
     * Called for each InnerState to rebuild the whole public State, including fresh lambdas where
     * values are captured.
     */
    override fun mapState(innerState: InnerState): State {
        val currentState = innerState
        // userId is always null here. Any profile image other than a Url, such as the initial
        // Placeholder, is shown as the placeholder drawable.
        val profileData = UserDataHolder(
            isUserLoggedIn = currentState.user != null,
            hasAccessToken = currentState.hasAccessToken,
            userId = null,
            userFirstName = currentState.user?.givenName.getTextValue(),
            userLastName = currentState.user?.surname.getTextValue(),
            profilePicture = when (val url = currentState.profilePictureUrl) {
                is UserProfileImage.Url -> DrawableState.Value(
                    DrawableResource.Url(url.url, null, null, null)
                )

                else -> DrawableState.Value(RemoteUiR.drawable.ic_avatar_profile_placeholder)
            }
        )
        // showRedeemOffer needs both a logged-in user and ftcAvailable, because ftcAvailable alone
        // follows the itineraries. onUserIdLongClicked captures this state's deviceId.
        return State(
            userData = profileData,
            onBackClicked = onBackClicked,
            onTermsClicked = onTermsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onHelpClicked = onHelpClicked,
            languageData = currentState.languageData,
            currencyData = currentState.currencyData,
            walletData = currentState.walletData,
            notificationData = NotificationDataHolder(
                hasUnreadNotification = currentState.hasUnreadNotification,
                onNotificationClicked = onNotificationIconClicked
            ),
            showRedeemOffer = currentState.user != null && currentState.ftcAvailable,
            onRedeemOfferClick = onRedeemOfferClick,
            onEditProfileClicked = onEditProfileClicked,
            onYourTripsClicked = onYourTripsClicked,
            onTravelersClicked = onTravelersClicked,
            onPaymentsClicked = onPaymentsClicked,
            onGiftCardsClicked = onGiftCardsClicked,
            showReportBug = false,
            onReportBugClicked = onReportBugClicked,
            buildVersionNumber = "5.105.0",
            deviceId = currentState.deviceId,
            onAboutHopperClicked = onAboutHopperClicked,
            onDebugPanelClicked = onDebugPanelClicked,
            currentEnv = currentState.currentEnv,
            onLogoutClicked = onLogoutClicked,
            onLoginClicked = onLoginClicked,
            onFavoriteHotelsClicked = onFavoriteHotelsClicked,
            onFreezePricesClicked = onFreezePricesClicked,
            onHopperTreesClicked = onHopperTreesClicked,
            isGiftCardsSettingsEntryOn = currentState.isGiftCardsSettingsEntryOn,
            onLoginCtaClicked = onLoginCtaClicked,
            onUserIdLongClicked = { onUserIdLongClicked(currentState.deviceId) },
            entryPointsData = currentState.entryPointsData,
            remoteUIEnvironment = currentState.remoteUIEnvironment,
            onNewFlowCoordinator = ::onNewFlowCoordinator
        )
    }

    /**
     * Built while the instance is being constructed, before the init block's subscriptions start.
     * It reads the currency from settings to order the list.
     */
    override val initialChange: Change<InnerState, Effect> = run {
        val selectedCurrencyCode = settings.getCurrency().code
        // Keeps only the popular codes from POPULAR_CURRENCY_CODES that are supported and not
        // already selected. With USD selected and supported [USD, CAD, JPY], this gives [CAD].
        val populareCurrencies = supportedCurrencies.filter { (code) ->
            POPULAR_CURRENCY_CODES.contains(code) && code != selectedCurrencyCode
        }
        // This is null when the stored currency code is not among the supported ones.
        // listOfNotNull then simply leaves it out of the front of the list.
        val selectedCurrency = supportedCurrencies.find { (code) -> selectedCurrencyCode == code }
        // The selected one comes first, then the popular currencies other than the selected one,
        // then the full list, so those entries appear twice. With EUR selected and supported [USD,
        // EUR, JPY], the result is [EUR, USD, USD, EUR, JPY].
        val inAllCurrencies = listOfNotNull(selectedCurrency) + populareCurrencies + supportedCurrencies

        // user starts null and profilePictureUrl starts as Placeholder until their streams emit.
        // hasAccessToken is read from the credential store once here and again on each user
        // emission.
        InnerState(
            user = null,
            hasAccessToken = credentialStore.getAccessToken() != null,
            ftcAvailable = false,
            profilePictureUrl = UserProfileImage.Placeholder,
            languageData = LanguageDataHolder(
                getLanguages().filterNotNull(),
                getSelectedLanguage(),
                ::onLanguageSelected,
                shouldRestrictAccount,
                currentAppLocale.toLanguageTag(),
                settings.isLanguageVariantDisabled,
                ::onLanguageVariantToggle
            ),
            currencyData = CurrencyDataHolder(
                inAllCurrencies,
                settings.getCurrency(),
                CurrencySelectedHandler(this)
            ),
            walletData = WalletDataHolder(
                walletAmount = "",
                onWalletClicked = onWalletClicked
            ),
            hasUnreadNotification = false,
            deviceId = settings.deviceId,
            currentEnv = currentEnv,
            remoteUIEnvironment = null,
            entryPointsData = emptyMap(),
            isGiftCardsSettingsEntryOn = experimentsHelper.isGiftCardsSettingsEntryOn
        ).asChange()
    }

    /**
     * Index 0 is always the null entry, which getSelectedLanguage uses as its fallback. Production
     * codes with a variant are dropped. The rest are de-duplicated by language plus script,
     * keeping the first one: "en_US" and "en_GB" both have the key "en-", so only "en_US" stays.
     */
    fun getLanguages(): ArrayList<Language?> {
        val hopperLocaleStorage = hopperLocaleStorage
        val productionLanguages = hopperLocaleStorage.productionLanguages
        val betaLanguages = hopperLocaleStorage.betaLanguages

        // The list starts with an empty (null) option
        return arrayListOf<Language?>(null).apply {
            addAll(
                productionLanguages.map {
                    Locale.forLanguageTag(it.replace("_", "-"))
                }.run {
                    filter { it.variant.isNullOrEmpty() }
                        .distinctBy { listOf(it.language, it.script).joinToString("-") }
                }.map { it.toLanguage() }
            )
            // Beta codes are only filtered by variant, not de-duplicated. Each keeps its raw code,
            // and its label falls back to that code when LanguageNames has no entry.
            addAll(
                betaLanguages
                    .filter { Locale.forLanguageTag(it.replace("_", "-")).variant.isNullOrEmpty() }
                    .map {
                        Language(code = it, label = LanguageNames[it] ?: it, isBeta = true)
                    }
            )
        }
    }

    /**
     * This rebuilds the list on every call. A null preferred locale gives indexOf(null), which is
     * 0. A locale not in the list gives -1, clamped to 0. Both cases return the leading null
     * entry.
     */
    fun getSelectedLanguage(): Language? {
        val languages = getLanguages()
        val preferredLocale = settings.preferredLocale

        // European Portuguese is matched against the plain Portuguese entry
        val selectedLanguage = preferredLocale?.let {
            // "pt-PT" is looked up as "pt", so it matches a production entry with code "pt". Any
            // other tag is converted as it stands, for example "fr-CA" becomes code "fr_CA".
            Locale.forLanguageTag(if (it == "pt-PT") "pt" else it).toLanguage()
        }

        val langIndex = languages.indexOf(selectedLanguage)

        return languages[Math.max(langIndex, 0)]
    }

    /**
     * The reverse of the conversion in onLanguageChanged: "en-US" becomes code "en_US", which is
     * also the key used for the label lookup.
     */
    private fun Locale.toLanguage(): Language {
        val tag = toLanguageTag().replace("-", "_")
        return Language(code = tag, label = LanguageNames[tag] ?: tag, isBeta = false)
    }

    private fun onLanguageSelected(language: Language) {
        onLanguageChanged(language)
    }

    /**
     * Only the flag on settings is set here, with no call to persistData. The same
     * OnLanguageChanged effect as a language change is then emitted.
     */
    private fun onLanguageVariantToggle(newValue: Boolean) {
        // persist to local memory
        settings.isLanguageVariantDisabled = newValue
        // propagate latest locale
        enqueue { state -> state to Effect.OnLanguageChanged }
    }

    /**
     * These subscriptions start at construction. Each one subscribes on the main thread and
     * observes on the io scheduler before mapping its emission to a reducer.
     */
    init {
        userProfileImageManager
            .userProfileImageUrl
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { profilePictureUrl ->
                { state: InnerState ->
                    state.copy(
                        profilePictureUrl = profilePictureUrl
                    ).asChange()
                }
            }
            .enqueue()

        // Any user that is not User.LoggedIn becomes null. The access token is re-read on each
        // emission, so hasAccessToken follows logins and logouts.
        userManager.user
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { user ->
                { state: InnerState ->
                    state.copy(
                        user = user as? User.LoggedIn,
                        hasAccessToken = credentialStore.getAccessToken() != null
                    ).asChange()
                }
            }
            .enqueue()

        // ftcAvailable follows the itineraries alone; mapState checks user for showRedeemOffer.
        SavedItem.Itineraries.value.latest
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map<(InnerState) -> Change<InnerState, Effect>> { itineraries -> SetTravelCreditState(this, itineraries) }
            .enqueue()

        // distinctUntilChanged skips repeated equal overviews. A missing value gives an empty
        // amount, which is the same as the initial WalletDataHolder.
        walletDetailsManager
            .getWalletOverview()
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map {
                { state: InnerState ->
                    state.copy(
                        walletData = WalletDataHolder(
                            walletAmount = it.value?.amount ?: "",
                            onWalletClicked = onWalletClicked
                        )
                    ).asChange()
                }
            }.enqueue()
    }

    companion object {
        /**
         * These codes decide which supported currencies are repeated after the selected one near
         * the top of the currency list in initialChange.
         */
        val POPULAR_CURRENCY_CODES: Set<String> = setOf(
            "USD", "CAD", "EUR", "GBP"
        )
    }
}
