/*
 * Converts a DeviceState object graph to and from an Android Parcel, and wraps the object for the
 * org.parceler ParcelWrapper contract. The parcel constructor builds a fresh DeviceState by
 * calling the read helpers, which descend through supplementary data, the device, alerts,
 * forecasts and calendar days. writeToParcel walks the same graph through the matching write
 * helpers. Each read helper must consume exactly the values its write helper produces, in the same
 * order, because a Parcel is a flat stream with no field names. A nullable object is preceded by
 * an int marker of -1 or 1, and a list or array by its length, or by -1 when it is null.
 */
package com.eldevan.mountainview.models.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.AirportSuggestion$$PackageHelper;
import com.eldevan.mountainview.models.airport.AirportSuggestion$TypedLabel$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.Alert$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertRecent$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertSettings$$PackageHelper;
import com.eldevan.mountainview.models.alert.Alert$AlertState$$PackageHelper;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.AlertKey$$PackageHelper;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Day$$PackageHelper;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.Month$$PackageHelper;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastInterval$$PackageHelper;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.ForecastResponse$$PackageHelper;
import com.eldevan.mountainview.models.forecast.Superlative;
import com.eldevan.mountainview.models.forecast.Superlative$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one DeviceState and serves both directions: the Parcel constructor decodes, writeToParcel
 * encodes, and getParcel hands the wrapped object back to the caller.
 */
public class DeviceState$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState> {

  /**
   * The wrapped object. Either constructor sets it once, and writeToParcel and getParcel read it.
   * Decoding always produces a new instance rather than reusing an existing one.
   */
  private com.eldevan.mountainview.models.device.DeviceState deviceState;

  /**
   * Decodes in the order writeToParcel encodes: the supplementary data marker and body first, then
   * the device marker and body. A marker of -1 yields null, and any other int is taken as present,
   * though the writer only emits 1.
   */
  public DeviceState$$Parcelable(Parcel parcel$$0) {
    com.eldevan.mountainview.models.device.DeviceState deviceState$$0;
    // DeviceState is built with its no-argument constructor, and its data and device fields are
    // assigned directly afterwards.
    deviceState$$0 = new com.eldevan.mountainview.models.device.DeviceState();
    DeviceState.SupplementaryData supplementaryData$$0;
    if (parcel$$0.readInt() == -1) {
      supplementaryData$$0 = null;
    } else {
      supplementaryData$$0 = readSupplementaryData(parcel$$0);
    }
    deviceState$$0.data = supplementaryData$$0;
    DeviceState.Device device$$0;
    if (parcel$$0.readInt() == -1) {
      device$$0 = null;
    } else {
      device$$0 = readDevice(parcel$$0);
    }
    deviceState$$0.device = device$$0;
    deviceState = deviceState$$0;
  }

  /**
   * Wraps an existing object for writing by keeping the reference, so whatever state the object
   * has when writeToParcel runs is what gets encoded.
   */
  public DeviceState$$Parcelable(com.eldevan.mountainview.models.device.DeviceState deviceState$$1) {
    deviceState = deviceState$$1;
  }

  /**
   * Writes the two top-level sections as marker then body: -1 alone for a null section, or 1
   * followed by the nested fields. For example, a state with null data and a present device writes
   * -1, then 1, then everything writeDevice emits. The flags value is handed unchanged to every
   * nested writer.
   */
  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (deviceState.data == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeSupplementaryData(deviceState.data, parcel$$1, flags);
    }
    if (deviceState.device == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeDevice(deviceState.device, parcel$$1, flags);
    }
  }

  /**
   * Returns 0 because the graph is written only as ints, longs, strings and Serializable values,
   * with no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped DeviceState, which after decoding is the instance rebuilt by the parcel
   * constructor.
   */
  @Override
  public com.eldevan.mountainview.models.device.DeviceState getParcel() {
    return deviceState;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel. The
   * nested creator has a private constructor, and this field holds the only instance created in
   * this file.
   */
  public static final Creator$$9 CREATOR = new Creator$$9();

  /**
   * Reads the regions list as a length int, where a negative value means null, then reads each
   * element as a presence marker followed by an airport suggestion whenever the marker is not -1.
   * For example, ints 2, 1, a suggestion, then -1 give a two-entry list whose second entry is
   * null. A length of 0 gives an empty list, not null.
   */
  private DeviceState.SupplementaryData readSupplementaryData(Parcel parcel$$2) {
    ArrayList<com.eldevan.mountainview.models.airport.AirportSuggestion> regions = null;
    int length = parcel$$2.readInt();
    if (length < 0) {
      regions = null;
    } else {
      regions = new ArrayList<com.eldevan.mountainview.models.airport.AirportSuggestion>();
      for (int i$$2 = 0; i$$2 < length; i$$2++) {
        com.eldevan.mountainview.models.airport.AirportSuggestion string$$0;
        if (parcel$$2.readInt() == -1) {
          string$$0 = null;
        } else {
          string$$0 = (com.eldevan.mountainview.models.airport.AirportSuggestion) readAirportSuggestion(parcel$$2);
        }
        regions.add(string$$0);
      }
    }
    // SupplementaryData is built empty and regions is the only field filled, matching
    // writeSupplementaryData, which writes nothing else.
    com.eldevan.mountainview.models.device.DeviceState.SupplementaryData supplementaryData = new com.eldevan.mountainview.models.device.DeviceState.SupplementaryData();
    supplementaryData.regions = regions;
    return supplementaryData;
  }

  /**
   * Reads fields in the exact order writeAirportSuggestion emits them: the labels array, id, the
   * airport IATA code array, the typed label array, suggest type, display name, mode and the ISO
   * codes. All eight are then passed to the constructor in that order.
   */
  private AirportSuggestion readAirportSuggestion(Parcel parcel$$3) {
    String[] stringArray = null;
    // A string array carries only a length prefix, with no marker per element. readString returns
    // null for a string written as null, so null entries survive the round trip.
    int length = parcel$$3.readInt();
    if (length < 0) {
      stringArray = null;
    } else {
      stringArray = new String[length];
      for (int i$$3 = 0; i$$3 < length; i$$3++) {
        stringArray[i$$3] = parcel$$3.readString();
      }
    }
    String id$$2 = parcel$$3.readString();
    String[] stringArray$$0 = null;
    int length$$0 = parcel$$3.readInt();
    if (length$$0 < 0) {
      stringArray$$0 = null;
    } else {
      stringArray$$0 = new String[length$$0];
      for (int i$$5 = 0; i$$5 < length$$0; i$$5++) {
        stringArray$$0[i$$5] = parcel$$3.readString();
      }
    }
    com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel[] typedLabelArray = null;
    int length$$1 = parcel$$3.readInt();
    if (length$$1 < 0) {
      typedLabelArray = null;
    } else {
      // Unlike the string arrays, each typed label has its own -1 or 1 marker, because the
      // elements are objects decoded by readAirportSuggestionTypedLabel.
      typedLabelArray = new com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel[length$$1];
      for (int i$$7 = 0; i$$7 < length$$1; i$$7++) {
        com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typedLabel$$0;
        if (parcel$$3.readInt() == -1) {
          typedLabel$$0 = null;
        } else {
          typedLabel$$0 = (com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel) readAirportSuggestionTypedLabel(parcel$$3);
        }
        typedLabelArray[i$$7] = typedLabel$$0;
      }
    }
    String suggestType$$2 = parcel$$3.readString();
    String displayName$$0 = parcel$$3.readString();
    // mode is a primitive int written without a marker, so it can never decode as null.
    int mode$$0 = parcel$$3.readInt();
    com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes$$0;
    if (parcel$$3.readInt() == -1) {
      isoCodes$$0 = null;
    } else {
      isoCodes$$0 = (com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes) readAirportSuggestionIsoCodes(parcel$$3);
    }
    com.eldevan.mountainview.models.airport.AirportSuggestion airportSuggestion = new AirportSuggestion(stringArray, id$$2, stringArray$$0, typedLabelArray, suggestType$$2, displayName$$0, mode$$0, isoCodes$$0);
    return airportSuggestion;
  }

  /**
   * Reads the label type string, then the label text array as a length (-1 for null) followed by
   * that many strings, mirroring writeAirportSuggestionTypedLabel.
   */
  private AirportSuggestion.TypedLabel readAirportSuggestionTypedLabel(Parcel parcel$$4) {
    String labelType$$0 = parcel$$4.readString();
    String[] stringArray$$1 = null;
    int length$$2 = parcel$$4.readInt();
    if (length$$2 < 0) {
      stringArray$$1 = null;
    } else {
      stringArray$$1 = new String[length$$2];
      for (int i$$10 = 0; i$$10 < length$$2; i$$10++) {
        stringArray$$1[i$$10] = parcel$$4.readString();
      }
    }
    com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typedLabel = new AirportSuggestion.TypedLabel(labelType$$0, stringArray$$1);
    return typedLabel;
  }

  /**
   * Reads country code and then currency code. Swapping these two reads, or the two writes in
   * writeAirportSuggestionIsoCodes, would raise no error and would silently exchange the values,
   * since both are plain strings.
   */
  private AirportSuggestion.IsoCodes readAirportSuggestionIsoCodes(Parcel parcel$$5) {
    String countryCode$$0 = parcel$$5.readString();
    String currencyCode$$0 = parcel$$5.readString();
    com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes = new AirportSuggestion.IsoCodes(countryCode$$0, currencyCode$$0);
    return isoCodes;
  }

  /**
   * Rebuilds a Device in writeDevice order: app, GCM config, alerts, preferences and system, each
   * behind a marker or a length. These are followed by the unmarked created_on long, id string and
   * notification_count int.
   */
  private DeviceState.Device readDevice(Parcel parcel$$6) {
    com.eldevan.mountainview.models.device.DeviceState.Device device$$1 = new com.eldevan.mountainview.models.device.DeviceState.Device();
    DeviceState.AppInfo app$$1;
    if (parcel$$6.readInt() == -1) {
      app$$1 = null;
    } else {
      app$$1 = readAppInfo(parcel$$6);
    }
    device$$1.app = app$$1;
    DeviceState.GcmConfig gcm$$0;
    if (parcel$$6.readInt() == -1) {
      gcm$$0 = null;
    } else {
      gcm$$0 = readGcmConfig(parcel$$6);
    }
    device$$1.gcm = gcm$$0;
    // Alerts use the same list layout as regions: a length or -1, then a marker per element. Each
    // non-null element is decoded by readAlert, which in turn reads forecasts and days, so a
    // single alert can consume many values from the stream.
    ArrayList<com.eldevan.mountainview.models.alert.Alert> alerts = null;
    int length$$3 = parcel$$6.readInt();
    if (length$$3 < 0) {
      alerts = null;
    } else {
      alerts = new ArrayList<com.eldevan.mountainview.models.alert.Alert>();
      for (int i$$11 = 0; i$$11 < length$$3; i$$11++) {
        com.eldevan.mountainview.models.alert.Alert alert$$0;
        if (parcel$$6.readInt() == -1) {
          alert$$0 = null;
        } else {
          alert$$0 = (com.eldevan.mountainview.models.alert.Alert) readAlert(parcel$$6);
        }
        alerts.add(alert$$0);
      }
    }
    device$$1.alerts = alerts;
    DeviceState.Preferences preferences$$0;
    if (parcel$$6.readInt() == -1) {
      preferences$$0 = null;
    } else {
      preferences$$0 = readPreferences(parcel$$6);
    }
    device$$1.preferences = preferences$$0;
    com.eldevan.mountainview.models.device.DeviceState.DeviceSystem system$$0;
    if (parcel$$6.readInt() == -1) {
      system$$0 = null;
    } else {
      system$$0 = (com.eldevan.mountainview.models.device.DeviceState.DeviceSystem) readDeviceSystem(parcel$$6);
    }
    device$$1.system = system$$0;
    // These three trailing primitives have no markers and must be read as long, string and int in
    // exactly this order. Reading any of them as a different type would misalign every later
    // value.
    device$$1.created_on = parcel$$6.readLong();
    device$$1.id = parcel$$6.readString();
    device$$1.notification_count = parcel$$6.readInt();
    return device$$1;
  }

  /**
   * Reads id and then version and passes both to the AppInfo constructor, mirroring writeAppInfo.
   */
  private DeviceState.AppInfo readAppInfo(Parcel parcel$$7) {
    String id$$3 = parcel$$7.readString();
    String version$$0 = parcel$$7.readString();
    com.eldevan.mountainview.models.device.DeviceState.AppInfo appInfo = new com.eldevan.mountainview.models.device.DeviceState.AppInfo(id$$3, version$$0);
    return appInfo;
  }

  /**
   * The registration id goes through the constructor, while app_id is assigned afterwards. Both
   * are read in the order writeGcmConfig writes them: registration_id, then app_id.
   */
  private DeviceState.GcmConfig readGcmConfig(Parcel parcel$$8) {
    String registrationId$$0 = parcel$$8.readString();
    com.eldevan.mountainview.models.device.DeviceState.GcmConfig gcmConfig = new com.eldevan.mountainview.models.device.DeviceState.GcmConfig(registrationId$$0);
    gcmConfig.app_id = parcel$$8.readString();
    return gcmConfig;
  }

  /**
   * Creates an empty Alert and fills its fields in writeAlert order: settings, watches,
   * created_on, forecast, id, state, recent and key. Watches is a string list with only a length
   * prefix, and each of the other nested objects follows a -1 or 1 marker.
   */
  private Alert readAlert(Parcel parcel$$9) {
    com.eldevan.mountainview.models.alert.Alert alert$$1 = new com.eldevan.mountainview.models.alert.Alert();
    com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings$$0;
    if (parcel$$9.readInt() == -1) {
      alertSettings$$0 = null;
    } else {
      alertSettings$$0 = (com.eldevan.mountainview.models.alert.Alert.AlertSettings) readAlertSettings(parcel$$9);
    }
    // Alert's fields are assigned through static methods of its package helper rather than
    // directly, unlike the DeviceState types in this file, whose fields are set by plain
    // assignment.
    Alert$$PackageHelper.accessAlert$FS$settings(alert$$1, alertSettings$$0);
    ArrayList<String> watches$$0 = null;
    int length$$4 = parcel$$9.readInt();
    if (length$$4 < 0) {
      watches$$0 = null;
    } else {
      watches$$0 = new ArrayList<String>();
      for (int i$$12 = 0; i$$12 < length$$4; i$$12++) {
        watches$$0.add(parcel$$9.readString());
      }
    }
    Alert$$PackageHelper.accessAlert$FS$watches(alert$$1, watches$$0);
    Alert$$PackageHelper.accessAlert$FS$created_on(alert$$1, parcel$$9.readLong());
    com.eldevan.mountainview.models.forecast.ForecastResponse forecast$$1;
    if (parcel$$9.readInt() == -1) {
      forecast$$1 = null;
    } else {
      forecast$$1 = (com.eldevan.mountainview.models.forecast.ForecastResponse) readForecastResponse(parcel$$9);
    }
    Alert$$PackageHelper.accessAlert$FS$forecast(alert$$1, forecast$$1);
    Alert$$PackageHelper.accessAlert$FS$id(alert$$1, parcel$$9.readString());
    com.eldevan.mountainview.models.alert.Alert.AlertState state$$0;
    if (parcel$$9.readInt() == -1) {
      state$$0 = null;
    } else {
      state$$0 = (com.eldevan.mountainview.models.alert.Alert.AlertState) readAlertState(parcel$$9);
    }
    Alert$$PackageHelper.accessAlert$FS$state(alert$$1, state$$0);
    com.eldevan.mountainview.models.alert.Alert.AlertRecent recent$$0;
    if (parcel$$9.readInt() == -1) {
      recent$$0 = null;
    } else {
      recent$$0 = (com.eldevan.mountainview.models.alert.Alert.AlertRecent) readAlertRecent(parcel$$9);
    }
    Alert$$PackageHelper.accessAlert$FS$recent(alert$$1, recent$$0);
    com.eldevan.mountainview.models.alert.AlertKey key$$0;
    if (parcel$$9.readInt() == -1) {
      key$$0 = null;
    } else {
      key$$0 = (com.eldevan.mountainview.models.alert.AlertKey) readAlertKey(parcel$$9);
    }
    Alert$$PackageHelper.accessAlert$FS$key(alert$$1, key$$0);
    return alert$$1;
  }

  /**
   * Reads two ints, three strings and a long in the order writeAlertSettings writes good_price,
   * target_price, inflection_date, alert_id, hurry_date and timestamp.
   */
  private Alert.AlertSettings readAlertSettings(Parcel parcel$$10) {
    com.eldevan.mountainview.models.alert.Alert.AlertSettings alertSettings = new com.eldevan.mountainview.models.alert.Alert.AlertSettings();
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$good_price(alertSettings, parcel$$10.readInt());
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$target_price(alertSettings, parcel$$10.readInt());
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$inflection_date(alertSettings, parcel$$10.readString());
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$alert_id(alertSettings, parcel$$10.readString());
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$hurry_date(alertSettings, parcel$$10.readString());
    Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FS$timestamp(alertSettings, parcel$$10.readLong());
    return alertSettings;
  }

  /**
   * Rebuilds a forecast in this order: the intervals list with a marker per element, three price
   * ints, the recommendation as a Serializable, the optional superlatives, the current period
   * string, and the price evaluation as a Serializable.
   */
  private ForecastResponse readForecastResponse(Parcel parcel$$11) {
    com.eldevan.mountainview.models.forecast.ForecastResponse forecastResponse = new com.eldevan.mountainview.models.forecast.ForecastResponse();
    ArrayList<com.eldevan.mountainview.models.forecast.ForecastInterval> intervals$$0 = null;
    int length$$5 = parcel$$11.readInt();
    if (length$$5 < 0) {
      intervals$$0 = null;
    } else {
      intervals$$0 = new ArrayList<com.eldevan.mountainview.models.forecast.ForecastInterval>();
      for (int i$$16 = 0; i$$16 < length$$5; i$$16++) {
        com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval$$0;
        if (parcel$$11.readInt() == -1) {
          forecastInterval$$0 = null;
        } else {
          forecastInterval$$0 = (com.eldevan.mountainview.models.forecast.ForecastInterval) readForecastInterval(parcel$$11);
        }
        intervals$$0.add(forecastInterval$$0);
      }
    }
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$intervals(forecastResponse, intervals$$0);
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice(forecastResponse, parcel$$11.readInt());
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$bestRecentPrice(forecastResponse, parcel$$11.readInt());
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$targetPrice360(forecastResponse, parcel$$11.readInt());
    // readSerializable returns a plain object, which is cast to the Recommendation type. A null
    // written by writeSerializable comes back as null, so this field needs no separate marker.
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$recommendation(forecastResponse, (com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation) parcel$$11.readSerializable());
    com.eldevan.mountainview.models.forecast.Superlative superlatives$$0;
    if (parcel$$11.readInt() == -1) {
      superlatives$$0 = null;
    } else {
      superlatives$$0 = (com.eldevan.mountainview.models.forecast.Superlative) readSuperlative(parcel$$11);
    }
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$superlatives(forecastResponse, superlatives$$0);
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$currentPeriod(forecastResponse, parcel$$11.readString());
    ForecastResponse$$PackageHelper.accessForecastResponse$FS$priceEvaluation(forecastResponse, (com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation) parcel$$11.readSerializable());
    return forecastResponse;
  }

  /**
   * Reads expectedChange, an optional start day, priceMaximum, an optional end day, the state as a
   * Serializable and priceMinimum, mirroring writeForecastInterval. Start and end both go through
   * readDay, so the two days share one layout.
   */
  private ForecastInterval readForecastInterval(Parcel parcel$$12) {
    com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval = new com.eldevan.mountainview.models.forecast.ForecastInterval();
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$expectedChange(forecastInterval, parcel$$12.readInt());
    com.eldevan.mountainview.models.calendar.Day start$$1;
    if (parcel$$12.readInt() == -1) {
      start$$1 = null;
    } else {
      start$$1 = (com.eldevan.mountainview.models.calendar.Day) readDay(parcel$$12);
    }
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$start(forecastInterval, start$$1);
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMaximum(forecastInterval, parcel$$12.readInt());
    com.eldevan.mountainview.models.calendar.Day end$$1;
    if (parcel$$12.readInt() == -1) {
      end$$1 = null;
    } else {
      end$$1 = (com.eldevan.mountainview.models.calendar.Day) readDay(parcel$$12);
    }
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$end(forecastInterval, end$$1);
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$state(forecastInterval, (com.eldevan.mountainview.models.forecast.ForecastInterval.State) parcel$$12.readSerializable());
    ForecastInterval$$PackageHelper.accessForecastInterval$FS$priceMinimum(forecastInterval, parcel$$12.readInt());
    return forecastInterval;
  }

  /**
   * Reads the optional month, then dayOfMonth, the validDeparture flag and the name. The flag is
   * stored as an int and only 1 decodes as true, while writeDay writes 1 or 0. For example, ints
   * 1, a month, 14, 1 and then a name string give a valid-departure day 14 with its month present.
   */
  private Day readDay(Parcel parcel$$13) {
    com.eldevan.mountainview.models.calendar.Day day = new com.eldevan.mountainview.models.calendar.Day();
    com.eldevan.mountainview.models.calendar.Month month$$0;
    if (parcel$$13.readInt() == -1) {
      month$$0 = null;
    } else {
      month$$0 = (com.eldevan.mountainview.models.calendar.Month) readMonth(parcel$$13);
    }
    Day$$PackageHelper.accessDay$FS$month(day, month$$0);
    Day$$PackageHelper.accessDay$FS$dayOfMonth(day, parcel$$13.readInt());
    Day$$PackageHelper.accessDay$FS$validDeparture(day, (parcel$$13.readInt() == 1));
    Day$$PackageHelper.accessDay$FS$name(day, parcel$$13.readString());
    return day;
  }

  /**
   * Reads monthOfYear, year, stringVersion, shortName, daysOffset and longName. Ints and strings
   * alternate here, so the order must match writeMonth exactly.
   */
  private Month readMonth(Parcel parcel$$14) {
    com.eldevan.mountainview.models.calendar.Month month$$1 = new com.eldevan.mountainview.models.calendar.Month();
    Month$$PackageHelper.accessMonth$FS$monthOfYear(month$$1, parcel$$14.readInt());
    Month$$PackageHelper.accessMonth$FS$year(month$$1, parcel$$14.readInt());
    Month$$PackageHelper.accessMonth$FS$stringVersion(month$$1, parcel$$14.readString());
    Month$$PackageHelper.accessMonth$FS$shortName(month$$1, parcel$$14.readString());
    Month$$PackageHelper.accessMonth$FS$daysOffset(month$$1, parcel$$14.readInt());
    Month$$PackageHelper.accessMonth$FS$longName(month$$1, parcel$$14.readString());
    return month$$1;
  }

  /**
   * Reads the optional lowestSince day, then the boxed lowestRecentBy as a marker int, where any
   * negative value means null. The value follows only when it is present. For example, 1 then 5
   * gives 5, while -1 alone gives null and consumes no further int.
   */
  private Superlative readSuperlative(Parcel parcel$$15) {
    com.eldevan.mountainview.models.forecast.Superlative superlative = new com.eldevan.mountainview.models.forecast.Superlative();
    com.eldevan.mountainview.models.calendar.Day lowestSince$$0;
    if (parcel$$15.readInt() == -1) {
      lowestSince$$0 = null;
    } else {
      lowestSince$$0 = (com.eldevan.mountainview.models.calendar.Day) readDay(parcel$$15);
    }
    Superlative$$PackageHelper.accessSuperlative$FS$lowestSince(superlative, lowestSince$$0);
    Integer lowestRecentBy$$0 = null;
    int lowestRecentByMarker = parcel$$15.readInt();
    if (lowestRecentByMarker < 0) {
      lowestRecentBy$$0 = null;
    } else {
      lowestRecentBy$$0 = parcel$$15.readInt();
    }
    Superlative$$PackageHelper.accessSuperlative$FS$lowestRecentBy(superlative, lowestRecentBy$$0);
    return superlative;
  }

  /**
   * Reads alert_id, lowest_price, last_recommendation, timestamp and last_price in writeAlertState
   * order, with the types string, int, string, long and int.
   */
  private Alert.AlertState readAlertState(Parcel parcel$$16) {
    com.eldevan.mountainview.models.alert.Alert.AlertState alertState = new com.eldevan.mountainview.models.alert.Alert.AlertState();
    Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$alert_id(alertState, parcel$$16.readString());
    Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$lowest_price(alertState, parcel$$16.readInt());
    Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_recommendation(alertState, parcel$$16.readString());
    Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$timestamp(alertState, parcel$$16.readLong());
    Alert$AlertState$$PackageHelper.accessAlert$AlertState$FS$last_price(alertState, parcel$$16.readInt());
    return alertState;
  }

  /**
   * Reads alert_id, recent_price and timestamp as a string, an int and a long, matching
   * writeAlertRecent.
   */
  private Alert.AlertRecent readAlertRecent(Parcel parcel$$17) {
    com.eldevan.mountainview.models.alert.Alert.AlertRecent alertRecent = new com.eldevan.mountainview.models.alert.Alert.AlertRecent();
    Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$alert_id(alertRecent, parcel$$17.readString());
    Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$recent_price(alertRecent, parcel$$17.readInt());
    Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FS$timestamp(alertRecent, parcel$$17.readLong());
    return alertRecent;
  }

  /**
   * Reads the four strings departure_date, origin, destination and return_date. All four are
   * strings, so reordering them here or in writeAlertKey would raise no error but would swap
   * values.
   */
  private AlertKey readAlertKey(Parcel parcel$$18) {
    com.eldevan.mountainview.models.alert.AlertKey alertKey = new com.eldevan.mountainview.models.alert.AlertKey();
    AlertKey$$PackageHelper.accessAlertKey$FS$departure_date(alertKey, parcel$$18.readString());
    AlertKey$$PackageHelper.accessAlertKey$FS$origin(alertKey, parcel$$18.readString());
    AlertKey$$PackageHelper.accessAlertKey$FS$destination(alertKey, parcel$$18.readString());
    AlertKey$$PackageHelper.accessAlertKey$FS$return_date(alertKey, parcel$$18.readString());
    return alertKey;
  }

  /**
   * Reads locale and then currency, and passes them to the Preferences constructor in that order.
   */
  private DeviceState.Preferences readPreferences(Parcel parcel$$19) {
    String locale$$0 = parcel$$19.readString();
    String currency$$0 = parcel$$19.readString();
    com.eldevan.mountainview.models.device.DeviceState.Preferences preferences = new com.eldevan.mountainview.models.device.DeviceState.Preferences(locale$$0, currency$$0);
    return preferences;
  }

  /**
   * Builds an empty DeviceSystem and assigns name, version and hardware directly, in
   * writeDeviceSystem order.
   */
  private com.eldevan.mountainview.models.device.DeviceState.DeviceSystem readDeviceSystem(Parcel parcel$$20) {
    com.eldevan.mountainview.models.device.DeviceState.DeviceSystem deviceSystem = new com.eldevan.mountainview.models.device.DeviceState.DeviceSystem();
    deviceSystem.name = parcel$$20.readString();
    deviceSystem.version = parcel$$20.readString();
    deviceSystem.hardware = parcel$$20.readString();
    return deviceSystem;
  }

  /**
   * Writes -1 for a null regions list. Otherwise it writes the list size, then each entry as -1
   * for null, or as 1 followed by the suggestion. The list is iterated as a Collection, and
   * readSupplementaryData always rebuilds it as an ArrayList, so the original list class is not
   * kept.
   */
  private void writeSupplementaryData(com.eldevan.mountainview.models.device.DeviceState.SupplementaryData supplementaryData, Parcel parcel$$21, int flags$$0) {
    if (supplementaryData.regions == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(supplementaryData.regions.size());
      for (com.eldevan.mountainview.models.airport.AirportSuggestion airportSuggestion : ((java.util.Collection<com.eldevan.mountainview.models.airport.AirportSuggestion>)supplementaryData.regions)) {
        if (airportSuggestion == null) {
          parcel$$21.writeInt(-1);
        } else {
          parcel$$21.writeInt(1);
          writeAirportSuggestion(airportSuggestion, parcel$$21, flags$$0);
        }
      }
    }
  }

  /**
   * Writes labels, id, IATA codes, typed labels, suggest type, display name, mode and ISO codes.
   * String arrays get a length and then the raw strings, typed labels get a length and then a
   * marker per element, and the ISO codes get a single marker. This order defines the layout that
   * readAirportSuggestion relies on.
   */
  private void writeAirportSuggestion(AirportSuggestion airportSuggestion, Parcel parcel$$22, int flags$$1) {
    if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion) == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion).length);
      for (String string : ((java.lang.String[])AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion))) {
        parcel$$22.writeString(string);
      }
    }
    parcel$$22.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$id(airportSuggestion));
    if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion) == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion).length);
      for (String string$$0 : ((java.lang.String[])AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion))) {
        parcel$$22.writeString(string$$0);
      }
    }
    if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion) == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion).length);
      for (AirportSuggestion.TypedLabel typedLabel : ((com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel[])AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion))) {
        if (typedLabel == null) {
          parcel$$22.writeInt(-1);
        } else {
          parcel$$22.writeInt(1);
          writeAirportSuggestionTypedLabel(typedLabel, parcel$$22, flags$$1);
        }
      }
    }
    parcel$$22.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$suggest_type(airportSuggestion));
    parcel$$22.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$displayName(airportSuggestion));
    parcel$$22.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$mode(airportSuggestion));
    if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$isoCodes(airportSuggestion) == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      writeAirportSuggestionIsoCodes(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$isoCodes(airportSuggestion), parcel$$22, flags$$1);
    }
  }

  /**
   * Writes the label type, then the label text array as its length followed by the strings, or as
   * -1 when the array is null.
   */
  private void writeAirportSuggestionTypedLabel(AirportSuggestion.TypedLabel typedLabel$$1, Parcel parcel$$23, int flags$$2) {
    parcel$$23.writeString(AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_type(typedLabel$$1));
    if (AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel$$1) == null) {
      parcel$$23.writeInt(-1);
    } else {
      parcel$$23.writeInt(AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel$$1).length);
      for (String string$$1 : ((java.lang.String[])AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel$$1))) {
        parcel$$23.writeString(string$$1);
      }
    }
  }

  /**
   * Writes country code and then currency code, the order in which readAirportSuggestionIsoCodes
   * reads them.
   */
  private void writeAirportSuggestionIsoCodes(com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes, Parcel parcel$$24, int flags$$3) {
    parcel$$24.writeString(isoCodes.countryCode);
    parcel$$24.writeString(isoCodes.currencyCode);
  }

  /**
   * Writes app, gcm, alerts, preferences and system. A null field is written as -1 alone, and a
   * present one as 1 (or, for alerts, the list size) followed by its body. The created_on, id and
   * notification_count primitives come last. For example, a device with no app, a GCM config and
   * an empty alert list starts -1, 1, registration_id, app_id, 0.
   */
  private void writeDevice(com.eldevan.mountainview.models.device.DeviceState.Device device$$2, Parcel parcel$$25, int flags$$4) {
    if (device$$2.app == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writeAppInfo(device$$2.app, parcel$$25, flags$$4);
    }
    if (device$$2.gcm == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writeGcmConfig(device$$2.gcm, parcel$$25, flags$$4);
    }
    if (device$$2.alerts == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(device$$2.alerts.size());
      for (com.eldevan.mountainview.models.alert.Alert alert$$2 : ((java.util.Collection<com.eldevan.mountainview.models.alert.Alert>)device$$2.alerts)) {
        if (alert$$2 == null) {
          parcel$$25.writeInt(-1);
        } else {
          parcel$$25.writeInt(1);
          writeAlert(alert$$2, parcel$$25, flags$$4);
        }
      }
    }
    if (device$$2.preferences == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writePreferences(device$$2.preferences, parcel$$25, flags$$4);
    }
    if (device$$2.system == null) {
      parcel$$25.writeInt(-1);
    } else {
      parcel$$25.writeInt(1);
      writeDeviceSystem(device$$2.system, parcel$$25, flags$$4);
    }
    parcel$$25.writeLong(device$$2.created_on);
    parcel$$25.writeString(device$$2.id);
    parcel$$25.writeInt(device$$2.notification_count);
  }

  /**
   * Writes id and then version, which readAppInfo reads back into the AppInfo constructor.
   */
  private void writeAppInfo(com.eldevan.mountainview.models.device.DeviceState.AppInfo appInfo, Parcel parcel$$26, int flags$$5) {
    parcel$$26.writeString(appInfo.id);
    parcel$$26.writeString(appInfo.version);
  }

  /**
   * Writes registration_id and then app_id, the order readGcmConfig expects.
   */
  private void writeGcmConfig(com.eldevan.mountainview.models.device.DeviceState.GcmConfig gcmConfig, Parcel parcel$$27, int flags$$6) {
    parcel$$27.writeString(gcmConfig.registration_id);
    parcel$$27.writeString(gcmConfig.app_id);
  }

  /**
   * Writes the alert's fields through the helper getters in the order readAlert reads them.
   * Watches is written as its size followed by the strings, with no marker per element. The nested
   * settings, forecast, state, recent and key each get a -1 or 1 marker.
   */
  private void writeAlert(Alert alert$$3, Parcel parcel$$28, int flags$$7) {
    if (Alert$$PackageHelper.accessAlert$FG$settings(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writeAlertSettings(Alert$$PackageHelper.accessAlert$FG$settings(alert$$3), parcel$$28, flags$$7);
    }
    if (Alert$$PackageHelper.accessAlert$FG$watches(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(Alert$$PackageHelper.accessAlert$FG$watches(alert$$3).size());
      for (String string$$2 : ((java.util.Collection<java.lang.String>)Alert$$PackageHelper.accessAlert$FG$watches(alert$$3))) {
        parcel$$28.writeString(string$$2);
      }
    }
    // created_on is a primitive long, written unconditionally between the watches list and the
    // forecast marker.
    parcel$$28.writeLong(Alert$$PackageHelper.accessAlert$FG$created_on(alert$$3));
    if (Alert$$PackageHelper.accessAlert$FG$forecast(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writeForecastResponse(Alert$$PackageHelper.accessAlert$FG$forecast(alert$$3), parcel$$28, flags$$7);
    }
    parcel$$28.writeString(Alert$$PackageHelper.accessAlert$FG$id(alert$$3));
    if (Alert$$PackageHelper.accessAlert$FG$state(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writeAlertState(Alert$$PackageHelper.accessAlert$FG$state(alert$$3), parcel$$28, flags$$7);
    }
    if (Alert$$PackageHelper.accessAlert$FG$recent(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writeAlertRecent(Alert$$PackageHelper.accessAlert$FG$recent(alert$$3), parcel$$28, flags$$7);
    }
    if (Alert$$PackageHelper.accessAlert$FG$key(alert$$3) == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      writeAlertKey(Alert$$PackageHelper.accessAlert$FG$key(alert$$3), parcel$$28, flags$$7);
    }
  }

  /**
   * Writes good_price and target_price as ints, then inflection_date, alert_id and hurry_date as
   * strings, then timestamp as a long.
   */
  private void writeAlertSettings(Alert.AlertSettings alertSettings, Parcel parcel$$29, int flags$$8) {
    parcel$$29.writeInt(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$good_price(alertSettings));
    parcel$$29.writeInt(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$target_price(alertSettings));
    parcel$$29.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$inflection_date(alertSettings));
    parcel$$29.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$alert_id(alertSettings));
    parcel$$29.writeString(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$hurry_date(alertSettings));
    parcel$$29.writeLong(Alert$AlertSettings$$PackageHelper.accessAlert$AlertSettings$FG$timestamp(alertSettings));
  }

  /**
   * Writes the intervals with a marker per element, the three price ints, the recommendation via
   * writeSerializable, the optional superlatives, the current period, and the price evaluation via
   * writeSerializable.
   */
  private void writeForecastResponse(ForecastResponse forecastResponse, Parcel parcel$$30, int flags$$9) {
    if (ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse) == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse).size());
      for (com.eldevan.mountainview.models.forecast.ForecastInterval forecastInterval : ((java.util.Collection<com.eldevan.mountainview.models.forecast.ForecastInterval>)ForecastResponse$$PackageHelper.accessForecastResponse$FG$intervals(forecastResponse))) {
        if (forecastInterval == null) {
          parcel$$30.writeInt(-1);
        } else {
          parcel$$30.writeInt(1);
          writeForecastInterval(forecastInterval, parcel$$30, flags$$9);
        }
      }
    }
    parcel$$30.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice(forecastResponse));
    parcel$$30.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$bestRecentPrice(forecastResponse));
    parcel$$30.writeInt(ForecastResponse$$PackageHelper.accessForecastResponse$FG$targetPrice360(forecastResponse));
    // writeSerializable uses Java serialization, which records the value's class, so reading it
    // back needs that same class to be available on the receiving side.
    parcel$$30.writeSerializable(ForecastResponse$$PackageHelper.accessForecastResponse$FG$recommendation(forecastResponse));
    if (ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse) == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      writeSuperlative(ForecastResponse$$PackageHelper.accessForecastResponse$FG$superlatives(forecastResponse), parcel$$30, flags$$9);
    }
    parcel$$30.writeString(ForecastResponse$$PackageHelper.accessForecastResponse$FG$currentPeriod(forecastResponse));
    parcel$$30.writeSerializable(ForecastResponse$$PackageHelper.accessForecastResponse$FG$priceEvaluation(forecastResponse));
  }

  /**
   * Writes the interval fields with the start and end days behind markers and the state via
   * writeSerializable. readForecastInterval reads them in this exact sequence.
   */
  private void writeForecastInterval(ForecastInterval forecastInterval, Parcel parcel$$31, int flags$$10) {
    parcel$$31.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$expectedChange(forecastInterval));
    if (ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval) == null) {
      parcel$$31.writeInt(-1);
    } else {
      parcel$$31.writeInt(1);
      writeDay(ForecastInterval$$PackageHelper.accessForecastInterval$FG$start(forecastInterval), parcel$$31, flags$$10);
    }
    parcel$$31.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMaximum(forecastInterval));
    if (ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval) == null) {
      parcel$$31.writeInt(-1);
    } else {
      parcel$$31.writeInt(1);
      writeDay(ForecastInterval$$PackageHelper.accessForecastInterval$FG$end(forecastInterval), parcel$$31, flags$$10);
    }
    parcel$$31.writeSerializable(ForecastInterval$$PackageHelper.accessForecastInterval$FG$state(forecastInterval));
    parcel$$31.writeInt(ForecastInterval$$PackageHelper.accessForecastInterval$FG$priceMinimum(forecastInterval));
  }

  /**
   * Writes the optional month, the day of month, validDeparture as 1 for true or 0 for false, and
   * the name. It serves the interval start and end days as well as Superlative.lowestSince.
   */
  private void writeDay(Day day, Parcel parcel$$32, int flags$$11) {
    if (Day$$PackageHelper.accessDay$FG$month(day) == null) {
      parcel$$32.writeInt(-1);
    } else {
      parcel$$32.writeInt(1);
      writeMonth(Day$$PackageHelper.accessDay$FG$month(day), parcel$$32, flags$$11);
    }
    parcel$$32.writeInt(Day$$PackageHelper.accessDay$FG$dayOfMonth(day));
    parcel$$32.writeInt(Day$$PackageHelper.accessDay$FG$validDeparture(day) ? 1 : 0);
    parcel$$32.writeString(Day$$PackageHelper.accessDay$FG$name(day));
  }

  /**
   * Writes monthOfYear, year, stringVersion, shortName, daysOffset and longName, matching
   * readMonth.
   */
  private void writeMonth(Month month$$2, Parcel parcel$$33, int flags$$12) {
    parcel$$33.writeInt(Month$$PackageHelper.accessMonth$FG$monthOfYear(month$$2));
    parcel$$33.writeInt(Month$$PackageHelper.accessMonth$FG$year(month$$2));
    parcel$$33.writeString(Month$$PackageHelper.accessMonth$FG$stringVersion(month$$2));
    parcel$$33.writeString(Month$$PackageHelper.accessMonth$FG$shortName(month$$2));
    parcel$$33.writeInt(Month$$PackageHelper.accessMonth$FG$daysOffset(month$$2));
    parcel$$33.writeString(Month$$PackageHelper.accessMonth$FG$longName(month$$2));
  }

  /**
   * The lowestRecentBy Integer is written as -1 when it is null, and otherwise as 1 followed by
   * its value. Because the marker is separate from the value, the reader can tell a null from any
   * stored number, negative ones included.
   */
  private void writeSuperlative(Superlative superlative, Parcel parcel$$34, int flags$$13) {
    if (Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative) == null) {
      parcel$$34.writeInt(-1);
    } else {
      parcel$$34.writeInt(1);
      writeDay(Superlative$$PackageHelper.accessSuperlative$FG$lowestSince(superlative), parcel$$34, flags$$13);
    }
    if (Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative) == null) {
      parcel$$34.writeInt(-1);
    } else {
      parcel$$34.writeInt(1);
      // Unboxes the Integer that was checked as non-null just above.
      parcel$$34.writeInt(Superlative$$PackageHelper.accessSuperlative$FG$lowestRecentBy(superlative));
    }
  }

  /**
   * Writes alert_id, lowest_price, last_recommendation, timestamp and last_price with the types
   * string, int, string, long and int.
   */
  private void writeAlertState(Alert.AlertState alertState$$0, Parcel parcel$$35, int flags$$14) {
    parcel$$35.writeString(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$alert_id(alertState$$0));
    parcel$$35.writeInt(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$lowest_price(alertState$$0));
    parcel$$35.writeString(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_recommendation(alertState$$0));
    parcel$$35.writeLong(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$timestamp(alertState$$0));
    parcel$$35.writeInt(Alert$AlertState$$PackageHelper.accessAlert$AlertState$FG$last_price(alertState$$0));
  }

  /**
   * Writes alert_id, recent_price and timestamp, the layout readAlertRecent expects.
   */
  private void writeAlertRecent(Alert.AlertRecent alertRecent, Parcel parcel$$36, int flags$$15) {
    parcel$$36.writeString(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$alert_id(alertRecent));
    parcel$$36.writeInt(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$recent_price(alertRecent));
    parcel$$36.writeLong(Alert$AlertRecent$$PackageHelper.accessAlert$AlertRecent$FG$timestamp(alertRecent));
  }

  /**
   * Writes departure_date, origin, destination and return_date as four strings, in readAlertKey
   * order.
   */
  private void writeAlertKey(AlertKey alertKey, Parcel parcel$$37, int flags$$16) {
    parcel$$37.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$departure_date(alertKey));
    parcel$$37.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$origin(alertKey));
    parcel$$37.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$destination(alertKey));
    parcel$$37.writeString(AlertKey$$PackageHelper.accessAlertKey$FG$return_date(alertKey));
  }

  /**
   * Writes locale and then currency for readPreferences.
   */
  private void writePreferences(com.eldevan.mountainview.models.device.DeviceState.Preferences preferences, Parcel parcel$$38, int flags$$17) {
    parcel$$38.writeString(preferences.locale);
    parcel$$38.writeString(preferences.currency);
  }

  /**
   * Writes name, version and hardware, which readDeviceSystem reads back in that order.
   */
  private void writeDeviceSystem(com.eldevan.mountainview.models.device.DeviceState.DeviceSystem deviceSystem$$0, Parcel parcel$$39, int flags$$18) {
    parcel$$39.writeString(deviceSystem$$0.name);
    parcel$$39.writeString(deviceSystem$$0.version);
    parcel$$39.writeString(deviceSystem$$0.hardware);
  }

  /**
   * Implements the Parcelable.Creator contract that Android reaches through CREATOR.
   */
  public static final class Creator$$9 implements Parcelable.Creator<DeviceState$$Parcelable> {

    private Creator$$9() {
    }

    /**
     * Delegates to the Parcel constructor, which reads from the parcel's current position. The
     * parcel must therefore be positioned at the first marker that writeToParcel wrote.
     */
    @Override
    public DeviceState$$Parcelable createFromParcel(Parcel parcel$$40) {
      return new DeviceState$$Parcelable(parcel$$40);
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires
     * for typed arrays.
     */
    @Override
    public DeviceState$$Parcelable[] newArray(int size) {
      return new DeviceState$$Parcelable[size];
    }
  }
}
