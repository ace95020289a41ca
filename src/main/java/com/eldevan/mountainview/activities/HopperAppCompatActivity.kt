/*
 * Base activity that gives each screen a uuid and a parent uuid, sends tracking events through a
 * subject, and reads intent extras back from a bundle cache. onCreate must run first: it fills the
 * lateinit mixpanel, uuid and parentUuid, registers them with the forward tracking store and wraps
 * the intent extras. onPause and onDestroy then rely on mixpanel being set. Every started activity
 * gets this uuid as its parent and a fresh uuid of its own, and onNewIntent carries the ids over
 * so a reused activity keeps them. Lifecycle state is published on the destroyed and isPaused
 * subjects.
 */
package com.eldevan.mountainview.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelUuid
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.cache.BundleLruCache
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext
import com.eldevan.mountainview.utils.mixpanel.MixpanelIntermediaryObserver
import com.eldevan.tracking.MixpanelFlushSkipperActivity
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualErrorEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingStore
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import com.eldevan.user.session.UsageSessionManager
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.util.ExceptionHelper
import java.io.IOException
import java.util.UUID
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

abstract class HopperAppCompatActivity
: HopperCoreActivity(), MixpanelContext, ForwardTrackingStoreContext, MixpanelFlushSkipperActivity, MixpanelTracker {

    // Emits once and then completes in onDestroy; destroyed below is the same instance.
    val destroyedSubject: PublishSubject<Void> = PublishSubject.create<Void>()
    val _logger: Logger = javaClass.simpleName.getLogger()
    @JvmField
    val compositeDisposable = CompositeDisposable()
    // Resolved from Koin when the activity object is built, before onCreate runs.
    val forwardTrackingStore: ForwardTrackingStore = KoinJavaComponent.get(ForwardTrackingStore::class.java)
    //Used to ensure intents with the same parentUUID share data.

    @Deprecated(message = "Migrate logic to RxJava 2 variant")
    @JvmField
    val destroyed: PublishSubject<Void> = destroyedSubject
    lateinit var mixpanel: MixpanelApiWrapper
    // Empty when the intent carries no parent uuid extra.
    lateinit var parentUuid: Option<String>

    /**
     * Every Activity has this by default; it is passed to started activities as their parent uuid.
     */
    lateinit var uuid: String

    // Set at the end of onCreate and null before then.
    @JvmField
    var extras: HopperExtras? = null

    init {
        RxJavaInterop.toV2Observable(destroyed.map { Unit })
    }

    // Starts as true, so a subscriber that arrives before the first onResume sees the activity as
    // paused.
    val isPausedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(true)
    @JvmField
    val isPaused: BehaviorSubject<Boolean> = isPausedSubject
    // Tracking
    @JvmField
    val trackingSubject: PublishSubject<ContextualMixpanelWrapper> = PublishSubject.create<ContextualMixpanelWrapper>()
    final override val activity: Activity
        get() = this

    fun getExtras(): Option<Bundle> = getExtras(intent)

    // Applied to every tracked payload in getTrackingSubject; the base returns it unchanged so
    // subclasses can append their own arguments.
    open fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        wrapper

    final override fun flush() = mixpanel.mixpanelApi.flush()

    // The observer feeds trackingSubject, so its events take the same path as track calls.
    final override fun getTrackingSubscriber(): MixpanelIntermediaryObserver =
        MixpanelIntermediaryObserver(trackingSubject)

    /**
     * Tracking events with the activity-wide arguments applied; errors are turned into error events.
     * */
    final override fun getTrackingSubject(): Observable<ContextualMixpanelWrapper> {
        // In RxJava 1, onErrorReturn emits one error event and then completes, so that subscriber
        // gets no events after an error thrown in the map step.
        return trackingSubject
            .map(::getActivityWideTrackingArguments)
            .onErrorReturn { ContextualErrorEvent(it) }
    }

    final override fun track(payload: ContextualMixpanelWrapper) {
        trackingSubject.onNext(payload)
    }

    /**
     * An event of the app's older event wrapper is copied into the tracking type, with its name,
     * context and once-only values.
     */
    fun track(payload: com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper) {
        track(com.eldevan.tracking.event.ContextualMixpanelEvent(payload.eventName, payload.context).apply {
            payload.onceMap.forEach { (key, value) -> putOnce(key, value) }
        })
    }

    /**
     * Posts an error to Mixpanel
     * */
    final override fun trackException(error: Throwable, event: MixpanelEvent?) {
        // Errors go through the same subject, so they also receive the activity-wide arguments.
        trackingSubject.onNext(ContextualErrorEvent(error, event))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including when the activity is recreated.
        val usageSessionManager: UsageSessionManager = KoinJavaComponent.get(UsageSessionManager::class.java)
        usageSessionManager.onAppLaunch()
        
        //Push this event to listeners that want to know when an HopperAppCompatActivity is launched
        MountainViewApplication.hopperActivityOnCreate.onNext(null)

        // Built with this activity as a Koin parameter; onPause and onDestroy use it, so it must
        // be set here.
        mixpanel = KoinJavaComponent.get(MixpanelApiWrapper::class.java) {
            parametersOf(this)
        }

        // With no uuid extra, a restored activity reuses the uuid from its saved state and a fresh
        // start gets a random one. Writing it into the intent lets recreation and onNewIntent find
        // it. For example, after a rotation the saved bundle returns the same uuid.
        when (intent.hasExtra(ActivityUuidKey)) {
            false -> uuid = Option.of<Bundle>(savedInstanceState)
                    .flatMap { bundle -> Option.of<String>(bundle.getString(ActivityUuidKey)) }
                    .getOrElse(UUID.randomUUID().toString())
                    .also { intent.putExtra(ActivityUuidKey, it) }
            else -> uuid = intent.getStringExtra(ActivityUuidKey)!!
        }

        Option.of(intent).flatMap { i ->
            Option.of<String>(i.getStringExtra(ActivityParentUuidKey))
        }.apply { parentUuid = this }

        // Must follow the uuid and parentUuid assignments because it reads both.
        registerForwardTracking()

        // Built last, from the intent after the uuid extra has been added.
        extras = HopperExtras(intent)
    }

    open fun registerForwardTracking() {
        forwardTrackingStore.register(uuid, parentUuid.orNull)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh start, so onFirstStart is skipped after
        // recreation.
        if (null == savedInstanceState) {
            onFirstStart()
        }
    }

    /**
     * Use this to handle tasks in your subclass when the activity is first started,
     * i.e. not restored from a saved state.
     */
    open fun onFirstStart() = Unit

    override fun onDestroy() {
        super.onDestroy()
        destroyedSubject.onNext(null)
        destroyedSubject.onCompleted()
        // Once disposed, any disposable added later is disposed at once.
        compositeDisposable.dispose()
        // Close the Mixpanel wrapper and its Firebase logger
        mixpanel.subscription.unsubscribe()
        // The Firebase logger inside the Mixpanel wrapper has its own subscription, which is
        // closed separately.
        val firebaseAnalyticsLogger = mixpanel.firebaseAnalyticsLogger
        firebaseAnalyticsLogger.subscription.unsubscribe()
        firebaseAnalyticsLogger.logger.d("FirebaseAnalyticsLogger closed")
    }

    final override fun onPause() {
        super.onPause()
        // Flushes before marking the activity paused, so queued events are sent as it leaves the
        // foreground.
        flush()
        isPausedSubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        isPausedSubject.onNext(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate restores the same uuid after recreation.
        outState.putString(ActivityUuidKey, uuid)
    }

    override fun onNewIntent(intent: Intent) {
        // this.intent is still the previous intent at this point.
        val extras = this.intent.extras
        // Each of the three ids is copied only when the new intent lacks it, so ids set by the
        // caller win.
        if (!intent.hasExtra(ActivityUuidKey) && extras!!.containsKey(ActivityUuidKey)) {
            intent.putExtra(ActivityUuidKey, extras.getString(ActivityUuidKey))
        }
        if (!intent.hasExtra(ActivityParentUuidKey) && extras!!.containsKey(ActivityParentUuidKey)) {
            intent.putExtra(ActivityParentUuidKey, extras.getString(ActivityParentUuidKey))
        }
        if (!intent.hasExtra(ContextIdKey) && extras!!.containsKey(ContextIdKey)) {
            intent.putExtra(ContextIdKey, extras.getString(ContextIdKey))
        }
        super.onNewIntent(intent)
    }

    /**
     * Generate the next activity by parenting this one.
     *
     * @param intent The intent to start.
     */
    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Only fills keys that are missing. For example, from an activity with uuid A, a bare
        // intent leaves with parent A and a new random uuid, which the child's onCreate then
        // reads.
        if (!intent.hasExtra(ActivityParentUuidKey)) {
            intent.putExtra(ActivityParentUuidKey, uuid)
        }

        if (!intent.hasExtra(ActivityUuidKey)) {
            intent.putExtra(ActivityUuidKey, UUID.randomUUID().toString())
        }

        super.startActivityForResult(intent, requestCode, options)
    }

    companion object {

        private const val ActivityUuidKey = "com.eldevan.mountainview.activities.ActivityUuidKey"
        private const val ActivityParentUuidKey = "com.eldevan.mountainview.activities.ActivityParentUuidKey"
        /**
         * Unlike the two keys above, this key has no package prefix.
         */
        private const val ContextIdKey = "contextIdKey"

        /**
         * Extras stored in the bundle cache under the intent's extras id, falling back to the intent's own extras.
         */
        @JvmStatic
        fun getExtras(intent: Intent?): Option<Bundle> {
            // A cached lookup happens only when the intent holds a ParcelUuid under ExtrasIdKey;
            // otherwise lruExtras is null.
            val lruExtras = intent?.getParcelableExtra<ParcelUuid>(ExtrasIdKey)?.uuid
                ?.let { extrasId ->
                    val memoryCache = BundleLruCache.memoryCache
                    // The memory cache is checked first; the disk cache is read only on a miss.
                    memoryCache.get(extrasId) ?: try {
                        BundleLruCache.diskLruCache.get(BundleLruCache.toValidKey(extrasId))?.let { snapshot ->
                            val bytes = try {
                                // Only the first stream is read, and every stream is closed in the
                                // finally block even if the read fails.
                                snapshot.ins[0]!!.readBytes()
                            } finally {
                                snapshot.ins.forEach { it?.close() }
                            }
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            // Unmarshalling leaves the position at the end, so it is reset before
                            // the bundle is read.
                            parcel.setDataPosition(0)
                            val bundle = parcel.readBundle(BundleLruCache::class.java.classLoader)!!
                            parcel.recycle()
                            // Checked again so an entry added while the disk read was running is
                            // not replaced.
                            if (memoryCache.get(extrasId) == null) {
                                memoryCache.put(extrasId, bundle)
                            }
                            bundle
                        }
                    } catch (e: IOException) {
                        BundleLruCache.logger.w(Exception("IOException raised in getFromDiskCache(key: $extrasId)", e))
                        // Logged, then rethrown as an unchecked exception.
                        throw ExceptionHelper.wrapOrThrow(e)
                    }
                }

            // Falls back to the intent's own extras. After cacheExtras, those hold only the id.
            return Option.of<Bundle>(lruExtras)
                .orElse { Option.of<Bundle>(intent?.extras) }
        }

        /**
         * Opens SinglePageLaunchActivity in a new task and clears the existing one.
         */
        @JvmStatic
        fun freshIntent(context: Context): Intent =
            Intent(context, SinglePageLaunchActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * Brings an existing instance of c to the top and finishes the activities above it;
         * SINGLE_TOP delivers the intent to onNewIntent instead of recreating it.
         */
        @JvmStatic
        fun popIntent(context: Context, c: Class<out Activity>): Intent =
            Intent(context, c)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

    }

    // Inner class so it can use _logger and finish from the activity.
    inner class HopperExtras(intent: Intent?) {

        @JvmField
        var extras: Bundle? = null

        init {
            when (intent) {
                // The exception is only created and logged, never thrown; the activity is finished
                // and extras stays null.
                null -> IllegalStateException("Activity intent is null")
                    .also { _logger.e("Handled runtime exception", it) }
                    .also { finish() }
                else -> extras = intent.extras
            }
        }

        /**
         * When extras is null, only the first branch runs. In the second, extras?.containsKey
         * gives null, and false == null is false.
         */
        fun assertContainsKey(key: String) {

            when {
                null == extras ->
                    IllegalStateException("Activity extras are null")
                        .also { _logger.e("Handled runtime exception", it) }
                        .also { finish() }
            }

            when {
                false == extras?.containsKey(key) ->
                    IllegalArgumentException("Provided bundle does not contain required key: $key")
                        .also { _logger.e("Handled runtime exception", it) }
                        .also { finish() }
            }
        }
    }
}
