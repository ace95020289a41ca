/*
 * Holds the latest tagged data for each saved item type (carriers, regions, default links,
 * airports), keeps a copy of each on disk, and exposes them as replayed observables. On
 * construction each subject starts empty and is then filled from its file, if the file exists and
 * carries the current version prefix. provideFromState applies server updates to the current
 * values, writes them to disk and pushes them to the subjects. The observables unwrap each tagged
 * value into its model, and airDataObservable joins carriers and regions into one AirData.
 */
package com.eldevan.mountainview.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Parcel

import com.google.common.collect.ImmutableMap
import com.google.common.io.ByteSource
import com.google.common.io.ByteStreams
import com.google.common.primitives.Bytes
import com.google.gson.Gson
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.airport.Airports
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.saveditem.SavedItemResponse
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.utils.TaggedSavedItemModels.Tagged
import com.eldevan.mountainview.utils.TaggedSavedItemModels.TaggedAirports
import com.eldevan.mountainview.utils.TaggedSavedItemModels.TaggedCarriers
import com.eldevan.mountainview.utils.TaggedSavedItemModels.TaggedDefaultLinks
import com.eldevan.mountainview.utils.TaggedSavedItemModels.TaggedRegions

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.parcelize.parcelableCreator

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Locale

import org.koin.java.KoinJavaComponent

class TaggedSavedItems(
    val context: Context,
    val gson: Gson,
    val logger: Logger
) {
    companion object {
        @JvmStatic
        fun getVersionId(): ByteArray {
            val packageInfo = KoinJavaComponent.get<PackageInfo>(PackageInfo::class.java)
            return (packageInfo.versionName + "kotlinModels" + Build.VERSION.INCREMENTAL).toByteArray()
        }

        @JvmStatic
        fun getFilenameForType(type: SavedItemType) = "tagged_saved_item_${type.name.lowercase(Locale.ENGLISH)}"
    }

    /**
     * Each subject starts with an empty Tagged whose first field is null, so it always holds a
     * value; provideFromState and SavedItemRequestMapper rely on that when they use value!!.
     */
    private val carriersSubject = BehaviorSubject.createDefault<TaggedCarriers>(TaggedCarriers(null, emptyList()))
    val regionsSubject = BehaviorSubject.createDefault<TaggedRegions>(TaggedRegions(null, emptyList()))
    val defaultLinksSubject = BehaviorSubject.createDefault<TaggedDefaultLinks>(TaggedDefaultLinks(null, emptyList()))
    val airportsSubject = BehaviorSubject.createDefault<TaggedAirports>(TaggedAirports(null, emptyList()))

    /**
     * Maps each type to its subject. provideFromState looks subjects up here, and a type that has
     * no entry is skipped.
     */
    val subjects: ImmutableMap<SavedItemType, BehaviorSubject<out Tagged<*>>> = ImmutableMap.of(
        SavedItemType.Carriers, carriersSubject,
        SavedItemType.Regions, regionsSubject,
        SavedItemType.DefaultLinks, defaultLinksSubject,
        SavedItemType.Airports, airportsSubject
    )

    val carriersObservable: Observable<Carriers>
    val regionsObservable: Observable<Regions>
    val defaultLinksObservable: Observable<DefaultLinks>
    val airportsObservable: Observable<Airports>
    val airDataObservable: Observable<AirData>

    init {
        // autoConnect(-1) connects at once, and each replay buffer keeps only the latest value for
        // late subscribers, as readers take the first value they get as the current one. Equal
        // consecutive Tagged values are dropped.
        carriersObservable = carriersSubject.observeOn(Schedulers.computation()).distinctUntilChanged().map {
            it.value
        }.map { Carriers(it) }.replay(1).autoConnect(-1)
        regionsObservable = regionsSubject.observeOn(Schedulers.computation()).distinctUntilChanged().map {
            it.value }.map { Regions(it) }.replay(1).autoConnect(-1)
        defaultLinksObservable = defaultLinksSubject.observeOn(Schedulers.computation()).distinctUntilChanged().map {
            // Default links arrive as a list of entries and are turned into a map before being
            // wrapped, so if two entries share a key, the later one wins.
            it.value }.map { it.map { x -> x.toPair() }.toMap() }.map { DefaultLinks(it) }.replay(1).autoConnect(-1)
        airportsObservable = airportsSubject.observeOn(Schedulers.computation()).distinctUntilChanged().map {
            it.value }.map { Airports(it) }.replay(1).autoConnect(-1)

        // combineLatest waits until both sources have emitted. Because both replay a value from
        // their default subjects, it emits right away and again on each change to either side;
        // region keys are wrapped in RegionKey.
        airDataObservable = Observable.combineLatest(carriersObservable, regionsObservable) { carrierData, regionData ->
            AirData(regionData.regions.mapKeys { RegionKey(it.key) }, carrierData.carriers)
        }.distinctUntilChanged().replay(1).autoConnect(-1)

        // Restore the last saved state of each item type from disk
        try {
            // These run after the observables are already connected, so a restored value replaces
            // the empty default in their replay buffers. If reading fails, the failure is logged
            // and that subject keeps its empty default.
            carriersSubject.onNext(parcelableCreator<TaggedCarriers>().createFromParcel(getParcelForType(SavedItemType.Carriers)))
        } catch (e: Exception) {
            logger.e(Exception("Failed to init 'carriers'", e))
        }
        try {
            regionsSubject.onNext(parcelableCreator<TaggedRegions>().createFromParcel(getParcelForType(SavedItemType.Regions)))
        } catch (e: Exception) {
            logger.e(Exception("Failed to init 'regions'", e))
        }
        try {
            defaultLinksSubject.onNext(parcelableCreator<TaggedDefaultLinks>().createFromParcel(getParcelForType(SavedItemType.DefaultLinks)))
        } catch (e: Exception) {
            logger.e(Exception("Failed to init 'defaultLinks'", e))
        }
        try {
            airportsSubject.onNext(parcelableCreator<TaggedAirports>().createFromParcel(getParcelForType(SavedItemType.Airports)))
        } catch (e: Exception) {
            logger.e(Exception("Failed to init 'airports'", e))
        }
    }

    /**
     * The file's bytes must be longer than the version prefix and must start with it. The rest is
     * unmarshalled into a fresh Parcel. A missing file or a prefix that does not match both end in
     * IOException. For example, with a 12-byte prefix, a 12-byte file is rejected because it holds
     * no data.
     */
    fun getParcelForType(subject: SavedItemType): Parcel = (if (
        File(context.filesDir.absolutePath, getFilenameForType(subject)).exists()
    ) {
        context.openFileInput(getFilenameForType(subject)).use { stream ->
            val byteArray = ByteStreams.toByteArray(stream)
            val version = getVersionId()
            // Make sure version is valid
            if (byteArray.size <= version.size || !Arrays.equals(version, byteArray.copyOfRange(0, version.size))) null else Parcel.obtain()
                .also { parcel ->
                    parcel.unmarshall(
                        byteArray,
                        version.size,
                        byteArray.size - version.size
                    )
                    // unmarshall leaves the position at the end of the data, so it is moved back
                    // to the start before the creator reads it.
                    parcel.setDataPosition(0)
                }
        }
    } else null) ?: throw IOException("No file for ${subject.name}")


    class ProvideFromStateBackpressureError(message: String, cause: Throwable): RuntimeException(message, cause)

    /**
     * Responses are applied in list order. Each update is computed from the subject's current
     * value, so two responses for the same type build on each other.
     */
    fun provideFromState(responses: List<SavedItemResponse>) {
        responses.forEach { response ->
            @Suppress("UNCHECKED_CAST")
            val subject = subjects[response.itemType] as BehaviorSubject<Tagged<Any?>>?
            if (subject != null) {
                val newTagged = response.update.apply(gson, subject.value!!)
                try {
                    // A failed write is only logged, and the new value is still pushed. This lets
                    // memory run ahead of the file until the next save succeeds.
                    save(response.itemType, newTagged)
                } catch (e: Exception) {
                    logger.e(Exception("Failed to apply updates", e))
                }
                try {
                    logger.d("Updating SavedItemResponse subject: ${response.itemType.name} with update type ${response.update.javaClass.simpleName}")
                    subject.onNext(newTagged)
                } catch (e: Exception) {
                    // An error from onNext is not logged; it is rethrown wrapped, which stops any
                    // remaining responses from being processed.
                    throw ProvideFromStateBackpressureError("Failed to update subject on saved item type: ${response.itemType.name}", e)
                }
            }
        }
    }

    /**
     * The file layout is the version prefix followed by the marshalled parcel, which is the format
     * getParcelForType expects. MODE_PRIVATE replaces any earlier file for the type.
     */
    fun save(type: SavedItemType, tagged: Tagged<*>) {
        val parcel = Parcel.obtain()
        tagged.writeToParcel(parcel, 0)
        val bytes = Bytes.concat(getVersionId(), parcel.marshall())
        // The parcel is recycled once its bytes are copied out, before any file I/O takes place.
        parcel.recycle()

        ByteSource.wrap(bytes).openStream().use { input ->
            context.openFileOutput(getFilenameForType(type), Context.MODE_PRIVATE).use { output ->
                ByteStreams.copy(input, output)
            }
        }
    }
}
