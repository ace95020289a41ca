/*
 * Hosts the settings screen. It draws the screen from a scoped view model and turns each effect
 * the view model emits into navigation, tracking, network loading or clipboard work. The view
 * model and coordinator are resolved from the navigation scope, and onCreate ends the activity
 * before touching them when that scope is invalid. One lazily started flow coordinator is shared:
 * it goes to the observed state and also receives flows carried by entry-point effects.
 */
package com.eldevan.mountainview.settings.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.eldevan.androidktx.first
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.event.ContextualErrorEvent
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import com.eldevan.mountainview.play.R

/**
 * Remote UI navigation calls are delegated to an EntryPointRemoteUINavigationDelegate, and the
 * activity exposes its own load indicator through LoadIndicating.
 */
class SettingsActivity :
    HopperAppCompatActivity(),
    LoadIndicator.LoadIndicating,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Resolved from the current navigation scope, so it is read only after onCreate has checked
     * that the scope is valid.
     */
    val viewModel: SettingsViewModel by unsafeInjectScoped()

    val coordinator: SettingsCoordinator by unsafeInjectScoped()

    /**
     * Shared by the travelers and payments effects, which wrap their requests in it so loading is
     * shown while they run.
     */
    private val loadIndicator = LoadIndicator("SettingsActivity")

    override fun getLoadIndicator(): LoadIndicator = loadIndicator

    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    /**
     * Started on first access with no initial flow, a no-op publish handler, an empty analytics
     * context and no automatic overlay on submit; every later use reuses this single instance.
     */
    private val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * Runs at construction, so the initialize call receives this activity and logger before
     * onCreate.
     */
    init {
        initialize(this, logger)
    }

    /**
     * Builds the contextualized tap event and adds a button_name property from the enum value's
     * buttonName, so that property's value comes from the enum entry passed in, e.g.
     * TRAVELER_DETAILS for the travelers tile.
     */
    fun trackProfileGridButtonClicked(
        name: GridButtonName,
    ) {
        val event = SharedMixpanelEvent.TAPPED_PROFILE_GRID_BUTTON.contextualize()
        event.put("button_name", name.buttonName)
        track(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish keeps the scoped viewModel and coordinator from being
        // resolved against an invalid scope.
        if (isScopeInvalid()) {
            finish()
            return
        }
        // The state is narrowed with first() before observing, and each value it delivers is
        // handed the shared flow coordinator; observing with this activity ties the observer to
        // its lifecycle.
        viewModel.state.first().observe(this) {
            it.onNewFlowCoordinator(flowCoordinator)
        }

        setContent {
            SettingsScreen(viewModel)

            // Effects are observed inside the composition, so they are handled only while this
            // content is active.
            viewModel.effect.observeAsDisposableEffect(this) { effect, _ ->
                when (effect) {
                    is Effect.OnTerms -> coordinator.onTermsClicked()
                    is Effect.OnPrivacyPolicy -> coordinator.onPrivacyPolicyClicked()
                    is Effect.OnHelp -> coordinator.onHelpClicked(this)
                    is Effect.OnLanguageChanged -> {
                        // Restart the screen so the new language is applied
                        startActivity(intent.apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) })
                        // Starting the same intent and then finishing replaces this instance with
                        // a fresh one; the no-animation flag hides the swap.
                        finish()
                    }
                    is Effect.OnCurrencyChanged -> coordinator.onCurrencyChanged(effect.currency)
                    is Effect.OnRedeemOffer -> coordinator.onRedeemOfferClicked(effect.FTCAvailable, this)
                    is Effect.OnEditProfile -> coordinator.onEditProfileClicked(this)
                    is Effect.OnUpcomingTrips -> coordinator.onUpcomingTripsClicked(this)
                    is Effect.OnPastTrips -> coordinator.onRedeemOfferClicked(effect.FTCAvailable, this)
                    is Effect.OnTravelers -> {
                        trackProfileGridButtonClicked(GridButtonName.TRAVELER_DETAILS)
                        // PeopleApi is looked up from Koin at tap time, and its result is
                        // converted to a v1 observable so the load indicator can wrap it; success
                        // opens traveler selection with the returned items, while a failure is
                        // only tracked.
                        loadIndicator.doIndicateLoading(
                            KoinJavaComponent.get(PeopleApi::class.java).fetchPassengers().toV1Observable()
                        )
                            .map { it.items }
                            .subscribe(
                                { travelers -> TravelersSelectionOpener(this)(travelers) },
                                { error -> track(ContextualErrorEvent(error)) }
                            )
                    }
                    is Effect.OnPayments -> {
                        trackProfileGridButtonClicked(GridButtonName.PAYMENT_METHODS)
                        // The service is fetched from Koin on each tap, and the response is
                        // reduced to its items before it is wrapped for loading.
                        val paymentMethodObservable = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java)
                            .fetchPaymentMethods()
                            .map { it.items }
                            .doOnSuccess { }
                        loadIndicator.doIndicateLoading(
                            paymentMethodObservable.toV1Observable()
                        ).subscribe(
                            { paymentMethods -> EditPaymentMethodsOpener(this)(paymentMethods) },
                            { error ->
                                track(ContextualErrorEvent(error))
                                // The toast is posted with runOnUiThread because the error
                                // callback is not guaranteed to run on the main thread.
                                runOnUiThread {
                                    Toast.makeText(
                                        this,
                                        R.string.error_loading_payment_methods,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        )
                    }
                    is Effect.OnGiftCards -> coordinator.onGiftCardsClicked(this)
                    is Effect.OnReportBug -> coordinator.onReportBugClicked()
                    is Effect.OnAboutHopper -> coordinator.onAboutHopperClicked(this)
                    is Effect.OnDebugPanel -> coordinator.onDebugPanelClicked(this)
                    is Effect.OnLogOut -> UserStore.logout(UserStoreTracker.LogoutReason.UserInitiated) {
                        // Runs only after logout completes.
                        SignOutCompletion(this)()
                    }
                    is Effect.OnLogIn, Effect.OnLogInCta -> {
                        // Both login effects lead here; OnLogInCta is matched by equality rather
                        // than by type.
                        coordinator.login(this)
                    }
                    is Effect.OnWalletHeaderIconClicked -> coordinator.onWalletClicked(this)
                    is Effect.OnBack -> finish()
                    is Effect.CopyDeviceIdToClipboard -> {
                        // Copies effect.userId under the label "DeviceID", replacing whatever
                        // primary clip was set before, then confirms with a toast.
                        val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("DeviceID", effect.userId)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(this, R.string.message_copied_text_to_clipboard, Toast.LENGTH_SHORT)
                            .show()
                    }
                    is Effect.OnFavoriteHotels -> {
                        trackProfileGridButtonClicked(GridButtonName.FAVORITE_HOTELS)
                        track(SharedMixpanelEvent.HOTEL_TAPPED_FAVORITES.contextualize())
                        // Two events are tracked first, the grid tap and the favorites tap, then
                        // the hotel search opens from favorites with the WatchTile entry point.
                        SearchHotelsCoordinator.startFromFavoritesOnHome(this, LodgingSearchEntryPoint.WatchTile)
                    }
                    is Effect.OnFreezePrices -> {
                        coordinator.onFreezePricesClicked()
                    }
                    is Effect.OnHopperTrees -> {
                        coordinator.onHopperTreesClicked()
                    }
                    is Effect.EntryPointData -> {
                        // A null flow is ignored; otherwise it is merged into the same coordinator
                        // that the state observer received.
                        effect.flow?.let {
                            flowCoordinator.merge(it)
                        }
                    }
                    is Effect.OnRedeemVoucher -> {
                        // The activity is passed so the coordinator can navigate from it.
                        coordinator.onRedeemVoucherClicked(this)
                    }
                    is Effect.OnNotificationsHub -> coordinator.onNotificationHubClicked(effect.lastVisited)
                }
            }
        }
    }
}
