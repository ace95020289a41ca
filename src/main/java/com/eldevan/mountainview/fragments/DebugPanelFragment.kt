/*
 * Builds a debug settings screen in code and reacts to edits of the preferences file behind it.
 * onCreatePreferences assembles categories of action entries, a target environment list and a
 * custom IP field, then registers the fragment as a listener on that file. onDestroy removes the
 * listener and clears the Rx subscriptions. A change to the target or the custom IP goes through
 * onSharedPreferenceChanged, which looks up the chosen environment, refreshes both summaries and,
 * when the target in effect differs, writes it back and calls logoutAndRestart. The other entries
 * call the public actions below, which clear stored data, break or clear tokens, or open remote UI
 * screens and test activities.
 */
package com.eldevan.mountainview.fragments

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import com.google.gson.reflect.TypeToken
import com.eldevan.air.models.TripType
import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.air.views.debug.AirDebugPanelActivity
import com.eldevan.androidktx.fromHtml
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.R
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.mountainview.cache.manager.UserCacheManager
import com.eldevan.mountainview.environment.CustomTargetEnvironment
import com.eldevan.mountainview.environment.TargetEnvironmentProvider
import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.fragments.debug.ViewExperimentsActivity
import com.eldevan.mountainview.growth.onboarding.OnboardingFragment
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.remoteui.FlowCoordinatorStarterImpl
import com.eldevan.mountainview.remoteui.demo.UrlRemoteUIFlowLoaderFragment
import com.eldevan.mountainview.services.Ratings
import com.eldevan.mountainview.settings.FrequentFlyerSettingsProviderImpl
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.tracking.event.trackable
import com.jakewharton.processphoenix.ProcessPhoenix

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale
import java.util.UUID

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Debug settings screen backed by the "com.eldevan.mountainview.play" preferences file. It also
 * listens to that file so that picking a new network target or custom IP logs the user out and
 * restarts the process.
 */
class DebugPanelFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the experiment reload subscription from refreshExperiments, so onDestroy can cancel it
     * and its toast callback cannot fire after the fragment is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Supplies the selectable environments: their ids fill the list preference, and
     * onSharedPreferenceChanged uses the same list to turn a saved id back into an environment.
     */
    private val targetEnvironmentProvider: TargetEnvironmentProvider by inject()
    /**
     * Injected once when the fragment is created and never reassigned here. It therefore still
     * describes the environment in use while a new selection is checked against it.
     */
    private val currentEnv: TargetEnvironmentSettings by inject()
    /**
     * The reset entry casts this to FrequentFlyerSettingsProviderImpl, so the injected instance
     * must be of that type or the click throws ClassCastException.
     */
    private val frequentFlyerSettings: FrequentFlyerSettingsProvider by inject()
    private val logger: Logger by lazy { getLogger("DebugPanelFragment") }
    private val userCacheManager: UserCacheManager by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The screen is built first because the listener is registered on the SharedPreferences it
        // exposes. The non-null assertion relies on the file name set while the screen is built.
        preferenceScreen = initializePreferenceScreen()
        preferenceScreen.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreatePreferences; without it the preferences file
        // would keep calling this fragment after it is destroyed.
        preferenceScreen.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear()
    }

    /**
     * Creates every entry, groups them into categories in a fixed display order and returns the
     * screen for onCreatePreferences to install. Click listeners return true to mark the click as
     * handled.
     */
    private fun initializePreferenceScreen(): PreferenceScreen {
        val preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)
        // The keys below, such as "com.eldevan.mountainview.models.HopperSettings.networkTarget",
        // are read and written in this file. The name is set before any preference is added to the
        // screen, so they all bind to it.
        preferenceManager.sharedPreferencesName = "com.eldevan.mountainview.play"

        val networkCategory = PreferenceCategory(preferenceManager.context).apply {
            key = "network_preferences"
            title = getString(R.string.pref_network_category)
        }

        val lodgingPreferences = PreferenceCategory(preferenceManager.context).apply {
            key = "lodging_preferences"
            title = "Lodging"
        }

        val preferences = PreferenceCategory(preferenceManager.context).apply {
            key = "userSettings_preferences"
            title = "User Settings"
        }

        val app = PreferenceCategory(preferenceManager.context).apply {
            key = "other_preferences"
            title = "Other"
        }

        // Opens a fixed relative path through openRemoteUIUrl, which swaps the activity's content
        // for a loader fragment.
        val remoteUIDemo = Preference(preferenceManager.context).apply {
            key = "remoteui_demo"
            title = "Remote UI Demos"
            setOnPreferenceClickListener {
                openRemoteUIUrl("api/v2/lowell/demo")
                true
            }
        }

        val recaptchaTests = PreferenceCategory(preferenceManager.context).apply {
            key = "recaptcha_tests"
            title = "Recaptcha tests"
        }

        val recaptchaPreference = Preference(preferenceManager.context).apply {
            key = "recaptcha_start_tests"
            title = "Start Recaptcha"
            setOnPreferenceClickListener {
                // The JSON is read as a Java resource through the class loader, so it must be
                // packaged under that path on the classpath. getResourceAsStream gives null when
                // the resource is absent, and the chain then throws. use closes the reader after
                // Gson parses it, and the TypeToken keeps the Flow target type.
                val recaptchaFlow = this::class.java.classLoader!!
                    .getResourceAsStream("assets/remoteui/content/recaptcha.json")
                    .bufferedReader()
                    .use { HopperGson.getDefaultGson().fromJson<Flow>(it, object : TypeToken<Flow>() {}.type) }

                // Starts the parsed flow on the hosting activity with no state publishing, an
                // empty analytics context and the SHOW_OVERLAY_ON_SUBMIT loading configuration.
                FlowCoordinatorStarterImpl.start(
                    requireActivity(), recaptchaFlow, NoOpPublishStateHandler,
                    AnalyticsContext.empty, LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
                )

                true
            }
        }

        val ssoLoginTests = PreferenceCategory(preferenceManager.context).apply {
            key = "sso_login_tests"
            title = "SSO Login Tests"
        }

        val facebookLoginPreference = Preference(preferenceManager.context).apply {
            key = "facebook_login_tests"
            title = "Facebook Login"
            // One click does two things in order: it replaces the activity content with a loader
            // for the auth path, then parses the bundled auth.json and starts that flow on the
            // activity as well.
            setOnPreferenceClickListener {
                openRemoteUIUrl("api/v2/auth")

                val recaptchaFlow = this::class.java.classLoader!!
                    .getResourceAsStream("assets/remoteui/content/auth.json")
                    .bufferedReader()
                    .use { HopperGson.getDefaultGson().fromJson<Flow>(it, object : TypeToken<Flow>() {}.type) }

                FlowCoordinatorStarterImpl.start(
                    requireActivity(), recaptchaFlow, NoOpPublishStateHandler,
                    AnalyticsContext.empty, LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
                )
                true
            }
        }

        val userRemoteUI = EditTextPreference(preferenceManager.context).apply {
            key = "custom_remoteui_url"
            title = "Open RemoteUI Link"
            summary = "Ex. api/v2/lowell/demo"
            // Fires when the dialog text is submitted. Empty text opens nothing, but returning
            // true still stores the value, so the field shows it again next time.
            setOnPreferenceChangeListener { preference, newValue ->
                if (newValue is String && newValue.isNotEmpty()) {
                    openRemoteUIUrl(newValue)
                }
                true
            }

        }

        val customIp = EditTextPreference(preferenceManager.context).apply {
            key = "com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp"
            title = "Custom Target IP:Port"
            // preferenceScreen here is the local screen created at the top of this method, and its
            // manager already uses the named file, so the stored IP comes from there. The summary
            // is computed once at this point; onSharedPreferenceChanged recomputes it after later
            // edits.
            summary = customIpSummary(currentEnv, preferenceScreen.sharedPreferences)
            dialogTitle = "Custom target IP:Port"
        }

        val targetEnvListPreference = ListPreference(preferenceManager.context).apply {
            key = "com.eldevan.mountainview.models.HopperSettings.networkTarget"
            title = getString(R.string.pref_network_target_title)
            summary = getSummary(currentEnv)
            dialogTitle = getString(R.string.pref_network_target_title)

            targetEnvironmentProvider.environments.apply {
                // entryValues and entries are built from the same list in the same order, so
                // position i in both refers to one environment.
                entryValues = map { it.id }.toTypedArray<CharSequence>()
                entries = map { it.label }.toTypedArray<CharSequence>()
            }

            value = currentEnv.id

            // Every choice is accepted and stored. Choosing CUSTOMIP with no saved IP only shows a
            // notice, and onSharedPreferenceChanged then drops that choice without a restart.
            setOnPreferenceChangeListener { _, newValue ->
                if (newValue == "CUSTOMIP") {
                    // Reads the custom IP key from the same file the Custom Target IP field writes
                    // to, so an address entered there earlier counts here.
                    val customIpAddress = sharedPreferences?.getString("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp", null)
                    if (customIpAddress.isNullOrBlank()) {
                        AlertDialog.Builder(context)
                            .setTitle("IP Address Needed")
                            .setMessage(
                                """Update the "Custom Target IP:Port" preferences to the desired IP address to enable the Custom Target""".trimMargin()
                            )
                            .show()
                    }
                }
                true
            }
        }

        val restartOnboarding = Preference(preferenceManager.context).apply {
            key = "restart_onboarding"
            title = "Restart Onboarding"
            setOnPreferenceClickListener {
                // A new LodgingSettings is built on each click from the context and a dependency
                // resolved through Koin.
                LodgingSettings(preferenceManager.context, getKoin().get()).resetOnboarding()
                Toast.makeText(preferenceManager.context, "Onboarding Restarted", Toast.LENGTH_SHORT).show()
                true
            }
        }

        val frequentFlyerSeen = Preference(preferenceManager.context).apply {
            key = "reset_frequentflyer_seen"
            title = "Reset Flight List Frequent Flyer Popup"
            setOnPreferenceClickListener {
                (frequentFlyerSettings as FrequentFlyerSettingsProviderImpl).setHasShownFlightListPopup(false)
                Toast.makeText(preferenceManager.context, "Frequent Flyer popup reset!", Toast.LENGTH_SHORT).show()
                true
            }
        }

        val appRatingReminderSeen = Preference(preferenceManager.context).apply {
            key = "reset_app_rating_review_prompt_seen"
            title = "Reset App Rating Review Prompt"
            setOnPreferenceClickListener {
                Ratings.getInstance().secretTestFunction()
                Toast.makeText(preferenceManager.context, "App ratings review prompt reset!", Toast.LENGTH_SHORT).show()
                true
            }
        }

        val freeGasGiveawaySeen = Preference(preferenceManager.context).apply {
            key = "reset_free_gas_giveaway_seen"
            title = "Reset Free Gas Giveaway"
            setOnPreferenceClickListener {
                // Qualified with the fragment because the local preferenceScreen of this method
                // hides the fragment's property. At click time the property is the installed
                // screen.
                val prefs = this@DebugPanelFragment.preferenceScreen.sharedPreferences!!
                val editor = prefs.edit()
                // Only the one key is removed. apply writes to disk in the background, so the
                // toast may appear before the write finishes.
                editor.remove("last_time_entered_ground_rental")
                editor.apply()
                Toast.makeText(preferenceManager.context, "Free gas giveaway reset!", Toast.LENGTH_SHORT).show()
                true
            }
        }

        // This category and its two entries have no key, so they persist nothing and
        // findPreference cannot locate them.
        val airDebugPanel = PreferenceCategory(preferenceManager.context).apply {
            title = "Air debug panel"
            summary = "Test features for air team."
        }

        val openAirDebugPanel = Preference(preferenceManager.context).apply {
            title = "Open Air Debug Panel"
            setOnPreferenceClickListener {
                requireActivity().startActivity(Intent(preferenceManager.context, AirDebugPanelActivity::class.java))
                true
            }
        }

        val openAirMultiCitySearch = Preference(preferenceManager.context).apply {
            title = "Open Air Multi City Search (WIP)"
            setOnPreferenceClickListener {
                // A fresh random id is made on each click, so every multi-city search started here
                // has its own id.
                val currentAirEnvironmentId = UUID.randomUUID().toString()
                SearchFlightsCoordinator.startAirSearch(
                    currentAirEnvironmentId,
                    requireActivity(),
                    SearchFunnelContext.StartingPoint.Unknown,
                    trackable { this },
                    TripType.MultiCity
                )
                true
            }
        }

        // Each category is added to the screen before its children, so every child joins a group
        // already attached to the screen's PreferenceManager.
        preferenceScreen.addPreference(networkCategory)
        networkCategory.addPreference(targetEnvListPreference)
        networkCategory.addPreference(customIp)
        // These two entries act on the credential store directly and, unlike an environment
        // change, neither logs out nor restarts.
        networkCategory.addPreference(preference("Break Authentication tokens", this::breakAuthenticationTokens))
        networkCategory.addPreference(preference("Clear Authentication tokens", this::clearAuthenticationTokens))

        preferenceScreen.addPreference(lodgingPreferences)
        lodgingPreferences.addPreference(restartOnboarding)

        preferenceScreen.addPreference(preferences)
        preferences.addPreference(frequentFlyerSeen)
        preferences.addPreference(appRatingReminderSeen)
        preferences.addPreference(freeGasGiveawaySeen)

        preferenceScreen.addPreference(app)
        // Method references give each entry its action. Keys are derived from the titles, so two
        // equal titles would share a key.
        app.addPreference(preference("Refresh Experiments", this::refreshExperiments))
        app.addPreference(preference("View Experiments", this::viewExperiments))
        app.addPreference(preference("Erase App Data", this::eraseAppData))
        app.addPreference(preference("Erase All SavedItems", this::eraseAllSavedItems))
        app.addPreference(preference("Erase Usage Cache", this::eraseUsageCache))
        app.addPreference(remoteUIDemo)
        app.addPreference(userRemoteUI)
        app.addPreference(preference("Onboarding Flow", this::onboardingFlow))
        app.addPreference(preference("Reset App Onboarding", this::resetAppOnboarding))
        app.addPreference(preference("Erase Hotels Data", this::eraseHotelsData))
        preferenceScreen.addPreference(airDebugPanel)
        airDebugPanel.addPreference(openAirDebugPanel)
        airDebugPanel.addPreference(openAirMultiCitySearch)
        preferenceScreen.addPreference(ssoLoginTests)
        ssoLoginTests.addPreference(facebookLoginPreference)
        preferenceScreen.addPreference(recaptchaTests)
        recaptchaTests.addPreference(recaptchaPreference)
        // The payment test category is added after all the others, so it is shown last.
        addGooglePayDeveloperSettings(preferenceScreen)
        return preferenceScreen
    }

    private fun preference(title: String, onClick: () -> Unit): Preference = Preference(requireContext()).apply {
        // Lowercases with Locale.ROOT so the key does not change with the device language, then
        // turns spaces into underscores: "Erase Usage Cache" becomes "erase_usage_cache".
        key = title.lowercase(Locale.ROOT).replace(" ", "_")
        this.title = title
        setOnPreferenceClickListener {
            onClick.invoke()
            true
        }
    }

    /**
     * Called for every write to the file, including writes from other entries. Only the two
     * environment keys are handled here.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "com.eldevan.mountainview.models.HopperSettings.networkTarget" ||
            key == "com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp"
        ) {
            // Read before the lookup; currentEnv is the injected value and does not follow the new
            // selection.
            val previousEnvId = currentEnv.id
            val customIpAddress = sharedPreferences.getString("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp", null)
            // Three stages: look up the saved id in the provider (an unknown id gives null);
            // refresh the IP summary and reject CUSTOMIP without an address; refresh the target
            // summary. Any null leaves through the elvis return, so nothing restarts. For example,
            // choosing CUSTOMIP with a blank IP updates the IP summary but returns before the
            // target summary changes.
            val newEnv = sharedPreferences
                .getString("com.eldevan.mountainview.models.HopperSettings.networkTarget", null)
                ?.let { selectedEnvId ->
                    targetEnvironmentProvider.environments.firstOrNull { it.id == selectedEnvId }
                }
                ?.let { selectedEnv ->
                    findPreference<Preference>("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp")?.apply {
                        // Set before validation, so the IP summary follows the selection even when
                        // that selection is then rejected.
                        summary = customIpSummary(selectedEnv, sharedPreferences)
                    }

                    // Make sure the selected environment is valid before using it.
                    val isInvalidCustomEnv = selectedEnv.id == "CUSTOMIP" && customIpAddress.isNullOrBlank()
                    if (isInvalidCustomEnv) null else selectedEnv
                }
                ?.also {
                    findPreference<Preference>("com.eldevan.mountainview.models.HopperSettings.networkTarget")?.apply {
                        summary = getSummary(it)
                    }
                }
                ?: return

            // Do nothing if the selected environment item and the current CustomTargetEnvironment ip
            // have not changed.
            if (previousEnvId == newEnv.id &&
                (currentEnv !is CustomTargetEnvironment || currentEnv.getIpAddress() == customIpAddress)
            ) {
                return
            }

            // Update the shared preference which the app uses to persist the selected environment.
            sharedPreferences.edit()
                .putString("com.eldevan.mountainview.models.HopperSettings.networkTarget", newEnv.id)
                .commit()

            logoutAndRestart(newEnv)
        }
    }

    /**
     * Parsed as HTML so the summary shows the bold label on one line and the API URL below it.
     */
    private fun getSummary(environment: TargetEnvironmentSettings): Spanned =
        fromHtml("<b>${environment.label}</b><br/>${environment.apiUrl}")

    private fun customIpSummary(
        environment: TargetEnvironmentSettings,
        sharedPreferences: SharedPreferences?,
    ): Spanned {
        // A custom environment reports its own address. Any other shows the stored IP text, which
        // the template prints as "null" when nothing is stored.
        if (environment is CustomTargetEnvironment) {
            return fromHtml("<b>Currently in use</b><br/>Current value: ${environment.ipAddress}")
        } else {
            val currentIpAddress = sharedPreferences?.getString("com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp", null)
            return fromHtml("<b>Not currently in use</b><br/>Current value: $currentIpAddress")
        }
    }

    /**
     * Null for any environment that is not custom. The unchanged-environment check calls it only
     * when the current environment is custom.
     */
    private fun TargetEnvironmentSettings.getIpAddress(): String? = (this as? CustomTargetEnvironment)?.ipAddress

    /**
     * The restart is handed to logout, so it happens only after logout completes.
     */
    private fun logoutAndRestart(newEnv: TargetEnvironmentSettings) {
        // Read now: the restart runs once logout completes, when this screen may be gone.
        val restartContext = requireContext().applicationContext

        // The dialog has no buttons and is not dismissed here, so it stays up until the process
        // restarts.
        AlertDialog.Builder(requireContext())
            .setTitle("Environment Changed!")
            .setMessage(
                """New environment will be ${newEnv.label}.
                    |Restarting the app, please wait
                    |
                """.trimMargin()
            )
            .show()

        // The restart runs as logout's completion callback. ProcessPhoenix relaunches the app in a
        // new process, starting from SinglePageLaunchActivity's intent.
        UserStore.logout(UserStoreTracker.LogoutReason.EnvironmentChange) {
            ProcessPhoenix.triggerRebirth(
                restartContext,
                SinglePageLaunchActivity.getIntent(restartContext)
            )
        }
    }

    fun refreshExperiments() {
        // The toast is posted to the UI thread in case the callback arrives on another thread. If
        // the fragment is detached, activity is null and no toast appears. The subscription goes
        // into disposables so onDestroy cancels it.
        SavedItem.Experiments.value.reload().subscribe {
            activity?.runOnUiThread {
                Toast.makeText(context, "Experiments were successfully refreshed", Toast.LENGTH_SHORT).show()
            }
        }.addTo(disposables)
    }

    private fun openRemoteUIUrl(url: String) {
        logger.d("Opening RemoteUI Flow url: $url")

        val urlRemoteUIFlowLoaderFragment: InitialLinkLoaderFragment =
            UrlRemoteUIFlowLoaderFragment.newInstance(url, AnalyticsContext.empty)
        // Replaces the whole activity content with the loader fragment and adds no back stack
        // entry, so this panel is replaced rather than stacked under it.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, urlRemoteUIFlowLoaderFragment, "UrlRemoteUIFlow")
            .commit()
    }

    fun viewExperiments() {
        requireActivity().startActivity(Intent(requireContext(), ViewExperimentsActivity::class.java))
    }

    fun onboardingFlow() {
        // Passes this fragment's context id to the onboarding fragment, then replaces the activity
        // content the same way openRemoteUIUrl does.
        val onboardingFlow = OnboardingFragment().arguments { putString(Navigator.ContextIdKey, this@DebugPanelFragment.getContextId()) }
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, onboardingFlow, "OnboardingFlow")
            .commit()
    }

    fun eraseAppData() {
        // Returns silently when detached. clearApplicationUserData runs only on Proceed; on
        // Android it wipes the app's data and stops the app.
        val ctx = context ?: return
        val dialog = AlertDialog.Builder(ctx)
            .setTitle("Erase all app data from this device and close the app?")
            .setPositiveButton("Proceed") { _, _ ->
                (activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.clearApplicationUserData()
            }
            .setNegativeButton("Cancel") { _, _ ->  }
            .create()
        // The tint is set in the show listener because AlertDialog's buttons are created only when
        // it is shown; getButton returns null before that.
        dialog.setOnShowListener {
            val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positive.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }
        dialog.show()
    }

    /**
     * Erases each listed SavedItem in turn, including User and Experiments. Stores not named here
     * keep their data.
     */
    fun eraseAllSavedItems() {
        SavedItem.Alerts.value.erase()
        SavedItem.CarRentals.value.erase()
        SavedItem.ChatMappings.value.erase()
        SavedItem.Experiments.value.erase()
        SavedItem.FareLocks.value.erase()
        SavedItem.HomeScreenModels.value.erase()
        SavedItem.HomesReservations.value.erase()
        SavedItem.Itineraries.value.erase()
        SavedItem.PaymentMethods.value.erase()
        SavedItem.Preferences.value.erase()
        SavedItem.ProfilePictureResponse.value.erase()
        SavedItem.Reservations.value.erase()
        SavedItem.SupportedCurrencies.value.erase()
        SavedItem.Travelers.value.erase()
        SavedItem.User.value.erase()
    }

    fun eraseUsageCache() {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle("Drop all usage keys and values for Remote UI?")
            .setPositiveButton("Yes") { _, _ ->
                val hopperSettings: HopperSettings = this.getKoin().rootScope.get()
                hopperSettings.allTrackedCounters.keys.forEach { hopperSettings.removeTrackedCount(it) }
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Corrupts both stored tokens without changing the user id, so later requests carry tokens
     * that no longer match.
     */
    fun breakAuthenticationTokens() {
        val credentialStore = this.getKoin().rootScope.get<CredentialStoreV2>()
        val hopperSettings = this.getKoin().rootScope.get<HopperSettings>()
        val userId = hopperSettings.userId
        // Returns with nothing changed if either token is missing.
        val accessToken = credentialStore.fetchAccessToken().orNull ?: return
        val refreshToken = credentialStore.getRefreshToken() ?: return
        // Splits on '.', lowers the last character of each segment by one code point, then
        // rejoins: "ab.cd" becomes "aa.cc". An empty segment, as after a trailing dot, makes
        // last() throw.
        fun String.breakToken(): String {
            fun String.incrementLastCharacter(): String = dropLast(1) + (last() - 1)
            return split(".").joinToString(".") { it.incrementLastCharacter() }
        }
        // The changed tokens overwrite the stored ones under the same user id, with 0L as the last
        // field.
        credentialStore.storeCredentials(
            AuthenticationTokens(
                userId,
                accessToken.breakToken(),
                refreshToken.breakToken(),
                0L
            )
        )
        Toast.makeText(
            preferenceManager.context,
            "Authentication tokens have been broken. Clear them to be able to login again.",
            Toast.LENGTH_LONG
        ).show()
    }

    fun clearAuthenticationTokens() {
        // Removes the stored tokens at once, with no dialog, logout or restart.
        this.getKoin().rootScope.get<CredentialStoreV2>().clearTokens()
    }

    fun eraseHotelsData() {
        val ctx = context ?: return
        val dialog = AlertDialog.Builder(ctx)
            .setTitle("Erase all Hotels data from this device and close the app?")
            .setPositiveButton("Proceed") { _, _ -> LodgingSettings(preferenceManager.context, getKoin().get()).clearAll() }
            .setNegativeButton("Cancel") { _, _ -> }
            .create()
        dialog.setOnShowListener {
            val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positive.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }
        // Uses the same show-listener red tint as eraseAppData, since the button exists only after
        // show.
        dialog.show()
    }

    fun resetAppOnboarding() {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle("Clear shared preferences related to first launch?")
            .setPositiveButton("Yes") { _, _ ->
                preferenceScreen.sharedPreferences!!
                    .edit {
                        remove("com.eldevan.mountainview.models.HopperSettings.FIRST_SEEN_DATE")
                        remove("com.eldevan.mountainview.models.HopperSettings.LAUNCH_COUNT")
                        remove("com.eldevan.mountainview.models.HopperSettings.ONBOARDING_SHOWN")
                    }
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .create()
            .show()
    }

    /**
     * Adds a separate category whose single entry starts TestGooglePayActivity from the host
     * activity.
     */
    private fun addGooglePayDeveloperSettings(preferenceScreen: PreferenceScreen) {
        val googlePayCategory = PreferenceCategory(preferenceManager.context).apply {
            key = "google_pay_category"
            title = "Google Pay tests"
        }

        val googlePayPreference = Preference(preferenceManager.context).apply {
            key = "start_test_activity_google_pay"
            title = "Start Test Activity"
            setOnPreferenceClickListener {
                Intent(requireActivity(), TestGooglePayActivity::class.java).apply {
                    startActivity(this)
                }
                true
            }
        }

        preferenceScreen.addPreference(googlePayCategory)
        googlePayCategory.addPreference(googlePayPreference)
    }

    companion object : Navigator {
        /**
         * Creates the fragment with the given context id stored in its arguments under
         * "contextIdKey".
         */
        fun newInstance(contextId: String): DebugPanelFragment =
            DebugPanelFragment().arguments {
                putString("contextIdKey", contextId)
            }
    }
}
