/*
 * Boots the app. onCreate starts Firebase, RxJava tracing and Koin, publishes the application on
 * contextSubject and caches settings and locale services in the companion. It then wires
 * attribution, preference sync, analytics, notifications, locale changes and activity lifecycle
 * tracking. Several steps wait on firstHopperActivityCreated, which emits on the first
 * hopperActivityOnCreate signal. Analytics events, including launch, low-memory and trim-memory
 * ones, go through trackingSubject. The companion holds process-wide state that Java callers read
 * through static accessors, and much of it is usable only after onCreate has set it.
 */
package com.eldevan.mountainview

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.logger.Logger
import com.eldevan.mountainview.environment.FirebaseResourcesWrapper
import com.eldevan.mountainview.environment.TargetEnvironmentProviderImpl
import com.eldevan.mountainview.extensions.toV1Completable
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.initialization.AppInitializer
import com.eldevan.mountainview.koin.KoinStarter
import com.eldevan.mountainview.koin.starter.homes.core.HOMES_ENTRY_TRACKER
import com.eldevan.mountainview.lifecycle.AppLifecycleEventTracker
import com.eldevan.mountainview.lifecycle.HopperForegroundListener
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.locale.HopperLocaleWriter
import com.eldevan.mountainview.push.hopper.HopperNotificationManager
import com.eldevan.mountainview.rxjava.RxErrorHandler
import com.eldevan.mountainview.tracking.SuperPropertiesRecorder
import com.eldevan.mountainview.utils.CurrencyPreferenceKind
import com.eldevan.mountainview.utils.HopperCurrency
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.locale.LocaleInfoTracker
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixPanelSuperPropertiesRecorderImpl
import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext
import com.eldevan.mountainview.utils.mixpanel.MixpanelIntermediaryObserver
import com.eldevan.mountainview.models.LocalizedCost
import com.eldevan.mountainview.models.UsdLocalizedCost
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.notifications.NotificationsManager
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.mountainview.utils.settings.SettingsProvider
import com.eldevan.mountainview.utils.settings.UserPreferences
import com.eldevan.review.Ratings
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.TrackingActivityLifecycleCallback
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.forward.ForwardTrackingStore
import com.mixpanel.android.mpmetrics.InstallReferrerReceiver
import com.tspoon.traceur.Traceur
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.danlew.android.joda.JodaTimeAndroid
import java.util.Timer
import org.koin.core.parameter.parametersOf
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.plugins.RxJavaHooks
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

open class MountainViewApplication : Application(), MixpanelContext {

    /**
     * Every app-level analytics event passes through this subject. getTrackingSubject exposes it,
     * and getTrackingSubscriber wraps the same instance.
     */
    @JvmField
    val trackingSubject: PublishSubject<ContextualMixpanelWrapper> = PublishSubject.create<ContextualMixpanelWrapper>()

    override fun getTrackingSubject(): Observable<ContextualMixpanelWrapper> = trackingSubject

    override fun getTrackingSubscriber(): MixpanelIntermediaryObserver =
        MixpanelIntermediaryObserver(trackingSubject)

    /**
     * Assigned by AttributionServiceListener once AppState emits. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var externalDeepLinkObserver: PublishSubject<Uri>

    /**
     * Lazy, so it is built on the first getResources call, using baseContext as it is at that
     * moment.
     */
    val firebaseWrapper: Lazy<FirebaseResourcesWrapper> = lazy {
        FirebaseResourcesWrapper(baseContext, TargetEnvironmentProviderImpl(this))
    }

    /**
     * Every resource lookup through the application goes to the FirebaseResourcesWrapper instead
     * of the base Resources.
     */
    override fun getResources(): Resources {
        return firebaseWrapper.value
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        // Keep the app's own locale when the configuration changes.
        newConfig.setLocale(hopperLocaleReader.resetAppLocale())

        // The locale is replaced before super runs, so the framework gets the app locale and not
        // the system one.
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters here: Koin must be running before any KoinJavaComponent.get, and settings must
     * be assigned before the Crashlytics tagging and the callbacks that read it.
     */
    override fun onCreate() {
        super.onCreate()

        // Firebase is set up before FirebaseCrashlytics is taken from Koin further down.
        FirebaseApp.initializeApp(this)

        // Adds file name/line numbers to RxJava stack traces
        RxJavaHooks.enableAssemblyTracking()

        // Traceur gives RxJava 2 chains the same assembly tracing.
        Traceur.enableLogging()

        JodaTimeAndroid.init(this)

        // Koin starts with no extra modules. Every Koin lookup below depends on this call.
        KoinStarter.startKoin(this, emptyList())
        // Undeliverable RxJava 2 errors go to RxErrorHandler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)

        // AppState.instance() is called again when the first activity is created. Its returned
        // Observable is not used here.
        firstHopperActivityCreated.subscribe { AppState.instance() }
        AppState.instance()
        // Until this push, the companion's context and observable have no application to return.
        contextSubject.onNext(this)
        AppInitializer.initialize()
        // Subscribed only so that the experiments load. The emitted values are ignored.
        SavedItem.Experiments.value
                .latestOption
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

        // Both receivers listen for the same install referrer action. They are registered as
        // exported so that a broadcast from another app can reach them.
        ContextCompat.registerReceiver(
            this,
            MultipleInstallBroadcastReceiver(),
            IntentFilter("com.android.vending.INSTALL_REFERRER"),
            ContextCompat.RECEIVER_EXPORTED
        )
        ContextCompat.registerReceiver(
                this,
                InstallReferrerReceiver(),
                IntentFilter("com.android.vending.INSTALL_REFERRER"),
                ContextCompat.RECEIVER_EXPORTED
        )

        KoinJavaComponent.get<ForwardTrackingStore>(ForwardTrackingStore::class.java).start()

        // This is the only place the companion's settings is assigned. The SettingsProvider lambda
        // and the callbacks below all read it.
        settings = KoinJavaComponent.get(HopperSettings::class.java)
        val localeWriter = KoinJavaComponent.get<HopperLocaleWriter>(HopperLocaleWriter::class.java)
        hopperLocaleReader = KoinJavaComponent.get(HopperLocaleReader::class.java)
        localeInfoTracker = KoinJavaComponent.get(LocaleInfoTracker::class.java)
        hopperNotificationManager = KoinJavaComponent.get(HopperNotificationManager::class.java)

        EmojiCompat.init(BundledEmojiCompatConfig(applicationContext))

        // When AppState emits, AppStateLookup kind 0 drops it and returns the AttributionService.
        // AttributionServiceListener then wires attribution tracking and external deep links.
        AppState.instance()
                .map(AppStateLookup(0))
                .subscribe(AttributionServiceListener(this))

        val crashlytics: FirebaseCrashlytics = KoinJavaComponent.get(FirebaseCrashlytics::class.java)
        // Crash reports are tagged with the device ID, which needs settings to be assigned
        // already.
        crashlytics.setCustomKey("deviceID", settings.deviceId)

        // firstHopperActivityCreated emits at most once, so the keyboard listener is registered a
        // single time, on the main thread.
        firstHopperActivityCreated
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { ContainedActivity.registerAttachKeyboardListener(context) }

        // When the first activity is created, stored preferences are applied to settings, or, if
        // loading them errors, the local preferences are uploaded instead.
        val backTrackingObs = firstHopperActivityCreated
                .concatMap {
                    val currentSettings = settings
                    val preferences = SavedItem.Preferences
                    // amb keeps whichever source emits first. first() then takes a single item,
                    // and it errors if that source completes empty.
                    Observable.amb(
                            preferences.value.latest.toV1Observable()
                                    .doOnNext { userPreferences -> currentSettings.applyUserPreferences(userPreferences) },
                            preferences.value.latestError.toV1Observable()
                                    .flatMap { currentSettings.uploadUserPreferences() }
                    ).first()
                }
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        // doAfterTerminate runs after either completion or error, so the launch tracking and
        // counters below happen either way. The error itself is only logged.
        backTrackingObs.doAfterTerminate {
            // The MixpanelApiWrapper is created with this application as its Koin parameter.
            val mixpanelApiWrapper = KoinJavaComponent.get<MixpanelApiWrapper>(MixpanelApiWrapper::class.java, null) { parametersOf(this) }
            settings.identify(mixpanelApiWrapper.mixpanelApi)
            val launchEvent: ContextualMixpanelWrapper = AirMixpanelEvent.LAUNCHED_APP.contextualize()
            // Crashlytics reports whether the previous run crashed. That flag is sent with
            // LAUNCHED_APP.
            val didCrash = crashlytics.didCrashOnPreviousExecution()
            (launchEvent as ContextualEventShell).put("did_crash_on_previous_execution", didCrash)
            trackingSubject.onNext(launchEvent)
            hopperNotificationManager.tracker.trackLaunchNotificationSettings(hopperNotificationManager.areNotificationsEnabled())

            val ratingsManager = Ratings(context)

            // increment the number of app launches
            val prefs: SharedPreferences = ratingsManager.sharedPrefs
            // The count starts at 1 when the key is absent (0 + 1). apply() writes it
            // asynchronously.
            val nbAppLaunch = prefs.getInt("NumAppLaunches_Key", 0) + 1
            prefs.edit().putInt("NumAppLaunches_Key", nbAppLaunch).apply()

            // These subscriptions start only after the preference step ends. They are not disposed
            // in this code.
            SavedItem.User.value.latest
                    .subscribe { user -> mixpanelApiWrapper.updateUserProperties(user) }

            // Worked example: with 3 alerts and allTimeWatchCount at 0, both counts become 3 and
            // the state becomes COMPLETED. With 0 alerts the state is left as it was. Each
            // emission is persisted.
            SavedItem.Alerts.value.latest.subscribe {
                settings.run {
                    watchCount = it.alerts.size
                    // allTimeWatchCount is seeded only while it is still 0. Later emissions leave
                    // it unchanged here.
                    if (allTimeWatchCount == 0) {
                        allTimeWatchCount = watchCount
                    }
                    if (watchCount > 0) {
                        completedWatchState = FirstWatchCompleteState.COMPLETED
                    }
                    persistData()
                }
            }
        }.subscribe({}, { error ->
            logger.value.e(error)
        })

        // Runs from onCreate without waiting for an activity. Every user emission, present or
        // empty, re-tags Crashlytics with the current trackingId and refreshes the analytics ID.
        SavedItem.User.value.latestOption.subscribe {
            val trackingId = settings.trackingId
            crashlytics.setCustomKey("trackingId", trackingId)
            settings.setAnalyticsId()
        }

        // Values are ignored. A failure is logged as a warning that wraps the cause.
        firstHopperActivityCreated
                .concatMap { AppState.instance() }
                .subscribe({
                }, {
                    logger.value.w(Exception("Failed to synchronize AppState.", it))
                })

        // Keeps the air data stream subscribed. When the subscriber falls behind, items are
        // dropped and each drop is logged as an error.
        AppState.instance().flatMap { it.taggedSavedItems().airDataObservable.toV1Observable() }
                .onBackpressureDrop { logger.value.e(Exception("Dropping savedItems/airData")) }
                .subscribe({ }, { error -> logger.value.e(error) })

        // Each activity gets its own MixpanelTracker from Koin, created with that activity as its
        // parameter.
        registerActivityLifecycleCallbacks(
                TrackingActivityLifecycleCallback { activity ->
                    KoinJavaComponent.get<MixpanelTracker>(MixpanelTracker::class.java, null) { parametersOf(activity) }
                })

        registerActivityLifecycleCallbacks(
                KoinJavaComponent.get<HopperForegroundListener>(HopperForegroundListener::class.java, null) { parametersOf(this) })
        // Process-wide lifecycle events go to an AppLifecycleEventTracker built on the
        // MixpanelTracker resolved without parameters.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
                AppLifecycleEventTracker(KoinJavaComponent.get<MixpanelTracker>(MixpanelTracker::class.java)))

        // A stored currency code of "VEF" is switched to USD with preference kind UNKNOWN, and the
        // currency-dependent saved items are reloaded. Any other currency is left as it is.
        if(hopperSettings.getCurrency().code == "VEF") {
            hopperSettings.setCurrency(HopperCurrency("USD"), CurrencyPreferenceKind.UNKNOWN)
            SavedItem.reloadCurrencySavedItems()
        }

        hopperLocaleReader.onLanguageChanged
            // Saves the new app locale and currency settings to the server,
            // with the locale normalized first.
            .flatMapCompletable {locale ->
                val userPrefs = UserPreferences(
                    LocaleUtils.normalizeLocaleString(locale),
                    settings.getCurrency().code
                )
                val api = KoinJavaComponent.get<UserApi>(UserApi::class.java)
                // Errors are logged and then swallowed by onErrorComplete, so one failed save does
                // not end the language-change stream. The preferences are cached locally only
                // after the request succeeds.
                api.setPreferences(UserPreferences.Request(userPrefs))
                    .doOnComplete {
                        SavedItem.Preferences.value
                            .provide(userPrefs)
                    }
                    .doOnError { error -> logger.value.e(error) }
                    .onErrorComplete()
            }
            .toV1Completable()
            .subscribe { }

        // Homes entry tracking
        KoinJavaComponent.get<Application.ActivityLifecycleCallbacks>(
            Application.ActivityLifecycleCallbacks::class.java,
            HOMES_ENTRY_TRACKER
        )
            .let(::registerActivityLifecycleCallbacks)

        // This second subscriber to language changes reloads alerts on an io thread each time. An
        // error is logged and ends this subscription.
        hopperLocaleReader.onLanguageChanged
            .toV1Observable()
            .observeOn(RxJavaInterop.toV1Scheduler(Schedulers.io()))
            .subscribe({
                SavedItem.Alerts.value.reload()
            }, { error ->
                logger.value.e(error)
            })

        KoinJavaComponent.get<MixPanelSuperPropertiesRecorderImpl>(MixPanelSuperPropertiesRecorderImpl::class.java).unregisterProperty()
    }

    /**
     * Each low-memory callback is reported as an ON_LOW_MEMORY event.
     */
    override fun onLowMemory() {
        super.onLowMemory()

        val low: ContextualMixpanelWrapper = AirMixpanelEvent.ON_LOW_MEMORY.contextualize()
        trackingSubject.onNext(low)
    }

    override fun onTrimMemory(level: Int) {
        super<Application>.onTrimMemory(level)

        // Worked example: TRIM_MEMORY_UI_HIDDEN is sent as "TRIM_MEMORY_UI_HIDDEN", while a level
        // with no matching constant, such as 42, is sent as "42".
        val levelStringified = when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            else -> level.toString()
        }

        val trimMemory: ContextualMixpanelWrapper = AirMixpanelEvent.ON_TRIM_MEMORY.contextualize()

        (trimMemory as ContextualEventShell).put("trim_memory_status", levelStringified)

        trackingSubject.onNext(trimMemory)
    }


    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so AppInitializer.destroy does not run there.
     */
    override fun onTerminate() {
        super.onTerminate()
        AppInitializer.destroy()
    }

    /**
     * Holds process-wide state for Java and Kotlin callers. The lateinit fields are set in
     * onCreate and throw if they are read before that.
     */
    companion object {

        // Activities wait on this until the app has been fully initialized.
        @JvmField
        val hopperActivityOnCreate: PublishSubject<Void> = PublishSubject.create()
        /**
         * Because of first(), each subscriber gets the next signal after it subscribes, then
         * completes. A signal that was already sent is not replayed.
         */
        @JvmField
        val firstHopperActivityCreated: Observable<Void> = hopperActivityOnCreate.first()

        /**
         * Resolved from Koin on every read, while settings is cached once in onCreate.
         */
        @JvmStatic
        val hopperSettings: HopperSettings
            get() = KoinJavaComponent.get(HopperSettings::class.java)

        /**
         * The app's Gson, resolved from Koin on each read like hopperSettings.
         */
        @JvmStatic
        fun getGson(): Gson = KoinJavaComponent.get(Gson::class.java)

        /** A whole-dollar price shown in the user's currency. */
        @JvmStatic
        fun convertCurrency(usdPrice: Int): LocalizedCost = UsdLocalizedCost.fromUsd(usdPrice)

        /** Hands out the settings cached in onCreate. */
        @JvmStatic
        fun getSettingsProvider(): SettingsProvider = SettingsProvider { settings }

        @JvmStatic
        fun getMixpanelProvider(): MixpanelProvider = KoinJavaComponent.get(MixpanelProvider::class.java)

        /**
         * Creates the channel that every notification is posted on, as the notification manager
         * does at start; creating it again leaves the user's changes to it.
         */
        @JvmStatic
        fun initNotificationsChannels(application: MountainViewApplication) {
            val channel = android.app.NotificationChannel(
                application.getString(com.eldevan.mountainview.play.R.string.all_notifications_channel_id),
                application.getString(com.eldevan.mountainview.play.R.string.all_notifications_channel_name),
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
            }
            // NotificationChannel and createNotificationChannel need API 26 or higher.
            application.getSystemService(android.app.NotificationManager::class.java).createNotificationChannel(channel)
        }

        /** Keeps the time of the last remote notification in its own preferences. */
        @JvmStatic
        fun getNotificationsManager(): NotificationsManager = NotificationsManager(context)

        /** One timer thread for the whole app; its tasks run one after another. */
        @JvmStatic
        val timer: Timer by lazy { Timer(true) }

        /**
         * Read by the SettingsProvider lambda and by the onCreate callbacks, so none of them may
         * run before onCreate assigns it.
         */
        lateinit var settings: HopperSettings

        /**
         * Set in onCreate. onConfigurationChanged reads it, so a configuration change before that
         * point throws.
         */
        lateinit var hopperLocaleReader: HopperLocaleReader

        lateinit var localeInfoTracker: LocaleInfoTracker

        /**
         * Created on first use.
         */
        @JvmField
        val logger: Lazy<Logger> = lazy { Logger<MountainViewApplication>() }


        lateinit var hopperNotificationManager: HopperNotificationManager

        /**
         * Returns the application that onCreate pushed to contextSubject.
         */
        @JvmStatic val context: Context get() = contextSubject.value
        /**
         * Replays the latest application to every new subscriber.
         */
        @JvmField
        val contextSubject: BehaviorSubject<MountainViewApplication> = BehaviorSubject.create()
        /**
         * Because contextSubject replays, each subscriber gets the application once and then
         * completion.
         */
        @Deprecated("")
        @JvmField
        val observable: Observable<MountainViewApplication> = contextSubject.first()
    }
}
