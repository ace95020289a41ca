/*
 * Keeps the app's per-install settings in one object backed by SharedPreferences: ids, launch,
 * watch and notification counters, onboarding flags, currency, locale and push settings.
 * fromPreferences builds it from the stored keys and assigns the lateinit preferences, which every
 * persisting or preference-reading member needs. In-memory fields change through setters and
 * update methods and are written back, all at once and synchronously, by persistData. Tracked
 * counters, takeover counts and several flags skip the in-memory copy and go straight through
 * preferences. Changes to the user id, currency and push settings also reach the server and
 * analytics through services looked up from Koin at call time.
 */
package com.eldevan.mountainview.utils.settings

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils

import androidx.core.content.edit

import com.datadog.android.Datadog
import com.google.android.vending.licensing.util.Base64
import com.google.common.base.Strings
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.experiments.ExperimentSettings
import com.eldevan.hopper_ui.model.ContentModelSettingsProvider
import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import com.eldevan.launch.singlePageLaunch.manager.SinglePageSettingsProvider
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.locale.LocaleExperimentProvider
import com.eldevan.mountainview.locale.UserPreferredLocaleProvider
import com.eldevan.mountainview.lodging.impossiblyfast.map.utils.LodgingFiltersSettingsProvider
import com.eldevan.mountainview.models.device.GcmPushSettings
import com.eldevan.mountainview.models.v2.AppStateResponse
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import com.eldevan.mountainview.utils.HopperCurrency
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.Option
import com.eldevan.payments.view.regulation.IndiaRBIConsentSettingsProvider
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.remote_ui.core.models.expression.Counter
import com.eldevan.remote_ui.core.models.expression.SharedPrefCounter
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.user.UserSettingsProvider
import com.eldevan.wallet.WalletSettingsProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.functions.Action

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent

import rx.Observable
import rx.functions.Action1
import rx.functions.Actions
import rx.functions.Func1

/**
 * The constructor takes raw stored values and derives typed fields from them. The watch-state
 * string is parsed as an enum, the popup string is split into a set and the preference-kind string
 * is mapped to an enum. Nothing is persisted at construction.
 */
class HopperSettings(
    userPushSettings: GcmPushSettings.ForUser?,
    deviceId: String?,
    completedWatchState: String,
    firstSeenDate: String?,
    watchCount: Int,
    allTimeWatchCount: Int,
    totalNotificationCount: Int,
    userId: String?,
    advertisingId: String?,
    currency: HopperCurrency?,
    preferOneWayTrip: Boolean,
    viewedBookingTakeover: Boolean,
    ngsFlightsListOnboardingShown: Boolean,
    ngsFiltersOnboardingShown: Boolean,
    spanishLocalizationOnboardingShown: Boolean,
    previousLaunchCount: Int,
    l10nQualityPopupShown: String,
    preferredLocale: String?,
    currencyPreferenceKind: String?,
    isLanguageVariantDisabled: Boolean,
    viewedNewLodgingFilters: Boolean,
    experimentOverrideFile: String?,
    experimentOverrides: String?
) : Trackable, NGSSettingsProvider, WatchesSettingsProvider, UserSettingsProvider, TakeoverSettingsProvider, UsageTrackingProvider, WalletSettingsProvider, ContentModelSettingsProvider, SinglePageSettingsProvider, UserPreferredLocaleProvider, CurrencySettingsProvider, LodgingFiltersSettingsProvider, ExperimentSettings, IndiaRBIConsentSettingsProvider {
    /**
     * Must be assigned before any call that reads or writes preferences, including persistData.
     * fromPreferences assigns it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    @JvmField
    val logger: Logger = getLogger("HopperSettings")

    @JvmField
    var userPushSettings: GcmPushSettings.ForUser? = userPushSettings

    /**
     * Backs deviceId. It stays null or empty until the deviceId getter fills it from the platform.
     */
    private var storedDeviceId: String? = deviceId

    @JvmField
    var currency: HopperCurrency? = currency

    /**
     * valueOf throws IllegalArgumentException for a name that is not a FirstWatchCompleteState
     * constant. fromPreferences substitutes NOT_STARTED only when the key is missing.
     */
    @JvmField
    var completedWatchState: FirstWatchCompleteState = FirstWatchCompleteState.valueOf(completedWatchState)

    /**
     * Counts this launch on top of the stored count. A stored 3 gives 4, persistData writes 4 back
     * under PREVIOUS_LAUNCHES_KEY, and the next object built from those preferences reports 5.
     */
    override val launchCount: Int = previousLaunchCount + 1

    // an empty first seen date means the app has never been launched before
    @JvmField
    var isFirstLaunch: Boolean = "" == firstSeenDate

    /**
     * The time this object was built, as a Joda ISO-8601 string. It is never stored under its own
     * key.
     */
    @JvmField
    val launchDate: String = DateTime().toString()

    /**
     * On a first launch the launch time replaces the empty stored date. Once persistData has
     * written it, the next start reads a non-empty date, so isFirstLaunch is false.
     */
    @JvmField
    val firstSeenDate: String? = if (isFirstLaunch) launchDate else firstSeenDate

    @JvmField
    var watchCount: Int = watchCount

    @JvmField
    var allTimeWatchCount: Int = allTimeWatchCount

    /**
     * The last route-funnel action the user took; kept for this run only.
     */
    var lastAction: ActionType? = null

    fun getFirstWatchCompleteState(): FirstWatchCompleteState = completedWatchState

    fun setFirstWatchCompleteState(state: FirstWatchCompleteState) {
        completedWatchState = state
    }

    fun incrementAllTimeWatchCount() {
        // Changes memory only; the new count reaches preferences on the next persistData call.
        allTimeWatchCount++
    }

    @JvmField
    var totalNotificationCount: Int = totalNotificationCount

    /**
     * Backs userId. It stays null until the userId getter or setUserId fills it.
     */
    private var storedUserId: String? = userId

    @JvmField
    var advertisingId: String? = advertisingId

    override var preferOneWayTrip: Boolean = preferOneWayTrip

    @JvmField
    val viewedBookingTakeover: Boolean = viewedBookingTakeover

    @JvmField
    var ngsFlightsListOnboardingShown: Boolean = ngsFlightsListOnboardingShown

    @JvmField
    var ngsFiltersOnboardingShown: Boolean = ngsFiltersOnboardingShown

    @JvmField
    var viewedNewLodgingFilters: Boolean = viewedNewLodgingFilters

    @JvmField
    val spanishLocalizationOnboardingShown: Boolean = spanishLocalizationOnboardingShown

    /**
     * Splits the stored comma-joined string, so "en,es" becomes {"en","es"}. persistData joins the
     * set back with commas.
     */
    @JvmField
    val localesL10nQualityPopupShown: HashSet<String> =
        HashSet(Arrays.asList(*Pattern.compile(",").split(l10nQualityPopupShown)))

    override var preferredLocale: String? = preferredLocale

    /**
     * A missing kind becomes UNKNOWN. persistData writes null for UNKNOWN, which removes the key,
     * so the value round-trips as UNKNOWN.
     */
    @JvmField
    var currencyPreferenceKind: CurrencyPreferenceKind =
        if (currencyPreferenceKind == null) CurrencyPreferenceKind.UNKNOWN else CurrencyPreferenceKind.valueOf(currencyPreferenceKind)

    /**
     * The initializer does not run the setter. Only later assignments persist immediately.
     */
    override var isLanguageVariantDisabled: Boolean = isLanguageVariantDisabled
        set(isDisabled) {
            field = isDisabled
            persistData()
        }

    @JvmField
    val experimentOverrideFile: String? = experimentOverrideFile

    @JvmField
    val experimentOverrides: String? = experimentOverrides

    /**
     * Resolves lazily: the first call without a currency takes the locale's default currency code
     * and caches it in the field. The value is stored only when persistData runs.
     */
    override fun getCurrency(): HopperCurrency {
        if (currency == null) {
            val localeReader = KoinJavaComponent.get<HopperLocaleReader>(HopperLocaleReader::class.java)
            val currencyCode = localeReader.defaultCurrencyForLocale
            currency = HopperCurrency(currencyCode)
        }
        return currency!!
    }

    override fun getCurrencyPreferenceKind(): CurrencyPreferenceKind = currencyPreferenceKind

    /**
     * When the stored id is null or empty, ANDROID_ID is read from the platform and persisted at
     * once, so later launches reuse the stored value.
     */
    override val deviceId: String
        get() {
            if (Strings.isNullOrEmpty(storedDeviceId)) {
                storedDeviceId = Settings.Secure.getString(
                    KoinJavaComponent.get<Context>(Context::class.java).contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                persistData()
            }

            return storedDeviceId!!
        }

    /**
     * A SHA-256 digest of the user id joined with a fixed suffix, Base64-encoded. The same user id
     * always gives the same tracking id, and reading userId here may create one first.
     */
    val trackingId: String
        get() {
            val userId = this.userId
            try {
                val data = (userId + "TRACKING_ID_SALT").toByteArray(StandardCharsets.UTF_8)
                val sig = MessageDigest.getInstance("SHA-256")
                sig.reset()
                sig.update(data)
                val trackingIdPreHash = sig.digest()
                return Base64.encode(trackingIdPreHash)
            } catch (ex: NoSuchAlgorithmException) {
                // NoSuchAlgorithmException is rethrown unchecked, so callers never see a checked
                // exception.
                throw RuntimeException(ex)
            }
        }

    override val userId: String
        /**
         * Synchronized on the same lock as setUserId, so two threads cannot both generate a UUID.
         * The first access with no stored id creates a random one through setUserId, which
         * persists it and updates analytics ids.
         */
        @Synchronized
        get() {
            if (storedUserId == null) {
                setUserId(UUID.randomUUID())
            }
            return storedUserId!!
        }

    /**
     * Merges three counter sources into one map: usage counters stored as JSON, takeover seen
     * counts, and launch counters. With the + operator, a key present in a later map replaces the
     * earlier value.
     */
    override val allTrackedCounters: Map<String, Counter>
        get() {
        // Helper that keeps only entries whose key starts with the prefix.
        fun Map<String, *>.filterKeyPrefix(keyPrefix: String): Map<String, Any?> {
            return filterKeys { it.startsWith(keyPrefix) }
        }

        // substringAfter cuts at the first occurrence, so
        // "<TRACKING_COUNTER_KEY>.wallet-animation" becomes "wallet-animation".
        fun Map<String, Any?>.stripPrefix(prefixToStrip: String): Map<String, Any?> {
            return mapKeys { (key, _) -> key.substringAfter(prefixToStrip) }
        }

        // Turns each stored counter into a Counter whose time is the ISO instant string of its
        // last Date.
        fun Map<String, SharedPrefCounter>.convert(): Map<String, Counter> {
            return mapValues { (_, spCounter) ->
                Counter(spCounter.total, spCounter.last.toInstant().toString())
            }
        }

        // Reads every usage counter stored by increaseTrackedCount. A value that is not a String,
        // or JSON that fails to parse, yields a null entry.
        fun readCountersFromSharedPrefs(preferences: SharedPreferences, gson: Gson): Map<String, SharedPrefCounter?> {
            return preferences.all.filterKeyPrefix("$TRACKING_COUNTER_KEY.")
                .stripPrefix("$TRACKING_COUNTER_KEY.")
                .mapValues { (_, rawJson) ->
                    if (rawJson is String) {
                        // runCatching catches any exception from Gson, not only
                        // JsonSyntaxException, and logs it before yielding null.
                        runCatching { gson.fromJson(rawJson, SharedPrefCounter::class.java) }
                            .getOrElse {
                                // should never happen
                                logger.e(
                                    "Error converting counter from shared prefs: unexpected ${SharedPrefCounter::class.java.name} json format!",
                                    it
                                )
                                null
                            }
                    } else {
                        // should never happen
                        null
                    }
                }
        }

        // Gson comes from Koin on each read; the null entries from failed parses are filtered
        // before conversion.
        return (readCountersFromSharedPrefs(preferences, KoinJavaComponent.get<Gson>(Gson::class.java)).filterNotNullValues().convert()
                + readFromSharedPrefs(preferences)
                + readMiscellaneousCounters())
    }

    /**
     * Builds the launch-based counters. Each one is added only when its date string converts to a
     * DateTime.
     */
    private fun readMiscellaneousCounters(): Map<String, Counter> {
        val counters = LinkedHashMap<String, Counter>()
        launchDate.toDateTime()?.let {
            // The count is launchCount, for example 4 on the fourth launch, and the time is this
            // launch.
            counters["appLaunched"] = Counter(launchCount, it.toInstant().toString())
        }
        firstSeenDate?.toDateTime()?.let {
            // The first launch is always counted once, at the first-seen time.
            counters["appFirstLaunched"] = Counter(1, it.toInstant().toString())
        }
        return counters
    }

    /**
     * A one-way flag: it only ever becomes true, and it is persisted at once.
     */
    override fun setViewedNewLodgingFilters() {
        viewedNewLodgingFilters = true
        persistData()
    }

    /**
     * Reports whether the prompt had already been recorded, and records it on the first query. The
     * first call finds no key, writes true and returns false; every later call returns true.
     */
    override fun hasPromptedPushNotificationPermission(): Boolean {
        return if (preferences.contains(HAS_PUSH_NOTIFICATION_PERMISSION_SHOWN)) {
            preferences.getBoolean(HAS_PUSH_NOTIFICATION_PERMISSION_SHOWN, false)
        } else {
            preferences.edit().putBoolean(HAS_PUSH_NOTIFICATION_PERMISSION_SHOWN, true).apply()
            false
        }
    }

    /**
     * A null hash is ignored. Otherwise the hash is stored, and a change from the previously
     * stored hash bumps the wallet-animation counter that shouldAnimateWallet reads. With no hash
     * stored yet, any non-empty hash counts as a change.
     */
    override fun setLatestWalletState(hash: String?) {
        if (hash == null) {
            return
        }

        val preferences = this.preferences
        val latestHash = preferences.getString(WALLET_PILL_STATE_SEEN, "")
        preferences.edit()
            .putString(WALLET_PILL_STATE_SEEN, hash)
            .apply()

        if (latestHash != hash) {
            increaseTrackedCount(WALLET_ANIMATION_KEY)
        }
    }

    /**
     * Consent lives only in preferences, and nothing here clears it once saveConsent has run.
     */
    override fun isConsentReceived(): Boolean {
        return preferences.getBoolean(INDIA_RBI_GUIDELINE_CONSENT_KEY, false)
    }

    override fun saveConsent() {
        preferences.edit().putBoolean(INDIA_RBI_GUIDELINE_CONSENT_KEY, true).apply()
    }

    /**
     * Sends the normalized app locale and the current currency code to the server. On success it
     * hands them to the shared saved preferences, then emits them once. currency must already be
     * set, for example through getCurrency or persistData. Server errors surface as errors of the
     * returned Observable, and nothing is sent until it is subscribed.
     */
    fun putPreferences(): Observable<UserPreferences> {
        val hopperLocaleDataSource = KoinJavaComponent.get<HopperLocaleReader>(HopperLocaleReader::class.java)

        val preferences = UserPreferences(
            LocaleUtils.normalizeLocaleString(hopperLocaleDataSource.appLocale),
            currency!!.code
        )

        val provider = KoinJavaComponent.get<UserApi>(UserApi::class.java)

        return RxJavaInterop.toV1Completable(
            provider.setPreferences(UserPreferences.Request(preferences))
                .doOnComplete(ProvidePreferencesAction(preferences))
        ).andThen(Observable.just(preferences))
    }

    /**
     * The push token this user's push settings were registered with, if any.
     */
    val token: String?
        get() = userPushSettings?.pushSettings?.registrationId

    /**
     * Whether a push token has been registered with the server; kept in preferences.
     */
    var hasSentTokenToServer: Boolean
        get() = preferences.getBoolean(HAS_SENT_TOKEN_TO_SERVER_KEY, false)
        set(value) {
            // The ktx edit block defaults to apply, which writes asynchronously, unlike the
            // synchronous commit in persistData.
            preferences.edit { putBoolean(HAS_SENT_TOKEN_TO_SERVER_KEY, value) }
        }

    /**
     * Whether price alerts may be pushed at all; on until the user turns them off.
     */
    var alertsEnabled: Boolean
        get() = preferences.getBoolean(ALERTS_ENABLED_KEY, true)
        set(value) {
            preferences.edit { putBoolean(ALERTS_ENABLED_KEY, value) }
        }

    /**
     * Whether alerts may be pushed at night; on until the user turns them off.
     */
    var nightAlertsEnabled: Boolean
        get() = preferences.getBoolean(NIGHT_ALERTS_ENABLED_KEY, true)
        set(value) {
            preferences.edit { putBoolean(NIGHT_ALERTS_ENABLED_KEY, value) }
        }

    /**
     * The origin last chosen in the airport picker, or null before any was chosen.
     */
    val originAirport: com.eldevan.mountainview.models.airport.AirportSuggestion?
        get() = preferences.getString(ORIGIN_AIRPORT_KEY, null)?.let {
            // Parses the JSON that setOrigin wrote. A new Gson instance comes from Koin on each
            // read.
            KoinJavaComponent.get<Gson>(Gson::class.java).fromJson(it, com.eldevan.mountainview.models.airport.AirportSuggestion::class.java)
        }

    fun setOrigin(airport: com.eldevan.mountainview.models.airport.AirportSuggestion) {
        // Stored as Gson JSON, so the airport type must stay Gson-serializable for originAirport
        // to read it back.
        preferences.edit { putString(ORIGIN_AIRPORT_KEY, KoinJavaComponent.get<Gson>(Gson::class.java).toJson(airport)) }
    }

    /**
     * The stored push settings, kept only while they belong to the current user.
     */
    val userConfirmedNotifications: Option<GcmPushSettings.ForUser>
        get() = Option.of<GcmPushSettings.ForUser>(userPushSettings).filter(UserPushSettingsFilter(this))

    /**
     * The device push settings of the user's confirmed push settings, sent with the app state.
     */
    val userNotificationSubscriptions: Option<GcmPushSettings?>
        get() = userConfirmedNotifications.map(PushSettingsExtractor())

    /**
     * Whether push settings are stored for the current user.
     */
    fun hasPushSettings(): Boolean = userConfirmedNotifications.isNotEmpty()

    /**
     * Counts one more received notification and persists the count.
     */
    fun incrementNotificationCount() {
        totalNotificationCount++
        persistData()
    }

    fun setPushSettings(gcmPushSettings: GcmPushSettings?): Observable<AppStateResponse> {
        // Binds the push settings to the current user id, which may generate one. A null argument
        // clears them.
        userPushSettings = gcmPushSettings?.let { GcmPushSettings.ForUser(it, userId) }
        // Persists before the server call, so the local settings hold even when the sync fails.
        persistData()
        val appState = AppState.instance()
        // Each AppState emission is mapped through AppStateFetchFunc into a synchronize call.
        // Nothing is requested until the result is subscribed.
        return appState.flatMap(AppStateFetchFunc())
    }

    /**
     * Applies preferences loaded from the server; the currency is resolved against the API default
     * by UserPreferences.setOrOverwriteCurrency.
     */
    fun applyUserPreferences(userPreferences: UserPreferences) {
        UserPreferences.setOrOverwriteCurrency(
            userPreferences,
            this,
            KoinJavaComponent.get<LocaleExperimentProvider>(LocaleExperimentProvider::class.java),
            KoinJavaComponent.get<MixpanelTracker>(MixpanelTracker::class.java)
        )
    }

    /**
     * Sends the local locale and currency when the server preferences could not be loaded.
     */
    fun uploadUserPreferences(): Observable<UserPreferences> = putPreferences()

    override fun setViewSeen(views: String) {
        preferences.edit {
            // One flag per view name, for example "<HOPPER_PREFERENCE_LOC>.promo"; isViewSeen
            // reads the same key and defaults to false.
            putBoolean("$HOPPER_PREFERENCE_LOC.$views", true)
        }
    }

    override fun isViewSeen(views: String): Boolean = preferences.getBoolean("$HOPPER_PREFERENCE_LOC.$views", false)

    override fun walletPillTapped() {
        // A one-way flag read back by isWalletPillTapped.
        preferences.edit()
            .putBoolean(WALLET_PILL_TAPPED_KEY, true)
            .apply()
    }

    /**
     * Reads SHOWN_ONBOARDING_KEY and returns false while that key is absent.
     */
    override fun isOnboardingShown(): Boolean {
        return preferences.getBoolean(SHOWN_ONBOARDING_KEY, false)
    }

    override fun setWalletShown() {
        // A one-way flag read back by isWalletShown.
        preferences.edit().putBoolean(WALLET_SHOWN_KEY, true).apply()
    }

    override fun isWalletShown(): Boolean {
        return preferences.getBoolean(WALLET_SHOWN_KEY, false)
    }

    override val isWalletPillTapped: Boolean
        get() = preferences.getBoolean(WALLET_PILL_TAPPED_KEY, false)

    override val isFirstWatchCompleted: Boolean
        get() = completedWatchState == FirstWatchCompleteState.COMPLETED

    override fun isFirstLaunch(): Boolean = isFirstLaunch

    /**
     * Synchronized with the userId getter. Setting the id that is already stored does nothing, and
     * a new id is persisted before any network call.
     */
    @Synchronized
    fun setUserId(uuid: UUID) {
        val uuidStr = uuid.toString()
        if (uuidStr != storedUserId) {
            // if user switches account, make sure the push settings are updated
            storedUserId = uuidStr
            persistData()
            // Push settings registered under another user id are sent to the server again.
            userPushSettings?.let { pushSettings ->
                if (uuidStr != pushSettings.userId) {
                    val userApi = KoinJavaComponent.get<UserApi>(UserApi::class.java)
                    val gcmPushSettings = GcmPushSettings.wrap(pushSettings.pushSettings!!)
                    userApi.setPushSettings(gcmPushSettings)
                        .onErrorComplete()
                        .subscribe(Action {
                            userPushSettings = GcmPushSettings.ForUser(pushSettings.pushSettings, uuidStr)
                            persistData()
                        })
                }
            }
            // Runs only when the id actually changed, so the analytics ids follow the new tracking
            // id.
            setAnalyticsId()
        }
    }

    /**
     * Sends the hashed tracking id, never the raw user id. Datadog is set only when it is already
     * initialized, and Firebase always.
     */
    fun setAnalyticsId() {
        val trackingId = this.trackingId
        if (Datadog.isInitialized()) {
            Datadog.setUserInfo(trackingId, null, null, emptyMap())
        }
        KoinJavaComponent.get<FirebaseAnalytics>(FirebaseAnalytics::class.java).setUserId(trackingId)
    }

    /**
     * Read, add one, write back. An absent counter starts at total 0, so the first call stores
     * total 1 with the current time as the last time.
     */
    override fun increaseTrackedCount(trackingCounterKey: String) {
        val currentCounter = trackedCount(trackingCounterKey)
        val newCounter = SharedPrefCounter(currentCounter.total + 1, Date())
        val newCounterRawJson = KoinJavaComponent.get<Gson>(Gson::class.java).toJson(newCounter)

        preferences.edit {
            putString("$TRACKING_COUNTER_KEY.$trackingCounterKey", newCounterRawJson)
        }
    }

    /**
     * Returns a zero counter dated at the epoch, "1970-01-01T00:00:00Z", when the key is absent or
     * empty or the JSON is malformed.
     */
    override fun trackedCount(trackingCounterKey: String): Counter {
        val persistedRawCounter = preferences.getString("$TRACKING_COUNTER_KEY.$trackingCounterKey", null)
        val defaultCounter = Counter(0, Date(0).toInstant().toString())

        if (persistedRawCounter.isNullOrEmpty()) {
            return defaultCounter
        } else {
            val gson = KoinJavaComponent.get<Gson>(Gson::class.java)
            return try {
                val preSPCounter = gson.fromJson(persistedRawCounter, SharedPrefCounter::class.java)

                return Counter(preSPCounter.total, preSPCounter.last.toInstant().toString())
            } catch (err: JsonSyntaxException) {
                // Only JsonSyntaxException is caught. The cause is logged when there is one,
                // otherwise the exception itself.
                logger.w("Unexpected `${SharedPrefCounter::class.java.name}` json format!", err.cause ?: err)
                defaultCounter
            }
        }
    }

    /**
     * Keeps a count and a last-seen timestamp per view under two prefixed keys;
     * readFromSharedPrefs joins them back together.
     */
    override fun increaseTakeoverSeenCount(views: String) {
        val currentCount = takeoverSeenCount(views)
        preferences.edit {
            putInt("$TAKEOVER_SEEN_COUNT.$views", currentCount + 1)
            putLong("$TAKEOVER_LAST_SEEN.$views", System.currentTimeMillis())
        }
    }

    override fun takeoverSeenCount(views: String): Int = preferences.getInt("$TAKEOVER_SEEN_COUNT.$views", 0)

    override fun takeoverLastSeenTimestamp(views: String): Long = preferences.getLong("$TAKEOVER_LAST_SEEN.$views", 0)

    /**
     * After removal, trackedCount returns the zero default again.
     */
    override fun removeTrackedCount(trackingCounterKey: String) {
        preferences.edit {
            remove("$TRACKING_COUNTER_KEY.$trackingCounterKey")
        }
    }

    /**
     * True once setLatestWalletState has seen at least one hash change.
     */
    override fun shouldAnimateWallet(): Boolean = trackedCount(WALLET_ANIMATION_KEY).total > 0

    fun persistData() {
        // commit = true writes synchronously, so the values are on disk before this returns. Every
        // field is rewritten each time, not just the one that changed.
        preferences.edit(commit = true) {

            if (userPushSettings != null) {
                val gson = KoinJavaComponent.get<Gson>(Gson::class.java)
                putString(USER_PUSH_SETTINGS, gson.toJson(userPushSettings))
            } else {
                remove(USER_PUSH_SETTINGS)
            }

            // Ensures currency is non-null before it is written below, which stores the locale
            // default on first use.
            if (currency == null) {
                // Resolve default currency
                getCurrency()
            }
            putString(CURRENCY_CODE, currency!!.code)
            putString(COMPLETED_WATCH_KEY, completedWatchState.toString())
            putString(FIRST_SEEN_DATE, firstSeenDate)
            putInt(ALL_TIME_WATCH_KEY, allTimeWatchCount)
            putInt(WATCH_COUNT_KEY, watchCount)
            putInt(NOTIFICATION_COUNT_KEY, totalNotificationCount)
            // Android treats putString with null as remove, so a missing device id or other null
            // string leaves the key absent.
            putString(DEVICE_ID_KEY, storedDeviceId)
            // Reading userId here may generate and persist a new id.
            putString(USER_ID_KEY, userId)
            putString(ADVERTISING_ID_KEY, advertisingId)
            putBoolean(PREFERRED_ONE_WAY_TRIP_KEY, preferOneWayTrip)
            putBoolean(VIEWED_BOOKING_TAKEOVER_KEY, viewedBookingTakeover)
            putBoolean(NGS_FLIGHTS_LIST_ON_BOARDING_KEY, ngsFlightsListOnboardingShown)
            putBoolean(NGS_FILTERS_ONBOARDING_KEY, ngsFiltersOnboardingShown)
            putBoolean(SHOWN_LANGUAGE_ONBOARDING_KEY, spanishLocalizationOnboardingShown)
            // Stores this launch's count, so the next construction adds one more.
            putInt(PREVIOUS_LAUNCHES_KEY, launchCount)
            putString(L10N_POPUP_SHOWN, TextUtils.join(",", localesL10nQualityPopupShown))
            putString(PREFERRED_LOCALE, preferredLocale)
            // UNKNOWN is stored as absent, which the constructor maps back to UNKNOWN.
            putString(
                CURRENCY_PREF_KIND_KEY,
                if (currencyPreferenceKind == CurrencyPreferenceKind.UNKNOWN) null else currencyPreferenceKind.name
            )
            putBoolean(IS_LANGUAGE_VARIANT_DISABLED_KEY, isLanguageVariantDisabled)
            putBoolean(LODGING_FILTER_VIEW_NEW_KEY, viewedNewLodgingFilters)
            putString(EXPERIMENT_OVERRIDE_FILE_KEY, experimentOverrideFile)
            putString(EXPERIMENT_OVERRIDES_KEY, experimentOverrides)
        }
    }

    /**
     * Does nothing when the currency is equal to the current one, and in that case the preference
     * kind is not updated either.
     */
    fun setCurrency(hopperCurrency: HopperCurrency, preferenceKind: CurrencyPreferenceKind) {
        if (hopperCurrency != currency) {
            currency = hopperCurrency
            currencyPreferenceKind = preferenceKind
            persistData()
            // Uploads the new currency and ignores the result; only errors are logged.
            putPreferences().subscribe(
                Actions.empty<UserPreferences, Any, Any, Any, Any, Any, Any, Any, Any>(),
                Action1<Throwable> { error -> logger.e("Error updating user preferences", error) }
            )
        }
    }

    override val isNgsFlightsListOnboardingShown: Boolean
        get() = ngsFlightsListOnboardingShown

    override fun setNgsFlightsListOnboardingAsShown() {
        ngsFlightsListOnboardingShown = true
        persistData()
    }

    override val isNgsFiltersOnboardingShown: Boolean
        get() = ngsFiltersOnboardingShown

    override fun setNgsFiltersOnboardingAsShown() {
        ngsFiltersOnboardingShown = true
        persistData()
    }

    override val isViewedNewLodgingFilters: Boolean
        get() = viewedNewLodgingFilters

    /**
     * Adds this install's identity and counters to tracking events. The advertising id is added
     * only when known. Reading deviceId and getCurrency here may fetch, store or resolve values.
     */
    override fun trackingArgs(db: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return with(db) {
            advertisingId?.let { put("getAdvertising_id", it) }
            put("deviceID", deviceId)
                .put("firstLaunch", isFirstLaunch)
                .put("numberOfWatches", watchCount)
                .put("numberOfWatches_all", allTimeWatchCount)
                .putOnce("firstSeenDate", firstSeenDate)
                .put("notificationTotal", totalNotificationCount)
                .putIfAbsent("currency", getCurrency().code)
        }
    }

    /**
     * Uses the raw user id as both the Mixpanel distinct id and the people id. The push
     * registration id is sent only when push settings exist.
     */
    fun identify(mixpanel: MixpanelAPI) {
        mixpanel.identify(userId)

        val people = mixpanel.people
        people.identify(userId)

        userPushSettings?.let {
            people.setPushRegistrationId(it.pushSettings?.registrationId)
        }
    }


    companion object {
        /**
         * Prefix for usage counters; each full key is this prefix, a dot and the counter name.
         */
        private const val TRACKING_COUNTER_KEY = "com.eldevan.mountainview.models.HopperSettings.REMOTEUI_USAGE_TRACKING_COUNT"
        /**
         * Prefix for takeover seen counts, keyed per view; TAKEOVER_LAST_SEEN uses the same view
         * suffix.
         */
        private const val TAKEOVER_SEEN_COUNT = "com.eldevan.mountainview.models.HopperSettings.TAKEOVER_SEEN_COUNT"
        private const val TAKEOVER_LAST_SEEN = "com.eldevan.mountainview.models.HopperSettings.TAKEOVER_LAST_SEEN"
        /**
         * The counter that setLatestWalletState bumps and shouldAnimateWallet reads.
         */
        val WALLET_ANIMATION_KEY = "wallet-animation"

        private const val ALERTS_ENABLED_KEY = "com.eldevan.mountainview.models.HopperSettings.ALERTS_ENABLED"
        private const val NIGHT_ALERTS_ENABLED_KEY = "com.eldevan.mountainview.models.HopperSettings.NIGHT_ALERTS_ENABLED"
        private const val ORIGIN_AIRPORT_KEY = "com.eldevan.mountainview.models.HopperSettings.ORIGIN_AIRPORT"
        private const val HAS_SENT_TOKEN_TO_SERVER_KEY = "com.eldevan.mountainview.models.HopperSettings.HAS_SENT_TOKEN_TO_SERVER"
        private const val USER_PUSH_SETTINGS = "com.eldevan.mountainview.models.USER_PUSH_SETTINGS"
        private const val DEVICE_ID_KEY = "com.eldevan.mountainview.models.DEVICE_ID"
        private const val WATCH_COUNT_KEY = "com.eldevan.mountainview.models.HopperSettings.WATCH_COUNT"
        private const val ALL_TIME_WATCH_KEY = "com.eldevan.mountainview.models.HopperSettings.ALL_TIME_WATCH_COUNT"
        private const val NOTIFICATION_COUNT_KEY = "com.eldevan.mountainview.models.HopperSettings.NOTFICATION_COUNT"
        private const val COMPLETED_WATCH_KEY = "com.eldevan.mountainview.models.HopperSettings.COMPLETED_WATCH"
        private const val VIEWED_BOOKING_TAKEOVER_KEY = "com.eldevan.mountainview.models.HopperSettings.VIEWED_BOOKING_TAKEOVER"
        private const val WALLET_PILL_STATE_SEEN = "com.eldevan.mountainview.models.HopperSettings.WALLET_PILL_STATE"
        private const val WALLET_PILL_TAPPED_KEY = "com.eldevan.mountainview.models.HopperSettings.WALLET_PILL_TAPPED"
        private const val FIRST_SEEN_DATE = "com.eldevan.mountainview.models.HopperSettings.FIRST_SEEN_DATE"
        private const val NGS_FLIGHTS_LIST_ON_BOARDING_KEY = "com.eldevan.mountainview.models.HopperSettings.NGS_FLIGHTS_LIST_ON_BOARDING_SHOWN" //Deprecation Problem: if updated keys the user would see again the dialog
        private const val NGS_FILTERS_ONBOARDING_KEY = "com.eldevan.mountainview.models.HopperSettings.NGS_FILTERS_ONBOARDING_SHOWN"  //Deprecation Problem: if updated keys the user would see again the dialog
        private const val SHOWN_ONBOARDING_KEY = "com.eldevan.mountainview.models.HopperSettings.ONBOARDING_SHOWN"
        private const val SHOWN_LANGUAGE_ONBOARDING_KEY = "com.eldevan.mountainview.models.HopperSettings.onboarding_shown"
        private const val PREVIOUS_LAUNCHES_KEY = "com.eldevan.mountainview.models.HopperSettings.LAUNCH_COUNT"
        private const val USER_ID_KEY = "com.eldevan.mountainview.models.HopperSettings.USER_ID"
        private const val ADVERTISING_ID_KEY = "com.eldevan.mountainview.models.HopperSettings.ADVERTISING_ID"
        private const val PREFERRED_ONE_WAY_TRIP_KEY = "com.eldevan.mountainview.models.HopperSettings.PREFER_ONE_WAY_TRIP"
        /**
         * Prefix for per-view seen flags, joined with a dot and the view name.
         */
        private const val HOPPER_PREFERENCE_LOC = "com.eldevan.mountainview.models.HopperSettings"
        private const val IS_LANGUAGE_VARIANT_DISABLED_KEY = "com.eldevan.mountainview.models.HopperSettings.IS_LANGUAGE_VARIANT_DISABLED"

        private const val L10N_POPUP_SHOWN = "com.eldevan.mountainview.models.HopperSettings.languages_l10n_quality_dialog_shown"
        private const val PREFERRED_LOCALE = "com.eldevan.mountainview.models.HopperSettings.preferred_locale"
        private const val CURRENCY_PREF_KIND_KEY = "com.eldevan.mountainview.models.HopperSettings.CURRENCY_PREF_KIND"
        private const val LODGING_FILTER_VIEW_NEW_KEY = "com.eldevan.mountainview.models.HopperSettings.LODGING_FILTER_VIEW_NEW"
        private const val EXPERIMENT_OVERRIDE_FILE_KEY = "com.eldevan.mountainview.models.HopperSettings.EXPERIMENT_OVERRIDE_FILE"
        private const val EXPERIMENT_OVERRIDES_KEY = "com.eldevan.mountainview.models.HopperSettings.EXPERIMENT_OVERRIDES"
        private const val HAS_PUSH_NOTIFICATION_PERMISSION_SHOWN = "com.eldevan.mountainview.models.HopperSettings.HAS_PUSH_NOTIFICATION_PERMISSION_SHOWN"

        private const val WALLET_SHOWN_KEY = "com.eldevan.mountainview.models.HopperSettings.WALLET_SHOWN"
        private const val CURRENCY_CODE = "com.eldevan.mountainview.models.HopperSettings.CURRENCY_CODE"

        private const val INDIA_RBI_GUIDELINE_CONSENT_KEY = "com.eldevan.mountainview.models.HopperSettings.INDIA_RBI_GUIDELINE_CONSENT"

        /**
         * Reads back what persistData writes; a key never written gives the constructor's
         * first-launch value (no watch started, empty first-seen date, no launches).
         */
        @JvmStatic
        fun fromPreferences(preferences: SharedPreferences, gson: Gson): HopperSettings {
            // Malformed push-settings JSON gives null settings instead of failing the load.
            val userPushSettings = preferences.getString(USER_PUSH_SETTINGS, null)?.let {
                try {
                    gson.fromJson(it, GcmPushSettings.ForUser::class.java)
                } catch (err: JsonSyntaxException) {
                    null
                }
            }
            // Assigning preferences in also before returning means the caller never receives an
            // object whose preferences are unset.
            return HopperSettings(
                userPushSettings,
                preferences.getString(DEVICE_ID_KEY, null),
                preferences.getString(COMPLETED_WATCH_KEY, null) ?: FirstWatchCompleteState.NOT_STARTED.name,
                preferences.getString(FIRST_SEEN_DATE, "") ?: "",
                preferences.getInt(WATCH_COUNT_KEY, 0),
                preferences.getInt(ALL_TIME_WATCH_KEY, 0),
                preferences.getInt(NOTIFICATION_COUNT_KEY, 0),
                preferences.getString(USER_ID_KEY, null),
                preferences.getString(ADVERTISING_ID_KEY, null),
                preferences.getString(CURRENCY_CODE, null)?.let { HopperCurrency(it) },
                preferences.getBoolean(PREFERRED_ONE_WAY_TRIP_KEY, false),
                preferences.getBoolean(VIEWED_BOOKING_TAKEOVER_KEY, false),
                preferences.getBoolean(NGS_FLIGHTS_LIST_ON_BOARDING_KEY, false),
                preferences.getBoolean(NGS_FILTERS_ONBOARDING_KEY, false),
                preferences.getBoolean(SHOWN_LANGUAGE_ONBOARDING_KEY, false),
                preferences.getInt(PREVIOUS_LAUNCHES_KEY, 0),
                preferences.getString(L10N_POPUP_SHOWN, "") ?: "",
                preferences.getString(PREFERRED_LOCALE, null),
                preferences.getString(CURRENCY_PREF_KIND_KEY, null),
                preferences.getBoolean(IS_LANGUAGE_VARIANT_DISABLED_KEY, false),
                preferences.getBoolean(LODGING_FILTER_VIEW_NEW_KEY, false),
                preferences.getString(EXPERIMENT_OVERRIDE_FILE_KEY, null),
                preferences.getString(EXPERIMENT_OVERRIDES_KEY, null)
            ).also { it.preferences = preferences }
        }

        /**
         * Returns the map's value whenever the key is present, even a null value. The default
         * applies only when the map is null or lacks the key, so {"a": null} with key "a" gives
         * null.
         */
        @JvmStatic
        fun getFromMap(key: String, defaultValue: Any?, map: Map<*, *>?): Any? {
            return if (map != null && map.containsKey(key)) {
                map[key]
            } else defaultValue
        }

        /**
         * Exposes takeover counts as counters named "homescreenTakeover_<view>". A stored Int 2
         * under "<TAKEOVER_SEEN_COUNT>.promo" becomes "homescreenTakeover_promo" with count 2, and
         * non-Int values are dropped.
         */
        private fun readFromSharedPrefs(prefs: SharedPreferences): Map<String, Counter> {
            return prefs.all.filterKeys {
                it.startsWith("$TAKEOVER_SEEN_COUNT.")
            }.mapKeys {
                it.key.substringAfter("$TAKEOVER_SEEN_COUNT.")
            }.mapValues { (key, value) ->
                if (value is Int) {
                    // A missing last-seen time defaults to 0, so the counter shows the epoch.
                    val last = prefs.getLong("$TAKEOVER_LAST_SEEN.$key", 0L)
                    Counter(value, DateTime(last).toInstant().toString())
                } else null
            }.mapKeys {
                "homescreenTakeover_${it.key}"
            }.filterNotNullValues()
        }
    }

    /**
     * Looks up the currency for the code and falls back to USD when the lookup is empty, then
     * delegates to the HopperCurrency overload, which skips unchanged values.
     */
    override fun setCurrency(currencyCode: String, preferenceKind: CurrencyPreferenceKind) {
        val option = Option.of(currencyCode).flatMap(HopperCurrencyLookupFunction())
        // Creates the shared USD instance lazily, so the fallback is never null.
        if (HopperCurrency.USD == null) {
            HopperCurrency.USD = HopperCurrency("USD")
        }
        setCurrency(option.getOrElse(HopperCurrency.USD), preferenceKind)
    }
}

/**
 * Wraps the code in a HopperCurrency inside an Option without checking the code.
 */
class HopperCurrencyLookupFunction : Func1<String, Option<HopperCurrency>?> {
    override fun call(s: String): Option<HopperCurrency> {
        return Option.of(HopperCurrency(s))
    }
}
