/*
 * Holds one push alert: its alert key, route, travel dates, message text, priority and new
 * recommendation. fromIntent builds it from intent extras. The alert key is parsed from JSON, the
 * route and dates are derived from that key, and the text, priority and recommendation are read
 * directly. The @Parcel annotation lets it be carried inside a Parcel through its wrapper class.
 * getTargetIntentObs resolves the route and maps it to an Intent for PredictionActivity.
 */
package com.eldevan.mountainview.gcm;

import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.activities.RouteFunnel.PredictionActivity;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation;

import java.util.Locale;

import org.parceler.Parcel;

import rx.Observable;

@Parcel
public class AlertInformation {

    /* package */ AlertKey     alert;
    /* package */ RouteId      route;
    /* package */ TravelDates  travelDates;
    /* package */ String       message;
    /* package */ Priority     priority;
    /* package */ Recommendation newRecommendation;

    /**
     * The wrapper's read method creates instances through this constructor and then fills the
     * package-private fields directly.
     */
    public AlertInformation() {
        // Necessary for @Parcel.
    }

    public AlertInformation(AlertKey alert, RouteId route, TravelDates travelDates, String message,
            Priority priority, Recommendation newRecommendation) {
        this.alert = alert;
        this.route = route;
        this.travelDates = travelDates;
        this.message = message;
        this.priority = priority;
        this.newRecommendation = newRecommendation;
    }

    /* package */ static AlertInformation fromIntent(Intent intent) {
        // A missing user_alert extra makes the whole result null. The other extras may still be
        // absent and end up as null or default fields.
        AlertKey alert = getAlertFromIntent(intent);
        return (alert != null
                ? new AlertInformation(alert, getRouteFromAlert(alert),
                        getTravelDatesFromAlert(alert), intent.getStringExtra("notification_text"),
                        getPriorityFromIntent(intent), getRecommendationFromIntent(intent))
                : null);
    }

    /* package */ static AlertKey getAlertFromIntent(Intent intent) {
        final String alertJson = intent.getStringExtra("user_alert");
        // The JSON is parsed with the shared default Gson; a missing extra yields null without
        // parsing.
        return (alertJson != null ? HopperGson.getDefaultGson().fromJson(alertJson, AlertKey.class) : null);
    }

    /* package */ static RouteId getRouteFromAlert(AlertKey alert) {
        // The origin and destination ids come from alertKey.grouping.route, so every one of those
        // nested fields must be non-null.
        return new RouteId(alert.alertKey.grouping.route.origin.getFullyQualifiedId(),
                alert.alertKey.grouping.route.destination.getFullyQualifiedId());
    }

    /* package */ static TravelDates getTravelDatesFromAlert(AlertKey alert) {
        // The departure and return dates are read from the same grouping as the route.
        return TravelDates.fromLocalDates(alert.alertKey.grouping.departureDate, alert.alertKey.grouping.returnDate);
    }

    /* package */ static Priority getPriorityFromIntent(Intent intent) {
        final String priorityName = intent.getStringExtra("priority");
        // A missing extra yields DEFAULT. A present one is upper-cased with Locale.US, so
        // "default" becomes DEFAULT whatever the device locale. A name matching no constant makes
        // valueOf throw IllegalArgumentException.
        return (priorityName != null ? Priority.valueOf(priorityName.toUpperCase(Locale.US)) : Priority.DEFAULT);
    }

    /* package */ static Recommendation getRecommendationFromIntent(Intent intent) {
        return Recommendation.fromNotification(intent.getStringExtra("new_recommendation"));
    }

    /* package */ Observable<Intent> getTargetIntentObs(final Context ctx) {
        // legitimize yields an Observable of routes, and each emitted route becomes a
        // PredictionActivity intent built with these travel dates and the alert key's filter.
        return route.legitimize().map(realRoute ->
                PredictionActivity.intent(ctx, realRoute, travelDates, alert.alertKey.filter,
                        false, true, true));
    }

    public AlertKey getAlert() {
        return alert;
    }

    public RouteId getRoute() {
        return route;
    }

    public TravelDates getTravelDates() {
        return travelDates;
    }

    public String getMessage() {
        return message;
    }

    public Priority getPriority() {
        return priority;
    }
}
