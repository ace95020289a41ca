/*
 * Keeps one value per key in memory and in a private app file, and refetches it from its network
 * Maybe once the value is missing or older than shelfLife. Construction only wires the streams.
 * The first willDisplay signal, which every subscription to latestOption sends, reads the file on
 * an IO thread and then fetches if needed; each later signal runs only the freshness check and
 * fetch. Successful fetches and provide write the parcelled value to disk behind a version prefix
 * and push an Envelope into the shared BehaviorSubject cached, from which every exposed stream is
 * mapped. The companion builds one lazy instance per kind of data and groups them into arrays.
 */
package com.eldevan.mountainview.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import com.google.common.io.ByteSource
import com.google.common.io.ByteStreams
import com.google.common.primitives.Bytes
import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.common.user.api.User
import com.eldevan.common.user.api.`User$$Parcelable`
import com.eldevan.ground.api.GroundApi
import com.eldevan.ground.api.GroundBookingsRequest
import com.eldevan.ground.api.GroundBookingsResponse
import com.eldevan.ground.api.toDomainModel
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.ground.parcelable.toParcelable
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.itinerary.ItineraryListApi
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.booking.passengers.api.`PeopleList$$Parcelable`
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.booking.paymentmethods.api.`PaymentsList$$Parcelable`
import com.eldevan.mountainview.common.selfserve.chat.SelfServeChatApi
import com.eldevan.mountainview.experiments.ExperimentsApiWrapper
import com.eldevan.mountainview.experiments.ExperimentsContainer
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesReservationsParcelable
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.lodging.api.AppReservationRequest
import com.eldevan.mountainview.lodging.api.ReservationsApi
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.models.alert.`AlertsData$$Parcelable`
import com.eldevan.mountainview.apis.NewarkService
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.models.inbox.InboxData
import com.eldevan.mountainview.models.inbox.`InboxData$$Parcelable`
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListRequest
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.mountainview.models.v2.profilepicture.`ProfilePictureResponse$$Parcelable`
import com.eldevan.mountainview.selfserve.api.ChatInfoMapping
import com.eldevan.mountainview.selfserve.api.`ChatInfoMapping$$Parcelable`
import com.eldevan.mountainview.selfserve.api.toMapping
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import com.eldevan.mountainview.utils.saveditems.`FareLocksParcelable$$Parcelable`
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.mountainview.utils.saveditems.`HomeScreenModelsParcelable$$Parcelable`
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable
import com.eldevan.mountainview.utils.saveditems.`ReservationsParcelable$$Parcelable`
import com.eldevan.mountainview.utils.settings.UserPreferences
import com.eldevan.rxjava.ListSubscriber
import com.eldevan.tracking.MixpanelTracker
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime
import org.joda.time.Duration
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels
import org.reactivestreams.Publisher
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Arrays
import java.util.Objects
import java.util.function.Function
import kotlin.Lazy

/**
 * Each instance owns the file filesDir/saved_item_<key>, so two instances with the same key share
 * and overwrite one file. fromParcel must read exactly what toParcelable writes, because read
 * hands it the saved parcel bytes with only the version prefix stripped.
 */
class SavedItem<T : Any> @JvmOverloads constructor(
    fetch: Maybe<T>,
    private val key: String,
    fromParcel: Function<Parcel, T>,
    private val toParcelable: Function<T, Parcelable>,
    val shelfLife: Duration = Duration.standardMinutes(30)
) : com.eldevan.cache.SavedItem<T> {

    /**
     * Receives one true per willDisplay call. Only the arrival of a signal matters; the Boolean is
     * never read. As a PublishSubject it drops signals sent while nothing is subscribed to it.
     */
    private val willDisplaySubject: Subject<Boolean> = PublishSubject.create()
    /**
     * Single in-memory source for the value. It holds nothing until the file read or a fetch
     * emits, which isFreshCacheNeeded treats as needing a fetch. Option.none() here means
     * known-empty, which does not trigger a fetch.
     */
    private val cached: BehaviorSubject<Option<Envelope>> = BehaviorSubject.create()

    /**
     * Subscribing sends a willDisplay signal, so each new subscriber can start a file read or a
     * fetch.
     */
    @JvmField
    val latestOption: Observable<Option<T>>

    private val errorSubject: PublishSubject<Throwable> = PublishSubject.create()
    /**
     * Emits errors from fetches only. Past errors are not replayed to new subscribers, and the
     * failed fetch itself is swallowed so the cached value stays as it was.
     */
    @JvmField
    val latestError: Observable<Throwable> = errorSubject

    /**
     * switchMap drops empty Options, so subscribers only ever see actual items.
     */
    @JvmField
    val latest: Observable<T>

    private val logger: Lazy<Logger> = lazy { getLogger(TAG) }
    /**
     * Shared by the first-display path, later display checks and reload. It ends with at most one
     * Option. A fetched item becomes Option.of(envelope) after being saved to disk, and an empty
     * fetch becomes Option.none(). An error is logged, sent to latestError and turned into an
     * empty Maybe, so setCached is not called.
     */
    private val errorHandledLoadable: Maybe<Option<Envelope>>

    init {
        latestOption = cached.map { option -> option.map { it.item } }
            .doOnSubscribe{ willDisplay() }

        latest = latestOption.switchMap { option ->
            if (option.isEmpty) Observable.empty() else Observable.just(option.orNull)
        }

        // Each success gets a new timestamp and is written to the file before it reaches cached,
        // so a later read restores the same item. A failure while converting inside save surfaces
        // as a fetch error.
        val loadable = fetch.map { Envelope(it) }.doOnSuccess { save(it) }
        errorHandledLoadable = loadable
            .map { Option.of(it) }
            .defaultIfEmpty(Option.none())
            .doOnError { e -> logger.value.w("Error fetching SavedItem", e); errorSubject.onNext(e) }
            .onErrorResumeNext(Maybe.empty())

        // Any error escaping read is dropped, so a bad file never blocks the fetch chained after
        // it. subscribeOn moves the file IO, and that following fetch, onto the IO scheduler.
        val readCompletable = Completable
            .fromAction { setCachedFromRead(fromParcel) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())

        // Handles every display signal after the first. concatMap runs one freshness check and
        // fetch at a time, and LATEST keeps only the newest pending signal. concatArray subscribes
        // here only after the first-display phase completes, so signals sent during that phase are
        // not seen.
        val laterDisplayFetches = willDisplaySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .concatMap { fetchWhenFresh(it) }
            .toObservable()

        // The first display reads the file cache, then fetches if the cache is stale.
        Observable.concatArray<Option<Envelope>>(
            willDisplaySubject
                .firstElement()
                .ignoreElement()
                .andThen(readCompletable)
                .andThen(
                    Maybe.fromCallable { if (isFreshCacheNeeded()) errorHandledLoadable else Maybe.empty() }
                        .flatMap { it }
                        .toObservable()
                ),
            laterDisplayFetches)
            .distinctUntilChanged()
            .subscribe { setCached(it) }
    }

    /**
     * Pairs a value with a time. For fetched or provided values this is when they were stored; for
     * values read from disk it is the file's last-modified time. isFreshCacheNeeded adds shelfLife
     * to this timestamp.
     */
    inner class Envelope(value: T, val timestamp: DateTime) {

        /**
         * Stamps the current time; used for fetched and provided values.
         */
        constructor(value: T) : this(value, DateTime())
        val item: T = value

        /**
         * Equal only when both item and timestamp match, so the same item fetched again later
         * counts as a new value.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as SavedItem<*>.Envelope
            return Objects.equals(item, that.item) && Objects.equals(timestamp, that.timestamp)
        }

        override fun hashCode(): Int {
            return Objects.hash(item, timestamp)
        }
    }

    /**
     * Only a non-empty read is published. With no usable file, cached stays unset, so the
     * freshness check that follows still fetches. Runs on the IO scheduler, hence the lock shared
     * with setCached.
     */
    private fun setCachedFromRead(fromParcel: Function<Parcel, T>) {
        val option = read(fromParcel)
        synchronized(cached) {
            if (!option.isEmpty) {
                cached.onNext(option)
            }
        }
    }

    @Deprecated("")
    fun willDisplay(): SavedItem<T> {
        // The first call starts the file read. Each later call schedules one freshness check and a
        // possible fetch through laterDisplayFetches.
        willDisplaySubject.onNext(true)
        return this
    }

    /**
     * Returns true when cached has never emitted, or when the envelope's timestamp plus shelfLife
     * is not after now. For an entry stamped 10:00 with the 30-minute default, a check at 10:20
     * returns false and one at 10:31 returns true. An empty Option takes getOrElse(true), which
     * negates to false, so after erase or an empty fetch no fetch runs.
     */
    private fun isFreshCacheNeeded(): Boolean {
        val currentOption = cached.value
        val fresh = currentOption == null ||
            !currentOption.map { it.timestamp.plus(shelfLife).isAfterNow }.getOrElse(true)
        logger.value.d("$key: fresh cache needed == $fresh")
        return fresh
    }

    private fun filename(): String {
        // read, save and erase all use this name. openFileInput, openFileOutput and deleteFile
        // resolve it inside filesDir, the same directory as the File built in read.
        return FILENAME_PREFIX + key
    }

    /**
     * Combines the app's versionName with the OS incremental build string. After either of them
     * changes, read ignores files written before.
     */
    private fun getVersionId(): ByteArray {
        val pInfo: PackageInfo = KoinJavaComponent.get(PackageInfo::class.java)
        return (pInfo.versionName + Build.VERSION.INCREMENTAL).toByteArray()
    }

    /**
     * Returns Option.none() for a missing file, for a version mismatch and for any failure.
     */
    private fun read(fromParcel: Function<Parcel, T>): Option<Envelope> {
        try {
            val context: Context = KoinJavaComponent.get(Context::class.java)
            logger.value.d("$key: Loading from ${filename()}")
            val file = File(context.filesDir.absolutePath, filename())
            logger.value.d("$key: File at path ${file.absolutePath}")
            // A missing file is the normal first-run case and is not treated as an error.
            if (!file.exists()) {
                logger.value.d("$key: File does not exists")
                return Option.none()
            }

            logger.value.d("$key: File exists")
            try {
                // use is inline, so the return inside it leaves read directly while still closing
                // the stream.
                context.openFileInput(filename()).use { fis ->
                    val content = ByteStreams.toByteArray(fis)
                    val version = getVersionId()
                    // Saved content is prefixed with the app version id; content of another version is ignored.
                    if (content.size > version.size && Arrays.equals(
                            version,
                            Arrays.copyOfRange(content, 0, version.size)
                        )
                    ) {
                        logger.value.d("$key: Same version, returning the content")
                        val parcel = Parcel.obtain()
                        try {
                            // Skips the prefix. With a 10-byte version id and a 110-byte file,
                            // bytes 10 through 109 are unmarshalled, a length of 100. The strict
                            // size check above also rejects a file that holds only the prefix.
                            parcel.unmarshall(content, version.size, content.size - version.size)
                            // unmarshall leaves the position at the end of the data, so it must be
                            // rewound to 0 before fromParcel reads.
                            parcel.setDataPosition(0)
                            // The file's modification time becomes the timestamp, so shelf life
                            // counts from the last save, not from this read.
                            return Option.of(
                                Envelope(
                                    fromParcel.apply(parcel),
                                    DateTime(file.lastModified())
                                )
                            )
                        } finally {
                            // Recycled even when fromParcel throws.
                            parcel.recycle()
                        }
                    } else {
                        // The file is kept in this case; the next save overwrites it.
                        logger.value.d("$key: Different version, returning nothing")
                    }
                }
            } catch (t: Throwable) {
                // Any failure while opening or parsing, such as bytes fromParcel cannot read,
                // deletes the file so the same bad data is not read again. read then returns
                // Option.none().
                logger.value.e("$key: Failed to read SavedItem from ${file.absolutePath} (deleting it)", t)
                try {
                    if (!file.delete()) {
                        logger.value.e("$key: Unable to delete ${file.absolutePath}")
                    }
                } catch (e: Throwable) {
                    logger.value.e("$key: Error deleting ${file.absolutePath}", e)
                }
            }
        } catch (t: Throwable) {
            // Covers failures before the file is opened, such as resolving Context from Koin.
            logger.value.w("$key: Failed to read SavedItem data", t)
        }
        return Option.none()
    }

    /**
     * Runs synchronously on the calling thread: the fetch thread for fetches, the caller's thread
     * for provide. The envelope is returned even when writing fails, so the in-memory cache still
     * updates. Only errors from toParcelable or writeToParcel, which sit outside the try,
     * propagate.
     */
    private fun save(envelope: Envelope): Envelope {
        val converted = toParcelable.apply(envelope.item)
        val parcel: Parcel = Parcel.obtain()
        converted.writeToParcel(parcel, 0)
        // marshall copies the bytes out, so the parcel can be recycled right away.
        val copy = parcel.marshall()
        parcel.recycle()
        val context: Context = KoinJavaComponent.get(Context::class.java)
        logger.value.d("$key: Saving SavedItem in ${filename()}")
        try {
            // On disk the layout is the version id followed by the parcel bytes, the format read
            // expects.
            val content = Bytes.concat(getVersionId(), copy)
            // The stream spans the whole array. MODE_PRIVATE replaces any previous contents
            // instead of appending.
            ByteArrayInputStream(content, 0, ByteSource.wrap(content).size().toInt()).use { bais ->
                context.openFileOutput(filename(), Context.MODE_PRIVATE).use { fos ->
                    logger.value.d("$key: File descriptor for SavedItem is " + if (fos.getFD().valid()) "valid" else "invalid")
                    var total = 0L
                    val buffer = ByteArray(8192)
                    var read = 0
                    // Copies up to 8192 bytes at a time until read returns -1. total is only used
                    // for the log line.
                    while ((bais.read(buffer)).also { read = it } != -1) {
                        fos.write(buffer, 0, read)
                        total += read
                    }
                    logger.value.d("$key: Wrote $total bytes in SavedItem for file ${filename()}")
                }
            }
        } catch (t: Throwable) {
            logger.value.w("$key: Error writing saved item ${filename()}", t)
        }
        return envelope
    }

    private fun setCached(option: Option<Envelope>) {
        // All writes to cached hold this lock, as does setCachedFromRead. They come from IO
        // threads, reload subscribers and provide callers, and a Subject must not receive onNext
        // from two threads at once.
        synchronized(cached) {
            cached.onNext(option)
        }
    }

    private fun fetchWhenFresh(ignore: Boolean): Publisher<Option<Envelope>> {
        // Called for each display signal after the first. When stale it yields one Option from the
        // shared fetch; otherwise it yields nothing and cached is left as is.
        return if (isFreshCacheNeeded()) errorHandledLoadable.toFlowable() else Flowable.empty()
    }

    /**
     * Deletes the file and publishes Option.none(), so latestOption emits empty and latest emits
     * nothing. Because an empty Option needs no fetch, later display signals do not refetch;
     * reload or provide fills the item again.
     */
    fun erase(): SavedItem<T> {
        val context: Context = KoinJavaComponent.get(Context::class.java)
        context.deleteFile(filename())
        setCached(Option.none())
        return this
    }

    /**
     * Reads the latest value without subscribing. Unlike latestOption, it sends no display signal
     * and starts no read or fetch.
     */
    val currentValue: Option<T>
        get() = Option.of(cached.value).flatMap { it }.map { it.item }

    override val latestItem: Observable<T>
        @NonNull get() = latest

    /**
     * Converts to the other Option type the cache interface uses.
     */
    override val latestOptional: Observable<com.eldevan.utils.Option<T>>
        get() = latestOption.map { com.eldevan.utils.Option(it.orNull) }

    /**
     * Fetches regardless of freshness. cache() lets the internal subscription and the returned
     * Maybe share one upstream call; without it, a caller subscribing would start a second fetch.
     * The internal subscribe starts the fetch at once, so cached updates even if the result is
     * never subscribed to. Errors arrive as an empty Maybe and go to latestError.
     */
    override fun reload(): Maybe<Option<T>> {
        val loadable = errorHandledLoadable.cache()
        loadable.subscribe { setCached(it) }
        return loadable.map { option -> option.map { it.item } }
    }

    /**
     * Saves on the calling thread before publishing. The new timestamp keeps the value fresh for
     * shelfLife.
     */
    override fun provide(value: T): SavedItem<T> {
        setCached(Option.of(save(Envelope(value))))
        return this
    }

    /**
     * Each property is built on its first value access and reused afterwards, giving one instance
     * per kind of data per process. Most builders resolve their API from Koin at that moment.
     */
    companion object {
        private const val FILENAME_PREFIX = "saved_item_"
        private const val TAG = "SavedItem"

        @JvmField
        val Experiments = lazy { experimentsItem() }
        @JvmField
        val Itineraries = lazy { createItineraries() }
        @JvmField
        val FareLocks = lazy { fareLocksItem() }
        @JvmField
        val PaymentMethods = lazy { paymentMethodsItem() }
        @JvmField
        val Travelers = lazy { travelersItem() }
        @JvmField
        val ChatMappings = lazy { chatInfoItem() }
        @JvmField
        val User = lazy { userItem() }
        @JvmField
        val Preferences = lazy { preferencesItem() }
        @JvmField
        val Alerts = lazy { alertsItem() }
        @JvmField
        val ProfilePictureResponse = lazy { profilePictureItem() }
        @JvmField
        val SupportedCurrencies = lazy { supportedCurrenciesItem() }
        @JvmField
        val HomeScreenModels = lazy { homeScreenModelsItem() }
        @JvmField
        val Reservations = lazy { reservationsItem() }
        @JvmField
        val HomesReservations = lazy { homesReservationsItem() }
        @JvmField
        val CarRentals = lazy { carRentalsItem() }
        @JvmField
        val Inbox = lazy { inboxItem() }

        @JvmField
        val loggedInItems: Lazy<Array<SavedItem<*>>> = lazy {
            arrayOf(
                Itineraries.value,
                FareLocks.value,
                PaymentMethods.value,
                Travelers.value,
                ChatMappings.value,
                Reservations.value,
                CarRentals.value,
                HomesReservations.value
            )
        }
        @JvmField
        val loggedInItemsMinusHomeScreenItems : Lazy<Array<SavedItem<*>>> = lazy {
            arrayOf(
                PaymentMethods.value,
                Travelers.value,
                ChatMappings.value
            )
        }
        @JvmField
        val savedUserItems: Lazy<Array<SavedItem<*>>> = lazy {
            arrayOf(
                Preferences.value,
                Alerts.value,
                Experiments.value
            )
        }
        @JvmField
        val expirableSavedItems : Lazy<Array<SavedItem<*>>> = lazy {
            loggedInItems.value + arrayOf(
                Preferences.value,
                Alerts.value,
                HomeScreenModels.value,
                SupportedCurrencies.value,
                ProfilePictureResponse.value
            )
        }

        @JvmStatic
        fun reloadCurrencySavedItems() {
            Itineraries.value.reload()
            FareLocks.value.reload()
        }

        @JvmStatic
        fun unitTestItineraries(): SavedItem<Itineraries> {
            return createItineraries()
        }

        private fun createItineraries(): SavedItem<Itineraries> {
            // Response types other than the matching one become empty lists. concatArray runs
            // upcoming before past, so indexes 0 and 1 are read as upcoming and past.
            val upcoming = KoinJavaComponent.get(ItineraryListApi::class.java)
                .fetchItineraries(ItineraryListRequest.Upcoming)
                .map { if (it is ItineraryListResponse.Upcoming) it.upcoming else listOf() }
            val past = KoinJavaComponent.get(ItineraryListApi::class.java)
                .fetchItineraries(ItineraryListRequest.Past)
                .map { if (it is ItineraryListResponse.Past) it.past else listOf() }
            return SavedItem(
                ifLoggedIn(
                    Maybe.concatArray(upcoming, past).toObservable()
                        .let { ListSubscriber(it) }
                        .let { Maybe.create(it) }
                        .map { Itineraries(it[0], it[1]) }
                ),
                "itinerariesV2",
                { parcel -> parcelableCreator<Itineraries>().createFromParcel(parcel) },
                { it }
            )
        }

        private fun experimentsItem(): SavedItem<ExperimentsContainer> {
            // Not gated by ifLoggedIn. For parcelize types like this one, toParcelable is identity
            // and parcelableCreator reads the value back.
            val wrapper : ExperimentsApiWrapper = KoinJavaComponent.get(ExperimentsApiWrapper::class.java)
            return SavedItem(wrapper.get(),
            "experimentsContainer",
            { parcel -> parcelableCreator<ExperimentsContainer>().createFromParcel(parcel) },
            { it })
        }

        private fun fareLocksItem(): SavedItem<FareLocksParcelable> {
            // Parceler types are wrapped by Parcels.wrap on save and rebuilt on read by their
            // generated CREATOR plus Parcels.unwrap; both sides must name the same class.
            val fareLocks = KoinJavaComponent.get(PriceFreezeApi::class.java).fareLockStoreOp(CrudRequest.List())
                .map { it.items }.map { FareLocksParcelable(it) }
            return SavedItem(
                ifLoggedIn(fareLocks),
                "fareLocks",
                { parcel -> Parcels.unwrap(`FareLocksParcelable$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun paymentMethodsItem(): SavedItem<PaymentsList> {
            val getPaymentMethods = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java)
                .fetchPaymentMethods(CrudRequest.List())
                .map { PaymentsList(it.items) }
            return SavedItem(
                ifLoggedIn(getPaymentMethods),
                "paymentMethods",
                { parcel -> Parcels.unwrap(`PaymentsList$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun travelersItem(): SavedItem<PeopleList> {
            val getTravelers = KoinJavaComponent.get(PeopleApi::class.java)
                .fetchPassengers(CrudRequest.List())
                .map { PeopleList(it.items) }
            return SavedItem(
                ifLoggedIn(getTravelers),
                "TravelersData",
                { parcel -> Parcels.unwrap(`PeopleList$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun chatInfoItem(): SavedItem<ChatInfoMapping> {
            // Not gated by ifLoggedIn, so it is fetched without a stored token.
            return SavedItem(
                KoinJavaComponent.get(SelfServeChatApi::class.java).getChatInfo()
                    .map { it.infos }
                    .map { it.toMapping() },
                "ChatInfo",
                { parcel -> Parcels.unwrap(`ChatInfoMapping$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun userItem(): SavedItem<User> {
            // RxJava's Maybe.fromCallable completes empty when the callable returns null. With no
            // current user, the fetch yields Option.none() and clears the cached user.
            return SavedItem(
                Maybe.fromCallable { UserStore.currentUser() }.flatMap { Maybe.just(it) },
                "user",
                { parcel -> Parcels.unwrap(`User$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun preferencesItem(): SavedItem<UserPreferences> {
            // UserPreferences.create gets its helpers from Koin at map time, once per successful
            // response.
            val preferences = KoinJavaComponent.get(UserApi::class.java).getPreferences()
            return SavedItem(
                preferences
                    .map { response: UserPreferences.Response ->
                        UserPreferences.create(response,
                            KoinJavaComponent.get(HopperLocaleReader::class.java),
                            KoinJavaComponent.get(MixpanelTracker::class.java)
                        )
                    },
                "preferences",
                { parcel: Parcel? -> parcelableCreator<UserPreferences>().createFromParcel(parcel) },
                { it }
            )
        }

        private fun alertsItem() : SavedItem<AlertsData> {
            // Any response other than Success becomes an error. The error reaches latestError and
            // leaves the cached alerts unchanged.
            val alerts = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java).getAlerts()
            return SavedItem(
                alerts.map { response ->
                    when (response) {
                        is AlertResponse.Success -> AlertsData(response.alerts)
                        else -> throw Exception("Failed to load Alerts")
                    }
                },
                "alerts",
                { parcel -> Parcels.unwrap(`AlertsData$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun inboxItem() : SavedItem<InboxData> {
            // firstElement keeps only the first emission. The Maybe completes empty if the
            // observable completes without one.
            return SavedItem(
                NewarkService.getService().fetchTopics().toV2Observable()
                    .map { InboxData.create(it) }
                    .firstElement(),
                "inbox",
                { parcel -> Parcels.unwrap(`InboxData$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun profilePictureItem() : SavedItem<ProfilePictureResponse> {
            return SavedItem(
                KoinJavaComponent.get(UserApi::class.java).fetchProfilePictures(),
                "profilePictureResponse",
                { parcel: Parcel? -> Parcels.unwrap(`ProfilePictureResponse$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun supportedCurrenciesItem(): SavedItem<SupportedCurrenciesResponse> {
            return SavedItem(
                KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java).supportedCurrencies(),
                "supportedCurrencies",
                { parcel: Parcel? -> parcelableCreator<SupportedCurrenciesResponse>().createFromParcel(parcel) },
                { it }
            )
        }

        private fun homeScreenModelsItem() : SavedItem<HomeScreenModelsParcelable> {
            // With an empty fetch, values come only from provide or the file. A freshness check on
            // a missing or expired entry yields Option.none(), which replaces the cached value.
            return SavedItem(
                Maybe.empty(),
                "models",
                { parcel -> Parcels.unwrap(`HomeScreenModelsParcelable$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun reservationsItem() : SavedItem<ReservationsParcelable> {
            // Responses other than ReservationList produce an empty list rather than an error, so
            // they overwrite the cached reservations.
            val lodgingReservations = KoinJavaComponent.get(ReservationsApi::class.java)
                .lodgingReservations(AppReservationRequest.ReservationList)
                .map { response ->
                    when (response) {
                        is GetLodgingReservationsResponse.ReservationList ->
                            ReservationsParcelable(response.reservations)
                        else -> ReservationsParcelable(arrayListOf())
                    }
                }
            return SavedItem(
                ifLoggedIn(lodgingReservations),
                "reservations",
                { parcel -> Parcels.unwrap(`ReservationsParcelable$$Parcelable`.CREATOR.createFromParcel(parcel)) },
                { Parcels.wrap(it) }
            )
        }

        private fun homesReservationsItem() : SavedItem<HomesReservationsParcelable> {
            // Same empty-fetch behaviour as homeScreenModelsItem.
            return SavedItem(
                Maybe.empty(),
                "homesReservations",
                { parcel -> parcelableCreator<HomesReservationsParcelable>().createFromParcel(parcel) },
                { it }
            )
        }

        private fun carRentalsItem() : SavedItem<GroundParcelable.CarRentals> {
            // Responses other than Bookings produce an empty CarRentals, which overwrites the
            // cached list instead of failing.
            val carRentals = KoinJavaComponent.get(GroundApi::class.java)
                .fetchGroundBookings(GroundBookingsRequest.Upcoming)
                .map { response ->
                    when (response) {
                        is GroundBookingsResponse.Bookings -> response.toDomainModel().toParcelable()
                        else -> GroundParcelable.CarRentals(arrayListOf())
                    }
                }
            return SavedItem(
                ifLoggedIn(carRentals),
                "carRentals",
                { parcel -> parcelableCreator<GroundParcelable.CarRentals>().createFromParcel(parcel) },
                { it }
            )
        }

        // Runs the request only when an access token is stored, otherwise completes empty.
        private fun <T> ifLoggedIn(fetch: Maybe<T>): Maybe<T> {
            // fromCallable defers the token check to each subscription, so login state is read
            // when the fetch runs, not when the item is created.
            return Maybe.fromCallable { if (!KoinJavaComponent.get(CredentialStoreV2::class.java).fetchAccessToken().isEmpty) fetch else Maybe.empty() }
                .flatMap { it }
        }
    }
}
