/*
 * Holds a device record together with supplementary airport data, both marked @Parcel for the
 * Parceler library, and derives views from them. getWatches turns each of the device's alerts into
 * a Watch and passes the supplementary data along, getOldestUpdateTime scans the alert timestamps,
 * and getDeviceBody builds a body from a subset of the device fields. The nested holders with a
 * @ParcelConstructor are rebuilt through that constructor by their $$Parcelable wrappers; the
 * others are rebuilt by assigning their fields.
 */
package com.eldevan.mountainview.models.device;

import com.google.common.base.Objects;
import com.eldevan.mountainview.models.Watch;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.alert.Alert;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class DeviceState {

    Device device;

    SupplementaryData data;

    public List<Watch> getWatches() {
        // A null alerts list is treated as empty, but device itself must be non-null.
        int numAlerts = device.alerts == null ? 0 : device.alerts.size();

        List<Watch> watches = new ArrayList<>(numAlerts);

        if (numAlerts > 0) {
            for (Alert alert : this.device.alerts) {
                // Each alert becomes one Watch in list order, and every Watch receives the same
                // SupplementaryData.
                Watch watch = Watch.fromAlert(alert, data);
                watches.add(watch);
            }
        }

        return watches;
    }

    // Returns the oldest recent timestamp of the device's alerts
    // or the current time, whichever is older.
    public LocalDateTime getOldestUpdateTime() {

        // Starting at Long.MAX_VALUE means that with no alerts the min with now yields the current
        // time. For example, timestamps 1000 and 500 give 500, and then min(now, 500) is 500.
        long oldestDate = Long.MAX_VALUE;
        if (this.device.alerts != null) {
            for (final Alert a: this.device.alerts) {
                oldestDate = Math.min(oldestDate, a.getRecentTimestamp());
            }
        }

        long now = System.currentTimeMillis();
        // Joda's LocalDateTime(long) reads the value as epoch milliseconds in the default time
        // zone.
        return new LocalDateTime(Math.min(now, oldestDate));
    }

    public List<Alert> getDeviceAlerts() {
        // Returns the device's own list, which may be null.
        return this.device.alerts;
    }

    public DeviceBody getDeviceBody() {
        return this.device.toBody();
    }

    @Parcel
    public static class SupplementaryData {
        List<AirportSuggestion> regions;

        /**
         * Iterate airports (use a hash map if this gets slow)
         *
         * @param typedId typed id of the wanted suggestion
         * @return AirportSuggestion or null
         */
        public AirportSuggestion getAirportSuggestion(String typedId) {
            // Linear scan that returns the first suggestion whose typed id equals typedId. regions
            // must be non-null.
            for (AirportSuggestion airport : this.regions) {
                if (airport.getTypedId().equals(typedId)) {
                    return airport;
                }
            }
            return null;
        }
    }

    @Parcel
    public static class Device {
        String id;
        long created_on;
        AppInfo app;
        DeviceSystem system;
        Preferences preferences;
        GcmConfig gcm;
        int notification_count;
        List<Alert> alerts;

        public DeviceBody toBody() {
            // Only id, app, preferences and gcm go into the body; created_on, system,
            // notification_count and alerts are left out.
            return new DeviceBody(this.id, this.app, this.preferences, this.gcm);
        }
    }

    @Parcel
    public static class DeviceSystem {
        String name;
        String version;
        String hardware;
    }


    @Parcel
    public static class Preferences {
        String locale;
        String currency;

        @ParcelConstructor
        public Preferences(String locale, String currency) {
            this.locale = locale;
            this.currency = currency;
        }

        public String getLocale() {
            return this.locale;
        }


        public String getCurrency() {
            return this.currency;
        }
    }

    @Parcel
    public static class GcmConfig {
        String registration_id;
        /**
         * The default holds after the constructor runs; the Parcel wrapper then overwrites it with
         * the parceled value.
         */
        @Deprecated String app_id = "com.eldevan.mountainview";

        @ParcelConstructor
        public GcmConfig(String registration_id) {
            this.registration_id = registration_id;
        }

        public String getRegistrationId() {
            return this.registration_id;
        }
    }

    @Parcel
    public static class AppInfo {
        String id;
        String version;

        @ParcelConstructor
        public AppInfo(String id, String version) {
            this.id = id;
            this.version = version;
        }


        public String getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (this == o) {
                return true;
            } else if (o instanceof AppInfo) {
                AppInfo other = (AppInfo) o;
                // Two AppInfo objects are equal when both id and version match, and Guava's
                // Objects.equal treats two nulls as equal. A non-AppInfo argument falls to
                // Object's identity check, which is false here.
                return Objects.equal(id, other.id) && Objects.equal(version, other.version);
            } else {
                return super.equals(o);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal AppInfo values always
            // produce equal hash codes.
            return Objects.hashCode(id, version);
        }
    }
}
