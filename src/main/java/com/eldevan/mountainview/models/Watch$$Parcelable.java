/*
 * Converts a Watch, together with every object it holds, into an Android Parcel and back.
 * writeToParcel walks the object graph through the write helpers, and the Parcel constructor reads
 * it back through the matching read helpers before building a new Watch with its full constructor.
 * Both directions must touch the same fields in the same order, because a Parcel is a plain
 * sequence of values with no field names. Each nullable object is preceded by an int marker (-1
 * for null, 1 for present), and each list by its size or -1. Fields of nested types are reached
 * only through their PackageHelper classes.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Wraps one Watch so it can be written as a Parcelable, while ParcelWrapper lets callers get the
 * Watch back through getParcel.
 */
public class Watch$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.Watch>
{

    /**
     * The wrapped Watch, set by either constructor and read by writeToParcel and getParcel.
     * writeToParcel dereferences it, so it must be non-null before writing.
     */
    private com.eldevan.mountainview.models.Watch watch$$2;
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects. This one is the
     * nested Creator class, which hands the Parcel to the Parcel constructor.
     */
    public final static Creator CREATOR = (new Creator());

    /**
     * Rebuilds the Watch from a Parcel filled by writeToParcel, reading values strictly in write
     * order: id, origin, destination, departure date, return date, recent price, price change,
     * recommendation, alert. Values are kept in locals first because the Watch is built in one
     * call to its full constructor at the end.
     */
    public Watch$$Parcelable(Parcel parcel$$3) {
        super();
        com.eldevan.mountainview.models.airport.AirportRegion origin$$0 = null;
        com.eldevan.mountainview.models.airport.AirportRegion destination$$0 = null;
        // The id has no marker of its own; a Parcel string carries its own null state.
        String id$$0 = parcel$$3 .readString();
        // Reads origin's presence marker. -1 means writeToParcel found a null origin; any other
        // value (the writer uses 1) means the AirportRegion fields follow immediately.
        if ((parcel$$3 .readInt())==(-1)) {
            origin$$0 = null;
        } else {
            origin$$0 = readcom_hopper_mountainview_models_AirportRegion(parcel$$3);
        }
        if ((parcel$$3 .readInt())==(-1)) {
            destination$$0 = null;
        } else {
            destination$$0 = readcom_hopper_mountainview_models_AirportRegion(parcel$$3);
        }
        // Dates travel as Java-serialized LocalDate objects. The cast must match the type
        // writeToParcel stored, or a ClassCastException is thrown here.
        org.joda.time.LocalDate departureDate$$0 = ((org.joda.time.LocalDate) parcel$$3 .readSerializable());
        org.joda.time.LocalDate returnDate$$0 = ((org.joda.time.LocalDate) parcel$$3 .readSerializable());
        // Prices are plain ints with no marker, so they are always present in the stream.
        int recentPrice$$0 = parcel$$3 .readInt();
        int priceChange$$0 = parcel$$3 .readInt();
        // Read back through Java serialization and cast to ForecastResponse.Recommendation,
        // matching the writeSerializable call in writeToParcel.
        com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation recommendation$$0 = ((com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation) parcel$$3 .readSerializable());
        com.eldevan.mountainview.models.alert.Alert alert$$0 = null;
        // Alert has its own marker. When it is present,
        // readcom_hopper_mountainview_models_alert_Alert consumes the whole nested alert graph
        // before this constructor continues.
        if ((parcel$$3 .readInt())==(-1)) {
            alert$$0 = null;
        } else {
            alert$$0 = readcom_hopper_mountainview_models_alert_Alert(parcel$$3);
        }
        // Arguments must follow the parameter order of Watch's @ParcelConstructor. Here that order
        // is the same as the read order.
        this.watch$$2 = new com.eldevan.mountainview.models.Watch(id$$0, origin$$0, destination$$0, departureDate$$0, returnDate$$0, recentPrice$$0, priceChange$$0, recommendation$$0, alert$$0);
    }

    /**
     * Wraps an existing Watch for writing. Only the reference is stored, so writeToParcel writes
     * the Watch as it stands when it runs.
     */
    public Watch$$Parcelable(com.eldevan.mountainview.models.Watch watch$$3) {
        super();
        this.watch$$2 = watch$$3;
    }

    /**
     * Writes the Watch as a flat sequence of values, and every write has a matching read at the
     * same position in the Parcel constructor. For example, a Watch with a null origin, a present
     * destination and no alert writes: id, -1, 1, the destination fields, two dates, two ints, the
     * recommendation, then -1.
     */
    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        parcel$$3 .writeString(watch$$2 .id);
        // Marker 1 tells the reader to call readcom_hopper_mountainview_models_AirportRegion; -1
        // tells it to skip that call and use null.
        if (watch$$2 .origin == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_AirportRegion(watch$$2 .origin, parcel$$3, flags);
        }
        if (watch$$2 .destination == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_AirportRegion(watch$$2 .destination, parcel$$3, flags);
        }
        parcel$$3 .writeSerializable(watch$$2 .departureDate);
        parcel$$3 .writeSerializable(watch$$2 .returnDate);
        parcel$$3 .writeInt(watch$$2 .recentPrice);
        parcel$$3 .writeInt(watch$$2 .priceChange);
        parcel$$3 .writeSerializable(watch$$2 .recommendation);
        if (watch$$2 .alert == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert(watch$$2 .alert, parcel$$3, flags);
        }
    }

    /**
     * Builds an AirportRegion with its no-argument constructor and fills it in the order
     * writecom_hopper_mountainview_models_AirportRegion wrote it: five strings, the code list,
     * then type and fullyQualifiedId. Each value is passed to AirportRegion$$PackageHelper
     * together with the new object.
     */
    private com.eldevan.mountainview.models.airport.AirportRegion readcom_hopper_mountainview_models_AirportRegion(Parcel parcel$$3) {
        com.eldevan.mountainview.models.airport.AirportRegion airportRegion$$0 = new com.eldevan.mountainview.models.airport.AirportRegion();
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$noContextName(airportRegion$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$shortId(airportRegion$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$cityName(airportRegion$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$displayName(airportRegion$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$name(airportRegion$$0, parcel$$3 .readString());
        List<String> list$$1 = null;
        // The code list is preceded by its size, and a negative size stands for a null list. This
        // keeps a null list apart from an empty one, since size 0 gives an empty ArrayList. For
        // two codes, the stream holds 2 followed by two strings.
        int int$$0 = parcel$$3 .readInt();
        if (int$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<String>();
            // Reads exactly int$$0 strings. A size that does not match what was written shifts
            // every later read.
            for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                String value$$21 = null;
                value$$21 = parcel$$3 .readString();
                list$$1 .add(value$$21);
            }
        }
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$airportIATACodes(airportRegion$$0, list$$1);
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$type(airportRegion$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FS$fullyQualifiedId(airportRegion$$0, parcel$$3 .readString());
        return airportRegion$$0;
    }

    /**
     * Rebuilds an Alert in the order writecom_hopper_mountainview_models_alert_Alert wrote it:
     * settings, watches list, created_on, forecast, id, state, recent, key. Each nested object has
     * its own marker and its own read helper. Values go to Alert$$PackageHelper one at a time as
     * they are read, so the order of these calls is the stream order.
     */
    private com.eldevan.mountainview.models.alert.Alert readcom_hopper_mountainview_models_alert_Alert(Parcel parcel$$3) {
        com.eldevan.mountainview.models.alert.Alert alert$$0 = new com.eldevan.mountainview.models.alert.Alert();
        com.eldevan.mountainview.models.alert.Alert.AlertSettings settings$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            settings$$0 = null;
        } else {
            settings$$0 = readcom_hopper_mountainview_models_alert_Alert_AlertSettings(parcel$$3);
        }
        // The settings value is handed over even when it is null, so the Alert receives a value
        // for each of its fields in turn.
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$settings(alert$$0, settings$$0);
        List<String> list$$3 = null;
        // Uses the same size-prefixed scheme as the airport code list: a negative size means null,
        // and 0 gives an empty list.
        int int$$2 = parcel$$3 .readInt();
        if (int$$2 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<String>();
            for (int i$$2 = 0; (i$$2 <int$$2); i$$2 ++) {
                String value$$22 = null;
                value$$22 = parcel$$3 .readString();
                list$$3 .add(value$$22);
            }
        }
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$watches(alert$$0, list$$3);
        // created_on must be read with readLong to match the writer's writeLong. Any mismatch in
        // width shifts every later value.
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$created_on(alert$$0, parcel$$3 .readLong());
        com.eldevan.mountainview.models.forecast.ForecastResponse forecast$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            forecast$$0 = null;
        } else {
            forecast$$0 = readcom_hopper_mountainview_models_forecast_ForecastResponse(parcel$$3);
        }
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$forecast(alert$$0, forecast$$0);
        // The id string sits between forecast and state, the same place the writer puts it.
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$id(alert$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert.AlertState state$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            state$$0 = null;
        } else {
            state$$0 = readcom_hopper_mountainview_models_alert_Alert_AlertState(parcel$$3);
        }
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$state(alert$$0, state$$0);
        com.eldevan.mountainview.models.alert.Alert.AlertRecent recent$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            recent$$0 = null;
        } else {
            recent$$0 = readcom_hopper_mountainview_models_alert_Alert_AlertRecent(parcel$$3);
        }
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$recent(alert$$0, recent$$0);
        // The key is the last value of an Alert, and alert is the last value of a Watch, so this
        // read ends the Watch data.
        com.eldevan.mountainview.models.alert.AlertKey key$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            key$$0 = null;
        } else {
            key$$0 = readcom_hopper_mountainview_models_alert_AlertKey(parcel$$3);
        }
        com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FS$key(alert$$0, key$$0);
        return alert$$0;
    }

    /**
     * Reads the AlertSettings values in the order the matching writer emits them: two int prices,
     * three strings and a long timestamp. None of them has a marker, so all six are always present
     * in the stream.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertSettings readcom_hopper_mountainview_models_alert_Alert_AlertSettings(Parcel parcel$$3) {
        com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings$$0 = new com.eldevan.mountainview.models.alert.Alert.AlertSettings();
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$good_price(alertSettings$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$target_price(alertSettings$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$inflection_date(alertSettings$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$alert_id(alertSettings$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$hurry_date(alertSettings$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$timestamp(alertSettings$$0, parcel$$3 .readLong());
        return alertSettings$$0;
    }

    /**
     * Rebuilds a ForecastResponse in this order: the interval list, three int prices, a serialized
     * recommendation, an optional Superlative, the current period string and a serialized price
     * evaluation.
     */
    private com.eldevan.mountainview.models.forecast.ForecastResponse readcom_hopper_mountainview_models_forecast_ForecastResponse(Parcel parcel$$3) {
        com.eldevan.mountainview.models.forecast.ForecastResponse forecastResponse$$0 = new com.eldevan.mountainview.models.forecast.ForecastResponse();
        List<com.eldevan.mountainview.models.forecast.ForecastInterval> list$$5 = null;
        int int$$4 = parcel$$3 .readInt();
        if (int$$4 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<com.eldevan.mountainview.models.forecast.ForecastInterval>();
            for (int i$$4 = 0; (i$$4 <int$$4); i$$4 ++) {
                com.eldevan.mountainview.models.forecast.ForecastInterval value$$23 = null;
                // Unlike the string lists, each interval element carries its own -1/1 marker, so
                // the list may hold null entries. For example, [interval, null] is written as 2,
                // 1, the interval fields, -1, and is read back with the null in place.
                if ((parcel$$3 .readInt())==(-1)) {
                    value$$23 = null;
                } else {
                    value$$23 = readcom_hopper_mountainview_models_forecast_ForecastInterval(parcel$$3);
                }
                list$$5 .add(value$$23);
            }
        }
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$intervals(forecastResponse$$0, list$$5);
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice(forecastResponse$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$bestRecentPrice(forecastResponse$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice360(forecastResponse$$0, parcel$$3 .readInt());
        // Recommendation comes back through Java serialization and a cast, the same way as the
        // Watch's own recommendation.
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$recommendation(forecastResponse$$0, ((com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation) parcel$$3 .readSerializable()));
        com.eldevan.mountainview.models.forecast.Superlative superlatives$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            superlatives$$0 = null;
        } else {
            superlatives$$0 = readcom_hopper_mountainview_models_forecast_Superlative(parcel$$3);
        }
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$superlatives(forecastResponse$$0, superlatives$$0);
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$currentPeriod(forecastResponse$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FS$priceEvaluation(forecastResponse$$0, ((com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation) parcel$$3 .readSerializable()));
        return forecastResponse$$0;
    }

    /**
     * Reads a ForecastInterval: expectedChange, an optional start Day, priceMaximum, an optional
     * end Day, a serialized State and priceMinimum. Start and end share
     * readcom_hopper_mountainview_models_calendar_Day, so each call consumes one full Day
     * including its nested Month.
     */
    private com.eldevan.mountainview.models.forecast.ForecastInterval readcom_hopper_mountainview_models_forecast_ForecastInterval(Parcel parcel$$3) {
        com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval$$0 = new com.eldevan.mountainview.models.forecast.ForecastInterval();
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$expectedChange(forecastInterval$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.calendar.Day start$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            start$$0 = null;
        } else {
            start$$0 = readcom_hopper_mountainview_models_calendar_Day(parcel$$3);
        }
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$start(forecastInterval$$0, start$$0);
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMaximum(forecastInterval$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.calendar.Day end$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            end$$0 = null;
        } else {
            end$$0 = readcom_hopper_mountainview_models_calendar_Day(parcel$$3);
        }
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$end(forecastInterval$$0, end$$0);
        // The serialized State sits between the end Day and priceMinimum, the same position the
        // writer uses.
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$state(forecastInterval$$0, ((com.eldevan.mountainview.models.forecast.ForecastInterval.State) parcel$$3 .readSerializable()));
        com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMinimum(forecastInterval$$0, parcel$$3 .readInt());
        return forecastInterval$$0;
    }

    /**
     * Reads a Day, which may hold a Month behind its own marker. This helper is shared by interval
     * start, interval end and Superlative lowestSince.
     */
    private com.eldevan.mountainview.models.calendar.Day readcom_hopper_mountainview_models_calendar_Day(Parcel parcel$$3) {
        com.eldevan.mountainview.models.calendar.Day day$$0 = new com.eldevan.mountainview.models.calendar.Day();
        com.eldevan.mountainview.models.calendar.Month month$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            month$$0 = null;
        } else {
            month$$0 = readcom_hopper_mountainview_models_calendar_Month(parcel$$3);
        }
        com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FS$month(day$$0, month$$0);
        com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FS$dayOfMonth(day$$0, parcel$$3 .readInt());
        // validDeparture travels as an int. The writer stores 1 for true and 0 for false, and only
        // 1 reads back as true, so any other value becomes false.
        com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FS$validDeparture(day$$0, (parcel$$3 .readInt() == 1));
        com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FS$name(day$$0, parcel$$3 .readString());
        return day$$0;
    }

    /**
     * Reads a Month's six values, none with a marker: monthOfYear, year, two strings, daysOffset
     * and longName. This is the deepest level of the graph, reached from a Day.
     */
    private com.eldevan.mountainview.models.calendar.Month readcom_hopper_mountainview_models_calendar_Month(Parcel parcel$$3) {
        com.eldevan.mountainview.models.calendar.Month month$$0 = new com.eldevan.mountainview.models.calendar.Month();
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$monthOfYear(month$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$year(month$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$stringVersion(month$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$shortName(month$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$daysOffset(month$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FS$longName(month$$0, parcel$$3 .readString());
        return month$$0;
    }

    /**
     * Reads a Superlative: an optional lowestSince Day, then lowestRecentBy, which is a boxed
     * Integer and so may be null.
     */
    private com.eldevan.mountainview.models.forecast.Superlative readcom_hopper_mountainview_models_forecast_Superlative(Parcel parcel$$3) {
        com.eldevan.mountainview.models.forecast.Superlative superlative$$0 = new com.eldevan.mountainview.models.forecast.Superlative();
        com.eldevan.mountainview.models.calendar.Day lowestSince$$0 = null;
        if ((parcel$$3 .readInt())==(-1)) {
            lowestSince$$0 = null;
        } else {
            lowestSince$$0 = readcom_hopper_mountainview_models_calendar_Day(parcel$$3);
        }
        com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FS$lowestSince(superlative$$0, lowestSince$$0);
        Integer lowestRecentBy$$0 = null;
        // lowestRecentBy has a marker before its value. A negative marker yields null; otherwise a
        // second readInt gives the number. For example, a value of 5 is stored as 1, 5, while null
        // is stored as -1 alone.
        int int$$6 = parcel$$3 .readInt();
        if (int$$6 < 0) {
            lowestRecentBy$$0 = null;
        } else {
            lowestRecentBy$$0 = parcel$$3 .readInt();
        }
        com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FS$lowestRecentBy(superlative$$0, lowestRecentBy$$0);
        return superlative$$0;
    }

    /**
     * Reads an AlertState: alert_id, lowest_price, last_recommendation as a string, a long
     * timestamp, then last_price.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertState readcom_hopper_mountainview_models_alert_Alert_AlertState(Parcel parcel$$3) {
        com.eldevan.mountainview.models.alert.Alert.AlertState alertState$$0 = new com.eldevan.mountainview.models.alert.Alert.AlertState();
        com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$alert_id(alertState$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$lowest_price(alertState$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_recommendation(alertState$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$timestamp(alertState$$0, parcel$$3 .readLong());
        com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_price(alertState$$0, parcel$$3 .readInt());
        return alertState$$0;
    }

    /**
     * Reads an AlertRecent: alert_id, recent_price and a long timestamp, with no markers.
     */
    private com.eldevan.mountainview.models.alert.Alert.AlertRecent readcom_hopper_mountainview_models_alert_Alert_AlertRecent(Parcel parcel$$3) {
        com.eldevan.mountainview.models.alert.Alert.AlertRecent alertRecent$$0 = new com.eldevan.mountainview.models.alert.Alert.AlertRecent();
        com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$alert_id(alertRecent$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$recent_price(alertRecent$$0, parcel$$3 .readInt());
        com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$timestamp(alertRecent$$0, parcel$$3 .readLong());
        return alertRecent$$0;
    }

    /**
     * Reads an AlertKey as four strings: departure_date, origin, destination, return_date. A swap
     * in order here or in the writer would not fail; it would silently exchange values, because
     * all four have the same type.
     */
    private com.eldevan.mountainview.models.alert.AlertKey readcom_hopper_mountainview_models_alert_AlertKey(Parcel parcel$$3) {
        com.eldevan.mountainview.models.alert.AlertKey alertKey$$0 = new com.eldevan.mountainview.models.alert.AlertKey();
        com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FS$departure_date(alertKey$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FS$origin(alertKey$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FS$destination(alertKey$$0, parcel$$3 .readString());
        com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FS$return_date(alertKey$$0, parcel$$3 .readString());
        return alertKey$$0;
    }

    /**
     * Writes an AirportRegion field by field through AirportRegion$$PackageHelper, in the order
     * readcom_hopper_mountainview_models_AirportRegion reads it back.
     */
    private void writecom_hopper_mountainview_models_AirportRegion(com.eldevan.mountainview.models.airport.AirportRegion airportRegion$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$noContextName(airportRegion$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$shortId(airportRegion$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$cityName(airportRegion$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$displayName(airportRegion$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$name(airportRegion$$1));
        // A null code list is written as -1 alone. Otherwise the size comes first so the reader
        // knows how many strings to consume.
        if (com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$airportIATACodes(airportRegion$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$airportIATACodes(airportRegion$$1).size());
            // The size written above must equal the number of strings written here, so the list
            // must not change while this runs.
            for (String string$$0: com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$airportIATACodes(airportRegion$$1)) {
                parcel$$3 .writeString(string$$0);
            }
        }
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$type(airportRegion$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.airport.AirportRegion$$PackageHelper.accessAirportRegion$FG$fullyQualifiedId(airportRegion$$1));
    }

    /**
     * Writes an Alert in the exact order readcom_hopper_mountainview_models_alert_Alert reads it.
     * Each nested object gets a -1/1 marker, and the watches list gets a size prefix.
     */
    private void writecom_hopper_mountainview_models_alert_Alert(com.eldevan.mountainview.models.alert.Alert alert$$1, Parcel parcel$$3, int flags$$2) {
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$settings(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert_AlertSettings(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$settings(alert$$1), parcel$$3, flags$$2);
        }
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$watches(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$watches(alert$$1).size());
            for (String string$$2: com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$watches(alert$$1)) {
                parcel$$3 .writeString(string$$2);
            }
        }
        // created_on is written with writeLong and has no marker, so it is always present.
        parcel$$3 .writeLong(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$created_on(alert$$1));
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$forecast(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_forecast_ForecastResponse(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$forecast(alert$$1), parcel$$3, flags$$2);
        }
        // Moving this id write without moving the matching read would make the reader take
        // forecast or state data as the id.
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$id(alert$$1));
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$state(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert_AlertState(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$state(alert$$1), parcel$$3, flags$$2);
        }
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$recent(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_alert_Alert_AlertRecent(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$recent(alert$$1), parcel$$3, flags$$2);
        }
        if (com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$key(alert$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_alert_AlertKey(com.eldevan.mountainview.models.alert.Alert$$PackageHelper.accessAlert$FG$key(alert$$1), parcel$$3, flags$$2);
        }
    }

    /**
     * Writes the six AlertSettings values. The reader expects two ints, three strings and a long
     * in exactly this sequence.
     */
    private void writecom_hopper_mountainview_models_alert_Alert_AlertSettings(com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$good_price(alertSettings$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$target_price(alertSettings$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$inflection_date(alertSettings$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$alert_id(alertSettings$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$hurry_date(alertSettings$$1));
        parcel$$3 .writeLong(com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$timestamp(alertSettings$$1));
    }

    /**
     * Writes a ForecastResponse: the interval list first, then the scalar values and the optional
     * Superlative, matching readcom_hopper_mountainview_models_forecast_ForecastResponse.
     */
    private void writecom_hopper_mountainview_models_forecast_ForecastResponse(com.eldevan.mountainview.models.forecast.ForecastResponse forecastResponse$$1, Parcel parcel$$3, int flags$$2) {
        if (com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse$$1).size());
            for (com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval$$1: com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse$$1)) {
                // A null entry inside the list is kept as -1, so the reader puts a null back at
                // the same index instead of losing the position.
                if (forecastInterval$$1 == null) {
                    parcel$$3 .writeInt(-1);
                } else {
                    parcel$$3 .writeInt(1);
                    writecom_hopper_mountainview_models_forecast_ForecastInterval(forecastInterval$$1, parcel$$3, flags$$2);
                }
            }
        }
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice(forecastResponse$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$bestRecentPrice(forecastResponse$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice360(forecastResponse$$1));
        // Written with Java serialization, so the reader gets back an object it must cast. The
        // cast there assumes this exact type.
        parcel$$3 .writeSerializable(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$recommendation(forecastResponse$$1));
        if (com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_forecast_Superlative(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse$$1), parcel$$3, flags$$2);
        }
        parcel$$3 .writeString(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$currentPeriod(forecastResponse$$1));
        parcel$$3 .writeSerializable(com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper.accessForecastResponse$FG$priceEvaluation(forecastResponse$$1));
    }

    /**
     * Writes a ForecastInterval. Start and end each go through
     * writecom_hopper_mountainview_models_calendar_Day behind their own markers, placed between
     * the int fields.
     */
    private void writecom_hopper_mountainview_models_forecast_ForecastInterval(com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$expectedChange(forecastInterval$$1));
        if (com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval$$1), parcel$$3, flags$$2);
        }
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMaximum(forecastInterval$$1));
        if (com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval$$1), parcel$$3, flags$$2);
        }
        parcel$$3 .writeSerializable(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$state(forecastInterval$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMinimum(forecastInterval$$1));
    }

    /**
     * Writes a Day: a marker and the Month if present, then dayOfMonth, validDeparture and name.
     */
    private void writecom_hopper_mountainview_models_calendar_Day(com.eldevan.mountainview.models.calendar.Day day$$1, Parcel parcel$$3, int flags$$2) {
        if (com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FG$month(day$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_calendar_Month(com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FG$month(day$$1), parcel$$3, flags$$2);
        }
        parcel$$3 .writeInt(com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FG$dayOfMonth(day$$1));
        // true becomes 1 and false becomes 0, matching the reader's test against 1.
        parcel$$3 .writeInt(((com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FG$validDeparture(day$$1)) ? 1 : 0));
        parcel$$3 .writeString(com.eldevan.mountainview.models.calendar.Day$$PackageHelper.accessDay$FG$name(day$$1));
    }

    /**
     * Writes a Month's six values. Ints and strings alternate in the same order the reader
     * consumes them.
     */
    private void writecom_hopper_mountainview_models_calendar_Month(com.eldevan.mountainview.models.calendar.Month month$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeInt(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$monthOfYear(month$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$year(month$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$stringVersion(month$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$shortName(month$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$daysOffset(month$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.calendar.Month$$PackageHelper.accessMonth$FG$longName(month$$1));
    }

    /**
     * Writes a Superlative's two optional values, each behind its own -1/1 marker.
     */
    private void writecom_hopper_mountainview_models_forecast_Superlative(com.eldevan.mountainview.models.forecast.Superlative superlative$$1, Parcel parcel$$3, int flags$$2) {
        if (com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            writecom_hopper_mountainview_models_calendar_Day(com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative$$1), parcel$$3, flags$$2);
        }
        if (com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative$$1) == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            // lowestRecentBy is unboxed only after the null check above, so the null case never
            // reaches this writeInt.
            parcel$$3 .writeInt(com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative$$1));
        }
    }

    /**
     * Writes an AlertState. The timestamp is a long placed between two ints, and the reader
     * matches it with readLong at the same position.
     */
    private void writecom_hopper_mountainview_models_alert_Alert_AlertState(com.eldevan.mountainview.models.alert.Alert.AlertState alertState$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$alert_id(alertState$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$lowest_price(alertState$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_recommendation(alertState$$1));
        parcel$$3 .writeLong(com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$timestamp(alertState$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_price(alertState$$1));
    }

    /**
     * Writes an AlertRecent as a string, an int and a long.
     */
    private void writecom_hopper_mountainview_models_alert_Alert_AlertRecent(com.eldevan.mountainview.models.alert.Alert.AlertRecent alertRecent$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$alert_id(alertRecent$$1));
        parcel$$3 .writeInt(com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$recent_price(alertRecent$$1));
        parcel$$3 .writeLong(com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$timestamp(alertRecent$$1));
    }

    /**
     * Writes the four AlertKey strings in the order
     * readcom_hopper_mountainview_models_alert_AlertKey reads them.
     */
    private void writecom_hopper_mountainview_models_alert_AlertKey(com.eldevan.mountainview.models.alert.AlertKey alertKey$$1, Parcel parcel$$3, int flags$$2) {
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FG$departure_date(alertKey$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FG$origin(alertKey$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FG$destination(alertKey$$1));
        parcel$$3 .writeString(com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper.accessAlertKey$FG$return_date(alertKey$$1));
    }

    /**
     * Reports no special contents, such as file descriptors, in the flattened data.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped Watch. After the Parcel constructor runs, this is a newly built Watch,
     * not the object that was written.
     */
    @Override
    public com.eldevan.mountainview.models.Watch getParcel() {
        return watch$$2;
    }

    /**
     * Factory that Android uses to create instances from a Parcel and to allocate arrays of them.
     */
    private final static class Creator
        implements android.os.Parcelable.Creator<Watch$$Parcelable>
    {

        /**
         * Delegates to the Parcel constructor, which must consume exactly what writeToParcel
         * produced.
         */
        @Override
        public Watch$$Parcelable createFromParcel(Parcel parcel) {
            return new Watch$$Parcelable(parcel);
        }

        /**
         * Returns an array of the requested size in which every slot starts as null.
         */
        @Override
        public Watch$$Parcelable[] newArray(int size) {
            return new Watch$$Parcelable[size] ;
        }

    }

}
