/*
 * Implements AlertManager against NewarkService and caches the latest DeviceState, fed by a
 * subscription to SavedItem.DeviceState.latestForDisplay. The lookup methods read that cached
 * state. setAlert and cancelAlert call the service asynchronously and, on success, publish the
 * resulting state through SavedItem.DeviceState.provide before notifying the optional callback.
 * Failures are tracked through the application's MixpanelContext. Last-seen figures are sent from
 * a separate VoidAsyncTaskRunner.
 */
package com.eldevan.mountainview.utils.alerts;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.apis.IgnoredContent;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.models.Watch;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.AlertBody;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.device.DeviceState;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.VoidAsyncTaskRunner;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.settings.SettingsProvider;

import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class AlertManagerImpl implements AlertManager {

    /**
     * Null until the subscription first delivers a state. findAlertForTrip and
     * watchesCoveringItinerary treat null as no alerts, but getDeviceAlerts and the cancel success
     * path need a state to have arrived.
     */
    DeviceState deviceState;
    SettingsProvider settingsProvider;

    public AlertManagerImpl(final SettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        // Each emission replaces the cached state and syncs the stored watch count to its alert
        // count; a null state sets the count to 0.
        SavedItem.DeviceState.latestForDisplay.subscribe(new Action1<DeviceState>() {
            @Override
            public void call(DeviceState state) {
                deviceState = state;
                settingsProvider.getSettings().setWatchCount(state == null ? 0 : state.getDeviceAlerts().size());
            }
        });
    }

    private String getDeviceId() {
        return settingsProvider.getSettings().getDeviceId();
    }

    @Override
    public List<Alert> getDeviceAlerts() {
        // The immutable copy keeps callers from changing the cached alert list.
        return ImmutableList.copyOf(deviceState.getDeviceAlerts());
    }

    @Override
    public void setAlert(RouteLike route, TravelDates travelDates, int currentPrice) {
        setAlert(route, travelDates, currentPrice, null);
    }

    @Override
    public void setAlert(
            RouteLike route,
            TravelDates travelDates,
            int currentPrice,
            final AlertManagerCallback callback) {
        NewarkService service = NewarkService.getService();
        // The request carries the route and dates as an AlertKey plus the current price, and the
        // server answers with the device's full updated state.
        service.setAlert(
                getDeviceId(),
                new AlertBody(new AlertKey(route, travelDates), currentPrice),
                new Callback<DeviceState>() {
                    @Override
                    public void success(DeviceState deviceState, Response response) {
                        SavedItem.DeviceState.provide(deviceState);
                        // Each successful set raises the all-time count by one, while the current
                        // watch count is set to the server's alert total rather than incremented.
                        settingsProvider.getSettings().incrementAllTimeWatchCount();
                        settingsProvider.getSettings().setWatchCount(deviceState.getDeviceAlerts().size());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ((MixpanelContext) MountainViewApplication.getContext()).trackException(error);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    @Override
    public void cancelAlert(final String alertId, final AlertManagerCallback callback) {
        NewarkService service = NewarkService.getService();
        service.removeWatch(getDeviceId(), alertId, new Callback<IgnoredContent>() {

            @Override
            public void success(IgnoredContent ignoredContent, Response response) {
                // On success the cached list is changed in place, dropping every alert whose id
                // equals alertId; this needs a mutable list. The same state object is then
                // republished.
                Iterables.removeIf(deviceState.getDeviceAlerts(), new Predicate() {
                    @Override
                    public boolean apply(Object o) {
                        Alert alert = (Alert) o;
                        return alert.getId().equals(alertId);
                    }
                });
                SavedItem.DeviceState.provide(deviceState);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ((MixpanelContext) MountainViewApplication.getContext()).trackException(error);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    @Override
    public void cancelAlert(final String alertId) {
        cancelAlert(alertId, null);
    }

    @Override
    public boolean alertForTripExists(RouteLike route, TravelDates travelDates) {
        return findAlertForTrip(route, travelDates) != null;
    }

    @Override
    public Alert findAlertForTrip(RouteLike route, TravelDates travelDates) {
        if (deviceState != null) {
            for (Alert alert : deviceState.getDeviceAlerts()) {
                // Returns the first alert that matches; any later matches are ignored.
                if (alert.matches(travelDates, route)) {
                    return alert;
                }
            }
        }
        return null;
    }

    @Override
    public Iterable<Watch> watchesCoveringItinerary(final Itinerary itinerary) {
        // The filter is applied as the returned Iterable is traversed. With no cached state, an
        // empty list is returned.
        return deviceState != null ? Observable.from(deviceState.getWatches()).filter(
            new Func1<Watch, Boolean>() {
                @Override
                public Boolean call(Watch watch) {
                    return watch.covers(itinerary);
                }
            }).toBlocking().toIterable() : Collections.<Watch>emptyList();
    }

    @Override
    public void setLastSeenIfNeeded(RouteLike route, TravelDates travelDates, TripsAndForecastResponse tripsAndForecastResponse) {
        Alert alert = findAlertForTrip(route, travelDates);

        // Nothing is reported for an unwatched trip or when there is no forecast.
        if (null == alert || null == tripsAndForecastResponse || null == tripsAndForecastResponse.getForecast()) {
            return;
        }

        ForecastResponse fr = tripsAndForecastResponse.getForecast();

        if (null == fr) {
            return;
        }

        int best = fr.getBestRecentPrice();
        ForecastResponse.Recommendation recommendation = fr.getRecommendation();
        // Sends the best recent price and the recommendation's string form, tied to this device
        // and the matching alert.
        LastSeenTaskRunner.registerLastSeen(getDeviceId(), alert.getId(), best, recommendation.toString());
    }

    /**
     * Holds one last-seen report's values so the service call can run through VoidAsyncTaskRunner
     * instead of on the caller's thread.
     */
    private static class LastSeenTaskRunner extends VoidAsyncTaskRunner {
        private int price;
        private String deviceId;
        private String alertId;
        private String recommendation;

        public LastSeenTaskRunner(String deviceId, String alertId, int price, String recommendation) {
            this.deviceId = deviceId;
            this.alertId = alertId;
            this.price = price;
            this.recommendation = recommendation;
        }

        public static void registerLastSeen(String deviceId, String alertId, int price, String recommendation) {
            // A new runner is created for every report, since each instance carries its own
            // values.
            new LastSeenTaskRunner(deviceId, alertId, price, recommendation).execute();
        }

        @Override
        public void run() {
            try {
                NewarkService service = NewarkService.getService();
                // This call waits for the service's answer; a RetrofitError is tracked and
                // swallowed, so the report is simply lost.
                service.lastSeen(deviceId, alertId, price, recommendation);
            } catch (RetrofitError err) {
                ((MixpanelContext) MountainViewApplication.getContext()).trackException(err);
            }
        }
    }
}
