/*
 * Turns the settings object into an Android Parcel and builds it back again. write and read must
 * handle the same fields in the same order, because the parcel carries no field names. Both
 * methods share one IdentityCollection with the nested push-settings and currency wrappers. An
 * object met a second time within the same parcel is written only as its id and read back as the
 * same instance. CREATOR and writeToParcel each start a fresh collection, so identity sharing
 * never crosses parcels.
 */
package com.eldevan.mountainview.utils.settings

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.eldevan.mountainview.models.device.`GcmPushSettings$ForUser$$Parcelable`
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import com.eldevan.mountainview.utils.`HopperCurrency$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one settings instance, which may be null, so that it can travel as a Parcelable; getParcel
 * hands back that same instance.
 */
class `HopperSettings$$Parcelable` constructor(private var hopperSettings: HopperSettings?) : Parcelable, ParcelWrapper<HopperSettings?> {
    override fun getParcel(): HopperSettings? {
        return hopperSettings
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means ids start fresh for every parcel that
        // is written.
        write(hopperSettings, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`HopperSettings$$Parcelable`> = object : Parcelable.Creator<`HopperSettings$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `HopperSettings$$Parcelable` {
                // Mirrors writeToParcel: the fresh collection here matches the fresh one used when
                // writing.
                return `HopperSettings$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`HopperSettings$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(hopperSettings: HopperSettings?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this parcel; any other value
            // means only the id is needed.
            val id = identityMap.getKey(hopperSettings)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // The new id is written before the fields, so read can register the object under
                // it before any nested value is read.
                dest.writeInt(identityMap.put(hopperSettings))
                // Nested objects go through their own wrappers with the same identity map, so they
                // can be shared across the parcel too.
                `GcmPushSettings$ForUser$$Parcelable`.write(hopperSettings!!.userPushSettings, dest, flags, identityMap)
                dest.writeString(hopperSettings.deviceId)
                // Enums travel by name and come back through valueOf on read.
                dest.writeString(hopperSettings.completedWatchState.name)
                dest.writeString(hopperSettings.firstSeenDate)
                dest.writeInt(hopperSettings.watchCount)
                dest.writeInt(hopperSettings.allTimeWatchCount)
                dest.writeInt(hopperSettings.totalNotificationCount)
                dest.writeString(hopperSettings.userId)
                dest.writeString(hopperSettings.advertisingId)
                `HopperCurrency$$Parcelable`.write(hopperSettings.currency, dest, flags, identityMap)
                // Booleans are written as ints: 1 for true, 0 for false. read treats only 1 as
                // true.
                dest.writeInt(if (hopperSettings.preferOneWayTrip) 1 else 0)
                dest.writeInt(if (hopperSettings.viewedBookingTakeover) 1 else 0)
                dest.writeInt(if (hopperSettings.ngsFlightsListOnboardingShown) 1 else 0)
                dest.writeInt(if (hopperSettings.ngsFiltersOnboardingShown) 1 else 0)
                dest.writeInt(if (hopperSettings.spanishLocalizationOnboardingShown) 1 else 0)
                dest.writeInt(hopperSettings.launchCount)
                // The set is flattened to one comma-joined string, for example {"en","es"} becomes
                // "en,es", with the order given by HashSet iteration. The constructor splits it
                // back into a set.
                dest.writeString(TextUtils.join(",", hopperSettings.localesL10nQualityPopupShown))
                dest.writeString(hopperSettings.preferredLocale)
                dest.writeString(hopperSettings.currencyPreferenceKind.name)
                dest.writeString(hopperSettings.experimentOverrideFile)
                dest.writeString(hopperSettings.experimentOverrides)
                dest.writeInt(if (hopperSettings.isLanguageVariantDisabled) 1 else 0)
                dest.writeInt(if (hopperSettings.viewedNewLodgingFilters) 1 else 0)
                // isFirstLaunch is written last because read sets it only after the constructor
                // has run.
                dest.writeInt(if (hopperSettings.isFirstLaunch) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): HopperSettings {
            // The first int is always the identity id that write emitted, whether or not fields
            // follow.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an object that is still being built, so meeting it
                // again means a reference cycle that cannot be resolved.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // An id that was already completed returns the existing instance, which keeps
                // shared references shared.
                return identityMap[id] as HopperSettings
            } else {
                val hopperSettings: HopperSettings
                // The slot is reserved before nested objects are read, so a nested reference back
                // to this object hits the isReserved check instead of recursing.
                val reservation = identityMap.reserve()
                val userPushSettings = `GcmPushSettings$ForUser$$Parcelable`.read(parcel, identityMap)
                val deviceId = parcel.readString()
                val completedWatchStateName = parcel.readString()
                // A null name maps to null, and any non-null name goes through valueOf. write
                // always sends a name.
                val completedWatchState =
                    if (completedWatchStateName == null) null else FirstWatchCompleteState.valueOf(completedWatchStateName)
                val firstSeenDate = parcel.readString()
                val watchCount = parcel.readInt()
                val allTimeWatchCount = parcel.readInt()
                val totalNotificationCount = parcel.readInt()
                val userId = parcel.readString()
                val advertisingId = parcel.readString()
                val currency = `HopperCurrency$$Parcelable`.read(parcel, identityMap)
                val isPreferredOneWayTrip = parcel.readInt() == 1
                val viewedBookingTakeover = parcel.readInt() == 1
                val ngsFlightsListOnboardingShown = parcel.readInt() == 1
                val ngsFiltersOnboardingShown = parcel.readInt() == 1
                val spanishLocalizationOnboardingShown = parcel.readInt() == 1
                val previousLaunchCount = parcel.readInt()
                val l10nQualityPopupShown = parcel.readString()
                val preferredLocale = parcel.readString()
                val currencyPreferenceKind = parcel.readString()
                val experimentOverrideFile = parcel.readString()
                val experimentOverrides = parcel.readString()
                val isLanguageVariantDisabled = parcel.readInt() == 1
                val viewedNewLodgingFilters = parcel.readInt() == 1
                // Arguments follow the constructor's parameter order, not the parcel order: the
                // two experiment strings are read before the language and lodging flags but are
                // passed after them.
                hopperSettings = HopperSettings(userPushSettings,
                        deviceId,
                        completedWatchState!!.toString(),
                        firstSeenDate,
                        watchCount,
                        allTimeWatchCount,
                        totalNotificationCount,
                        userId,
                        advertisingId,
                        currency,
                        isPreferredOneWayTrip,
                        viewedBookingTakeover,
                        ngsFlightsListOnboardingShown,
                        ngsFiltersOnboardingShown,
                        spanishLocalizationOnboardingShown,
                        previousLaunchCount,
                        l10nQualityPopupShown!!,
                        preferredLocale,
                        currencyPreferenceKind,
                        isLanguageVariantDisabled,
                        viewedNewLodgingFilters,
                        experimentOverrideFile,
                        experimentOverrides)
                // Fills the reserved slot with the finished object, so later lookups no longer see
                // it as under construction.
                identityMap.put(reservation, hopperSettings)
                // The constructor derives isFirstLaunch from firstSeenDate, and on a first launch
                // it replaces that date with the launch time. A sender whose isFirstLaunch was
                // true therefore parcels a non-empty date, and the rebuilt object would say false.
                // Reading the flag here restores true.
                hopperSettings.isFirstLaunch = parcel.readInt() == 1
                // Also registers the object under the id read from the parcel, so later references
                // to that id resolve to this instance.
                identityMap.put(id, hopperSettings)
                return hopperSettings
            }
        }
    }
}
