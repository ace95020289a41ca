/*
 * Copies a device record and everything it holds into an Android Parcel and rebuilds it on the
 * other side, so the record can travel between components. The record is wrapped for the Parceler
 * library. writeToParcel walks the Device fields in a fixed order and hands each nested object
 * (app info, messaging config, alerts with their forecasts and calendar days, preferences, system
 * info) to a private writer. The Parcel constructor reads the same sequence back through matching
 * private readers. Nullable objects carry an int marker, -1 for null and 1 for present, and lists
 * carry their size or -1, so every writer and its reader must keep the same field order and
 * markers.
 */
package com.eldevan.mountainview.models.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.Alert$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper;
import com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper;
import com.eldevan.mountainview.models.calendar.Day$$PackageHelper;
import com.eldevan.mountainview.models.calendar.Month$$PackageHelper;
import com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper;
import com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper;
import com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one DeviceState.Device for parcelling. It implements both the Android Parcelable contract
 * and Parceler's ParcelWrapper, so the device can be written to a Parcel and the rebuilt object
 * handed back through getParcel.
 */
public class DeviceState$Device$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<DeviceState.Device> {
    /**
     * The wrapped device. Either the caller passes it in, or the Parcel constructor fills a fresh
     * instance. writeToParcel reads its fields directly, so it must be set before writing.
     */
    private DeviceState.Device device;

    /**
     * Wraps an existing device for writing. Nothing is copied: later changes to the device before
     * writeToParcel show up in the parcel.
     */
    public DeviceState$Device$$Parcelable(DeviceState.Device device) {
        this.device = device;
    }

    /**
     * Writes the device in this exact order: app, gcm, alerts, preferences, system, created_on,
     * id, notification_count. The Parcel constructor reads the fields in that order, so reordering
     * or adding a field here needs the same change there, or every later value is read from the
     * wrong offset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A -1 marks a missing object and 1 a present one. The reader checks only for -1, so any
        // other marker value makes it read an object.
        if (device.app == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$AppInfo(device.app, parcel, flags);
        }
        if (device.gcm == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$GcmConfig(device.gcm, parcel, flags);
        }
        // The alerts list is framed by its size, or -1 for a null list. For example, a list of two
        // alerts whose second is null writes 2, then 1 followed by the first alert's fields, then
        // -1.
        if (device.alerts == null) {
            parcel.writeInt(-1);
        }
        else {
            // size() goes first so the reader knows how many element slots to read. The iteration
            // below must produce exactly that many entries.
            parcel.writeInt(device.alerts.size());
            Iterator<com.eldevan.mountainview.models.alert.Alert> iterator = device.alerts.iterator();
            while (iterator.hasNext()) {
                com.eldevan.mountainview.models.alert.Alert _alert = iterator.next();
                // Each element gets its own null marker, so null entries survive the round trip as
                // nulls at the same position in the list.
                if (_alert == null) {
                    parcel.writeInt(-1);
                }
                else {
                    parcel.writeInt(1);
                    writecom_hopper_mountainview_models_alert_Alert(_alert, parcel, flags);
                }
            }
        }
        if (device.preferences == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$Preferences(device.preferences, parcel, flags);
        }
        if (device.system == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$DeviceSystem(device.system, parcel, flags);
        }
        // The three scalar fields come last and carry no markers, because a long, an int and a
        // possibly null string each occupy a fixed slot that Parcel handles itself.
        parcel.writeLong(device.created_on);
        parcel.writeString(device.id);
        parcel.writeInt(device.notification_count);
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands back the wrapped device for the ParcelWrapper contract. After the Parcel constructor
     * runs, this is the rebuilt copy.
     */
    @Override
    public DeviceState.Device getParcel() {
        return device;
    }

    /**
     * Reads id then version, matching the AppInfo writer, and passes them to the AppInfo
     * constructor in that order.
     */
    private DeviceState.AppInfo readcom_hopper_mountainview_models_device_DeviceState$AppInfo(Parcel parcel) {
        String id = parcel.readString();
        String version = parcel.readString();
        DeviceState.AppInfo appInfo = new DeviceState.AppInfo(
            id,
            version);
        return appInfo;
    }

    /**
     * Rebuilds GcmConfig from registration_id and then app_id, the same two strings its writer
     * emits in that order.
     */
    private DeviceState.GcmConfig readcom_hopper_mountainview_models_device_DeviceState$GcmConfig(Parcel parcel) {
        String registration_id = parcel.readString();
        DeviceState.GcmConfig gcmConfig = new DeviceState.GcmConfig(
            registration_id);
        // app_id is not a constructor argument, so it is assigned after construction. It is still
        // the second string read, matching the writer.
        gcmConfig.app_id = parcel.readString();
        return gcmConfig;
    }

    /**
     * Rebuilds one Alert in the writer's order: settings, watches, created_on, forecast, id,
     * state, recent, key. Fields go in through the Alert$$PackageHelper setters, so the Alert
     * needs no public setters. Each nested object is read only when its marker is not -1.
     */
    private com.eldevan.mountainview.models.alert.Alert readcom_hopper_mountainview_models_alert_Alert(Parcel parcel) {
        com.eldevan.mountainview.models.alert.Alert alert = new com.eldevan.mountainview.models.alert.Alert();
        com.eldevan.mountainview.models.alert.Alert.AlertSettings settings$Parcels;
        if (parcel.readInt() == -1) {
            settings$Parcels = null;
        }
        else {
            settings$Parcels = readcom_hopper_mountainview_models_alert_Alert$AlertSettings(parcel);
        }
        // The package helper sets the settings field directly on the new Alert, and leaves a null
        // settings value as null.
        Alert$$PackageHelper.accessAlert$FS$settings(alert, settings$Parcels);
        // A negative size restores a null watches list. Zero gives an empty list, and the writer
        // uses zero for an empty list.
        int watchesSize = parcel.readInt();
        List<String> watches0$Parcels;
        if (watchesSize < 0) {
            watches0$Parcels = null;
        }
        else {
            watches0$Parcels = new ArrayList<String>();
            for (int i = 0; i < watchesSize; ++i) {
                // Watch strings have no per-element marker because writeString already encodes
                // null. For example, ["a", null] is written as 2, "a", null and read back as the
                // same two entries.
                String watches$Parcel0 = null;
                watches$Parcel0 = parcel.readString();
                watches0$Parcels.add(watches$Parcel0);
            }
        }
        Alert$$PackageHelper.accessAlert$FS$watches(alert, watches0$Parcels);
        // created_on sits between watches and forecast in the stream, and it is read here so the
        // following forecast marker lines up.
        Alert$$PackageHelper.accessAlert$FS$created_on(alert, parcel.readLong());
        com.eldevan.mountainview.models.forecast.ForecastResponse forecast$Parcels;
        if (parcel.readInt() == -1) {
            forecast$Parcels = null;
        }
        else {
            forecast$Parcels = readcom_hopper_mountainview_models_forecast_ForecastResponse(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$forecast(alert, forecast$Parcels);
        // The id string comes after the forecast block and before the state marker, mirroring the
        // Alert writer.
        String _id = parcel.readString();
        Alert$$PackageHelper.accessAlert$FS$id(alert, _id);
        com.eldevan.mountainview.models.alert.Alert.AlertState state$Parcels;
        if (parcel.readInt() == -1) {
            state$Parcels = null;
        }
        else {
            state$Parcels = readcom_hopper_mountainview_models_alert_Alert$AlertState(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$state(alert, state$Parcels);
        com.eldevan.mountainview.models.alert.Alert.AlertRecent recent$Parcels;
        if (parcel.readInt() == -1) {
            recent$Parcels = null;
        }
        else {
            recent$Parcels = readcom_hopper_mountainview_models_alert_Alert$AlertRecent(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$recent(alert, recent$Parcels);
        com.eldevan.mountainview.models.alert.AlertKey key$Parcels;
        if (parcel.readInt() == -1) {
            key$Parcels = null;
        }
        else {
            key$Parcels = readcom_hopper_mountainview_models_alert_AlertKey(parcel);
        }
        Alert$$PackageHelper.accessAlert$FS$key(alert, key$Parcels);
        return alert;
    }

    /**
     * Reads the six AlertSettings fields in writer order: good_price, target_price,
     * inflection_date, alert_id, hurry_date, timestamp. The two leading ints and the trailing long
     * must stay in those positions.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertSettings readcom_hopper_mountainview_models_alert_Alert$AlertSettings(Parcel parcel) {
        com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings = new com.eldevan.mountainview.models.alert.Alert.AlertSettings();
        int goodPrice = parcel.readInt();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$good_price(alertSettings, goodPrice);
        int targetPrice = parcel.readInt();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$target_price(alertSettings, targetPrice);
        String inflection_date = parcel.readString();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$inflection_date(alertSettings, inflection_date);
        String alert_id = parcel.readString();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$alert_id(alertSettings, alert_id);
        String hurry_date = parcel.readString();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$hurry_date(alertSettings, hurry_date);
        long timestamp = parcel.readLong();
        Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$timestamp(alertSettings, timestamp);
        return alertSettings;
    }

    /**
     * Rebuilds a ForecastResponse: the intervals list (size, then a marked entry per interval),
     * three price ints, a serialized recommendation, an optional superlative, the current period
     * string and a serialized price evaluation, in the writer's order.
     */
    private com.eldevan.mountainview.models.forecast.ForecastResponse readcom_hopper_mountainview_models_forecast_ForecastResponse(Parcel parcel) {
        com.eldevan.mountainview.models.forecast.ForecastResponse forecastResponse = new com.eldevan.mountainview.models.forecast.ForecastResponse();
        int intervalsSize = parcel.readInt();
        List<com.eldevan.mountainview.models.forecast.ForecastInterval> intervals$Parcels;
        if (intervalsSize < 0) {
            intervals$Parcels = null;
        }
        else {
            intervals$Parcels = new ArrayList<com.eldevan.mountainview.models.forecast.ForecastInterval>();
            for (int i = 0; i < intervalsSize; ++i) {
                com.eldevan.mountainview.models.forecast.ForecastInterval intervals$Parcel0 = null;
                // Each interval has its own -1/1 marker, so a null interval stays a null list
                // entry instead of shifting the entries after it.
                if (parcel.readInt() == -1) {
                    intervals$Parcel0 = null;
                }
                else {
                    intervals$Parcel0 = readcom_hopper_mountainview_models_forecast_ForecastInterval(parcel);
                }
                intervals$Parcels.add(intervals$Parcel0);
            }
        }
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$intervals(forecastResponse, intervals$Parcels);
        int targetPrice = parcel.readInt();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice(forecastResponse, targetPrice);
        int bestRecentPrice = parcel.readInt();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$bestRecentPrice(forecastResponse, bestRecentPrice);
        int targetPrice360 = parcel.readInt();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice360(forecastResponse, targetPrice360);
        // The recommendation was written with writeSerializable, so it is read back as a
        // Serializable and cast. A type other than Recommendation in this slot would fail the cast
        // with a ClassCastException.
        com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation recommendation = (com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation) parcel.readSerializable();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$recommendation(forecastResponse, recommendation);
        com.eldevan.mountainview.models.forecast.Superlative superlatives$Parcels;
        if (parcel.readInt() == -1) {
            superlatives$Parcels = null;
        }
        else {
            superlatives$Parcels = readcom_hopper_mountainview_models_forecast_Superlative(parcel);
        }
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$superlatives(forecastResponse, superlatives$Parcels);
        String currentPeriod = parcel.readString();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$currentPeriod(forecastResponse, currentPeriod);
        // priceEvaluation is the last field of a ForecastResponse. After it the stream continues
        // with the enclosing Alert's id string.
        com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation priceEvaluation = (com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation) parcel.readSerializable();
        ForecastResponse$$PackageHelper.accessForecastResponse$FS$priceEvaluation(forecastResponse, priceEvaluation);
        return forecastResponse;
    }

    /**
     * Reads an interval in writer order: expectedChange, optional start day, priceMaximum,
     * optional end day, serialized state, priceMinimum. Both days go through the same Day reader.
     */
    private com.eldevan.mountainview.models.forecast.ForecastInterval readcom_hopper_mountainview_models_forecast_ForecastInterval(Parcel parcel) {
        com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval = new com.eldevan.mountainview.models.forecast.ForecastInterval();
        int expectedChange = parcel.readInt();
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$expectedChange(forecastInterval, expectedChange);
        com.eldevan.mountainview.models.calendar.Day start$Parcels;
        if (parcel.readInt() == -1) {
            start$Parcels = null;
        }
        else {
            start$Parcels = readcom_hopper_mountainview_models_calendar_Day(parcel);
        }
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$start(forecastInterval, start$Parcels);
        int priceMaximum = parcel.readInt();
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMaximum(forecastInterval, priceMaximum);
        com.eldevan.mountainview.models.calendar.Day end$Parcels;
        if (parcel.readInt() == -1) {
            end$Parcels = null;
        }
        else {
            end$Parcels = readcom_hopper_mountainview_models_calendar_Day(parcel);
        }
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$end(forecastInterval, end$Parcels);
        com.eldevan.mountainview.models.forecast.ForecastInterval.State state = (com.eldevan.mountainview.models.forecast.ForecastInterval.State) parcel.readSerializable();
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$state(forecastInterval, state);
        int priceMinimum = parcel.readInt();
        ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMinimum(forecastInterval, priceMinimum);
        return forecastInterval;
    }

    /**
     * Rebuilds a Day from an optional month, dayOfMonth, a validDeparture flag and a name. The
     * same reader serves interval start and end and the superlative's lowestSince.
     */
    private com.eldevan.mountainview.models.calendar.Day readcom_hopper_mountainview_models_calendar_Day(Parcel parcel) {
        com.eldevan.mountainview.models.calendar.Day day = new com.eldevan.mountainview.models.calendar.Day();
        com.eldevan.mountainview.models.calendar.Month month$Parcels;
        if (parcel.readInt() == -1) {
            month$Parcels = null;
        }
        else {
            month$Parcels = readcom_hopper_mountainview_models_calendar_Month(parcel);
        }
        Day$$PackageHelper.accessDay$FS$month(day, month$Parcels);
        int dayOfMonth = parcel.readInt();
        Day$$PackageHelper.accessDay$FS$dayOfMonth(day, dayOfMonth);
        // The flag was written as 1 or 0. Only 1 reads as true, so a stored 0 (or any other value)
        // gives false.
        boolean validDeparture = parcel.readInt() == 1;
        Day$$PackageHelper.accessDay$FS$validDeparture(day, validDeparture);
        String _name = parcel.readString();
        Day$$PackageHelper.accessDay$FS$name(day, _name);
        return day;
    }

    /**
     * Reads Month fields in writer order: monthOfYear, year, stringVersion, shortName, daysOffset,
     * longName. Ints and strings alternate, so swapping two would misread every later value.
     */
    private com.eldevan.mountainview.models.calendar.Month readcom_hopper_mountainview_models_calendar_Month(Parcel parcel) {
        com.eldevan.mountainview.models.calendar.Month month = new com.eldevan.mountainview.models.calendar.Month();
        int monthOfYear = parcel.readInt();
        Month$$PackageHelper.accessMonth$FS$monthOfYear(month, monthOfYear);
        int year = parcel.readInt();
        Month$$PackageHelper.accessMonth$FS$year(month, year);
        String stringVersion = parcel.readString();
        Month$$PackageHelper.accessMonth$FS$stringVersion(month, stringVersion);
        String shortName = parcel.readString();
        Month$$PackageHelper.accessMonth$FS$shortName(month, shortName);
        int daysOffset = parcel.readInt();
        Month$$PackageHelper.accessMonth$FS$daysOffset(month, daysOffset);
        String longName = parcel.readString();
        Month$$PackageHelper.accessMonth$FS$longName(month, longName);
        return month;
    }

    /**
     * Rebuilds a Superlative from an optional lowestSince day and an optional boxed
     * lowestRecentBy.
     */
    private com.eldevan.mountainview.models.forecast.Superlative readcom_hopper_mountainview_models_forecast_Superlative(Parcel parcel) {
        com.eldevan.mountainview.models.forecast.Superlative superlative = new com.eldevan.mountainview.models.forecast.Superlative();
        com.eldevan.mountainview.models.calendar.Day lowestSince$Parcels;
        if (parcel.readInt() == -1) {
            lowestSince$Parcels = null;
        }
        else {
            lowestSince$Parcels = readcom_hopper_mountainview_models_calendar_Day(parcel);
        }
        Superlative$$PackageHelper.accessSuperlative$FS$lowestSince(superlative, lowestSince$Parcels);
        // lowestRecentBy is framed by its own marker, followed by the value only when present. For
        // example, the writer emits -1, 1, 42 for a missing day and 42, and that reads back as
        // null and Integer 42.
        int lowestRecentByMarker = parcel.readInt();
        Integer lowestRecentBy$Parcels;
        // This check treats any negative marker as null, while other markers in this file compare
        // to -1. Both agree with the writer, which only emits -1 or 1.
        if (lowestRecentByMarker < 0) {
            lowestRecentBy$Parcels = null;
        }
        else {
            Integer lowestRecentBy = null;
            lowestRecentBy = parcel.readInt();
            lowestRecentBy$Parcels = lowestRecentBy;
        }
        Superlative$$PackageHelper.accessSuperlative$FS$lowestRecentBy(superlative, lowestRecentBy$Parcels);
        return superlative;
    }

    /**
     * Reads AlertState as alert_id, lowest_price, last_recommendation, timestamp, last_price, the
     * same mix of string, int and long slots its writer uses.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertState readcom_hopper_mountainview_models_alert_Alert$AlertState(Parcel parcel) {
        com.eldevan.mountainview.models.alert.Alert.AlertState alertState = new com.eldevan.mountainview.models.alert.Alert.AlertState();
        String alert_id = parcel.readString();
        Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$alert_id(alertState, alert_id);
        int lowestPrice = parcel.readInt();
        Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$lowest_price(alertState, lowestPrice);
        String last_recommendation = parcel.readString();
        Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_recommendation(alertState, last_recommendation);
        long timestamp = parcel.readLong();
        Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$timestamp(alertState, timestamp);
        int lastPrice = parcel.readInt();
        Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_price(alertState, lastPrice);
        return alertState;
    }

    /**
     * Reads AlertRecent as alert_id, recent_price and timestamp, in writer order.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertRecent readcom_hopper_mountainview_models_alert_Alert$AlertRecent(Parcel parcel) {
        com.eldevan.mountainview.models.alert.Alert.AlertRecent alertRecent = new com.eldevan.mountainview.models.alert.Alert.AlertRecent();
        String alert_id = parcel.readString();
        Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$alert_id(alertRecent, alert_id);
        int recentPrice = parcel.readInt();
        Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$recent_price(alertRecent, recentPrice);
        long timestamp = parcel.readLong();
        Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$timestamp(alertRecent, timestamp);
        return alertRecent;
    }

    /**
     * Reads the four AlertKey strings in writer order: departure_date, origin, destination,
     * return_date. Swapping two would swap those values without any error.
     */
    private com.eldevan.mountainview.models.alert.AlertKey readcom_hopper_mountainview_models_alert_AlertKey(Parcel parcel) {
        com.eldevan.mountainview.models.alert.AlertKey alertKey = new com.eldevan.mountainview.models.alert.AlertKey();
        String departure_date = parcel.readString();
        AlertKey$$PackageHelper.accessAlertKey$FS$departure_date(alertKey, departure_date);
        String _origin = parcel.readString();
        AlertKey$$PackageHelper.accessAlertKey$FS$origin(alertKey, _origin);
        String destination = parcel.readString();
        AlertKey$$PackageHelper.accessAlertKey$FS$destination(alertKey, destination);
        String return_date = parcel.readString();
        AlertKey$$PackageHelper.accessAlertKey$FS$return_date(alertKey, return_date);
        return alertKey;
    }

    /**
     * Reads locale then currency and passes them to the Preferences constructor in that order.
     */
    private DeviceState.Preferences readcom_hopper_mountainview_models_device_DeviceState$Preferences(Parcel parcel) {
        String locale = parcel.readString();
        String currency = parcel.readString();
        DeviceState.Preferences preferences = new DeviceState.Preferences(
            locale,
            currency);
        return preferences;
    }

    /**
     * DeviceSystem has a no-argument constructor, so its three strings (name, version, hardware)
     * are assigned to public fields in stream order.
     */
    private DeviceState.DeviceSystem readcom_hopper_mountainview_models_device_DeviceState$DeviceSystem(Parcel parcel) {
        DeviceState.DeviceSystem deviceSystem = new DeviceState.DeviceSystem();
        deviceSystem.name = parcel.readString();
        deviceSystem.version = parcel.readString();
        deviceSystem.hardware = parcel.readString();
        return deviceSystem;
    }

    /**
     * Writes id then version. The caller has already written the presence marker, so appInfo must
     * not be null here.
     */
    private void writecom_hopper_mountainview_models_device_DeviceState$AppInfo(DeviceState.AppInfo appInfo, Parcel parcel, int flags) {
        parcel.writeString(appInfo.id);
        parcel.writeString(appInfo.version);
    }

    /**
     * registration_id goes first because the reader passes the first string to the GcmConfig
     * constructor.
     */
    private void writecom_hopper_mountainview_models_device_DeviceState$GcmConfig(DeviceState.GcmConfig gcmConfig, Parcel parcel, int flags) {
        parcel.writeString(gcmConfig.registration_id);
        parcel.writeString(gcmConfig.app_id);
    }

    /**
     * Writes one non-null Alert, reading its fields through the Alert$$PackageHelper getters. It
     * writes a marker before each nullable nested object and the size before watches, in the order
     * the Alert reader expects.
     */
    private void writecom_hopper_mountainview_models_alert_Alert(com.eldevan.mountainview.models.alert.Alert alert, Parcel parcel, int flags) {
        if (Alert$$PackageHelper.accessAlert$FG$settings(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert$AlertSettings(Alert$$PackageHelper.accessAlert$FG$settings(alert), parcel, flags);
        }
        // The getter is called again for the size and the iterator, so the list must not change
        // during the write, or the size written would disagree with the entries that follow.
        if (Alert$$PackageHelper.accessAlert$FG$watches(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(Alert$$PackageHelper.accessAlert$FG$watches(alert).size());
            Iterator<String> iterator = Alert$$PackageHelper.accessAlert$FG$watches(alert).iterator();
            while (iterator.hasNext()) {
                String string = iterator.next();
                parcel.writeString(string);
            }
        }
        // created_on is always written, even when the object fields around it are null, so the
        // reader can take it from a fixed position.
        parcel.writeLong(Alert$$PackageHelper.accessAlert$FG$created_on(alert));
        if (Alert$$PackageHelper.accessAlert$FG$forecast(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_forecast_ForecastResponse(Alert$$PackageHelper.accessAlert$FG$forecast(alert), parcel, flags);
        }
        // The id string has no marker, because Parcel strings encode null themselves.
        parcel.writeString(Alert$$PackageHelper.accessAlert$FG$id(alert));
        if (Alert$$PackageHelper.accessAlert$FG$state(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert$AlertState(Alert$$PackageHelper.accessAlert$FG$state(alert), parcel, flags);
        }
        if (Alert$$PackageHelper.accessAlert$FG$recent(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert$AlertRecent(Alert$$PackageHelper.accessAlert$FG$recent(alert), parcel, flags);
        }
        if (Alert$$PackageHelper.accessAlert$FG$key(alert) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_alert_AlertKey(Alert$$PackageHelper.accessAlert$FG$key(alert), parcel, flags);
        }
    }

    /**
     * Writes the AlertSettings fields as two ints, three strings and a long. The reader consumes
     * the same six slots in this order.
     */
    private void writecom_hopper_mountainview_models_alert_Alert$AlertSettings(com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings, Parcel parcel, int flags) {
        parcel.writeInt(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$good_price(alertSettings));
        parcel.writeInt(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$target_price(alertSettings));
        parcel.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$inflection_date(alertSettings));
        parcel.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$alert_id(alertSettings));
        parcel.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$hurry_date(alertSettings));
        parcel.writeLong(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$timestamp(alertSettings));
    }

    /**
     * Writes a ForecastResponse. The intervals list is framed like the device's alerts list (size
     * or -1, then a marker per element), and it is followed by the scalar, serialized and optional
     * fields the ForecastResponse reader expects.
     */
    private void writecom_hopper_mountainview_models_forecast_ForecastResponse(com.eldevan.mountainview.models.forecast.ForecastResponse forecastResponse, Parcel parcel, int flags) {
        if (ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse).size());
            Iterator<com.eldevan.mountainview.models.forecast.ForecastInterval> iterator = ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse).iterator();
            while (iterator.hasNext()) {
                com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval = iterator.next();
                if (forecastInterval == null) {
                    parcel.writeInt(-1);
                }
                else {
                    parcel.writeInt(1);
                    writecom_hopper_mountainview_models_forecast_ForecastInterval(forecastInterval, parcel, flags);
                }
            }
        }
        // targetPrice, bestRecentPrice and targetPrice360 are three consecutive ints. The reader
        // assigns them by position, so their order here defines which value is which.
        parcel.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice(forecastResponse));
        parcel.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$bestRecentPrice(forecastResponse));
        parcel.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice360(forecastResponse));
        // The recommendation is written as a Java Serializable rather than field by field, so its
        // class has to be Serializable for this call to succeed.
        parcel.writeSerializable(ForecastResponse$$PackageHelper.accessForecastResponse$FG$recommendation(forecastResponse));
        if (ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_forecast_Superlative(ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse), parcel, flags);
        }
        parcel.writeString(ForecastResponse$$PackageHelper.accessForecastResponse$FG$currentPeriod(forecastResponse));
        parcel.writeSerializable(ForecastResponse$$PackageHelper.accessForecastResponse$FG$priceEvaluation(forecastResponse));
    }

    /**
     * Writes an interval's fields around two optional Day values, each behind its own marker so
     * either day can be null on its own.
     */
    private void writecom_hopper_mountainview_models_forecast_ForecastInterval(com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval, Parcel parcel, int flags) {
        parcel.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$expectedChange(forecastInterval));
        if (ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval), parcel, flags);
        }
        parcel.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMaximum(forecastInterval));
        if (ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval), parcel, flags);
        }
        parcel.writeSerializable(ForecastInterval$$PackageHelper.accessForecastInterval$FG$state(forecastInterval));
        parcel.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMinimum(forecastInterval));
    }

    /**
     * Writes a Day, with its month behind a marker, then dayOfMonth, validDeparture and name.
     * Every Day field in the model passes through here.
     */
    private void writecom_hopper_mountainview_models_calendar_Day(com.eldevan.mountainview.models.calendar.Day day, Parcel parcel, int flags) {
        if (Day$$PackageHelper.accessDay$FG$month(day) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_calendar_Month(Day$$PackageHelper.accessDay$FG$month(day), parcel, flags);
        }
        parcel.writeInt(Day$$PackageHelper.accessDay$FG$dayOfMonth(day));
        // The boolean becomes 1 or 0, because the reader turns only 1 back into true.
        parcel.writeInt((Day$$PackageHelper.accessDay$FG$validDeparture(day)) ? 1 : 0);
        parcel.writeString(Day$$PackageHelper.accessDay$FG$name(day));
    }

    /**
     * Writes the six Month fields with no markers. The strings may be null because writeString
     * encodes null.
     */
    private void writecom_hopper_mountainview_models_calendar_Month(com.eldevan.mountainview.models.calendar.Month month, Parcel parcel, int flags) {
        parcel.writeInt(Month$$PackageHelper.accessMonth$FG$monthOfYear(month));
        parcel.writeInt(Month$$PackageHelper.accessMonth$FG$year(month));
        parcel.writeString(Month$$PackageHelper.accessMonth$FG$stringVersion(month));
        parcel.writeString(Month$$PackageHelper.accessMonth$FG$shortName(month));
        parcel.writeInt(Month$$PackageHelper.accessMonth$FG$daysOffset(month));
        parcel.writeString(Month$$PackageHelper.accessMonth$FG$longName(month));
    }

    /**
     * Writes the superlative's optional day and optional boxed integer, each behind its own -1/1
     * marker.
     */
    private void writecom_hopper_mountainview_models_forecast_Superlative(com.eldevan.mountainview.models.forecast.Superlative superlative, Parcel parcel, int flags) {
        if (Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative), parcel, flags);
        }
        // The Integer is checked for null before being unboxed by writeInt, and present values
        // follow a marker of 1.
        if (Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative) == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative));
        }
    }

    /**
     * Writes AlertState in the slot order its reader expects: string, int, string, long, int.
     */
    private void writecom_hopper_mountainview_models_alert_Alert$AlertState(com.eldevan.mountainview.models.alert.Alert.AlertState alertState, Parcel parcel, int flags) {
        parcel.writeString(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$alert_id(alertState));
        parcel.writeInt(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$lowest_price(alertState));
        parcel.writeString(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_recommendation(alertState));
        parcel.writeLong(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$timestamp(alertState));
        parcel.writeInt(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_price(alertState));
    }

    /**
     * Writes AlertRecent as alert_id, recent_price and timestamp.
     */
    private void writecom_hopper_mountainview_models_alert_Alert$AlertRecent(com.eldevan.mountainview.models.alert.Alert.AlertRecent alertRecent, Parcel parcel, int flags) {
        parcel.writeString(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$alert_id(alertRecent));
        parcel.writeInt(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$recent_price(alertRecent));
        parcel.writeLong(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$timestamp(alertRecent));
    }

    /**
     * Writes the four AlertKey strings in the order the reader assigns them.
     */
    private void writecom_hopper_mountainview_models_alert_AlertKey(com.eldevan.mountainview.models.alert.AlertKey alertKey, Parcel parcel, int flags) {
        parcel.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$departure_date(alertKey));
        parcel.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$origin(alertKey));
        parcel.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$destination(alertKey));
        parcel.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$return_date(alertKey));
    }

    /**
     * locale comes before currency, matching the Preferences constructor arguments on the read
     * side.
     */
    private void writecom_hopper_mountainview_models_device_DeviceState$Preferences(DeviceState.Preferences preferences, Parcel parcel, int flags) {
        parcel.writeString(preferences.locale);
        parcel.writeString(preferences.currency);
    }

    /**
     * Writes the three DeviceSystem strings that its reader assigns in this same order.
     */
    private void writecom_hopper_mountainview_models_device_DeviceState$DeviceSystem(DeviceState.DeviceSystem deviceSystem, Parcel parcel, int flags) {
        parcel.writeString(deviceSystem.name);
        parcel.writeString(deviceSystem.version);
        parcel.writeString(deviceSystem.hardware);
    }

    /**
     * Android finds this static CREATOR field by name to unmarshal the class. Each parcel is
     * passed to the Parcel constructor, which rebuilds a new device.
     */
    public static final Parcelable.Creator<DeviceState$Device$$Parcelable> CREATOR = new Creator<DeviceState$Device$$Parcelable>() {
        @Override
        public DeviceState$Device$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceState$Device$$Parcelable(parcel);
        }

        @Override
        public DeviceState$Device$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new DeviceState$Device$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a fresh Device from the parcel, reading in the order writeToParcel wrote. The
     * parcel must be positioned at the start of that data, because reading begins straight away
     * with the app marker.
     */
    public DeviceState$Device$$Parcelable(Parcel parcel) {
        device = new DeviceState.Device();
        DeviceState.AppInfo app$$0 = null;
        if (parcel.readInt() == -1) {
            app$$0 = null;
        }
        else {
            app$$0 = readcom_hopper_mountainview_models_device_DeviceState$AppInfo(parcel);
        }
        device.app = app$$0;
        DeviceState.GcmConfig gcm$$0 = null;
        if (parcel.readInt() == -1) {
            gcm$$0 = null;
        }
        else {
            gcm$$0 = readcom_hopper_mountainview_models_device_DeviceState$GcmConfig(parcel);
        }
        device.gcm = gcm$$0;
        // A negative size restores alerts as null. Otherwise a new list is filled, so the default
        // value held by a new Device is replaced in both cases.
        int alertsSize = parcel.readInt();
        List<com.eldevan.mountainview.models.alert.Alert> alerts$$1 = device.alerts;
        if (alertsSize < 0) {
            alerts$$1 = null;
        }
        else {
            alerts$$1 = new ArrayList<com.eldevan.mountainview.models.alert.Alert>();
            for (int i = 0; i < alertsSize; ++i) {
                com.eldevan.mountainview.models.alert.Alert alertItem = null;
                // Each alert slot carries its own marker, so a null alert written at position i
                // comes back as null at position i.
                if (parcel.readInt() == -1) {
                    alertItem = null;
                }
                else {
                    alertItem = readcom_hopper_mountainview_models_alert_Alert(parcel);
                }
                alerts$$1.add(alertItem);
            }
        }
        device.alerts = alerts$$1;
        DeviceState.Preferences preferences$$1 = null;
        if (parcel.readInt() == -1) {
            preferences$$1 = null;
        }
        else {
            preferences$$1 = readcom_hopper_mountainview_models_device_DeviceState$Preferences(parcel);
        }
        device.preferences = preferences$$1;
        DeviceState.DeviceSystem system$$1 = null;
        if (parcel.readInt() == -1) {
            system$$1 = null;
        }
        else {
            system$$1 = readcom_hopper_mountainview_models_device_DeviceState$DeviceSystem(parcel);
        }
        device.system = system$$1;
        // The trailing long, string and int are read without markers, exactly as the last three
        // writes of writeToParcel produced them.
        long created_on$$1 = parcel.readLong();
        device.created_on = created_on$$1;
        String id$$1 = parcel.readString();
        device.id = id$$1;
        int notification_count$$1 = parcel.readInt();
        device.notification_count = notification_count$$1;
    }

}
