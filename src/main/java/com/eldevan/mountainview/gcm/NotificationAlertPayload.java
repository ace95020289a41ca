/*
 * Holds one alert push notification: its alert key, the route and travel dates derived from it,
 * the display text and a Priority. create derives the route and dates from the alert's grouping.
 * getTargetIntentObs turns them into an intent for PredictionActivity, and getTrackingArgs
 * supplies properties for tracking when the in-app dialog is answered. Instances travel between
 * components through the Parcelable wrapper, which rebuilds them through the annotated
 * constructor.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.activities.RouteFunnel.PredictionActivity;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;

@Parcel
class NotificationAlertPayload extends NotificationPayload {

    final AlertKey alert;
    final RouteId route;
    final TravelDates travelDates;
    final String title, message;
    final Priority priority;

    @ParcelConstructor
    NotificationAlertPayload(AlertKey alert, RouteId route, TravelDates travelDates, String message, String title, Priority priority) {
        this.alert = alert;
        this.route = route;
        this.travelDates = travelDates;
        this.title = title;
        this.message = message;
        this.priority = priority;
    }

    static NotificationAlertPayload create(AlertKey alert, String message, String title, Priority priority) {
        // Origin and destination are reduced to their fully qualified ids, and the dates come from
        // the grouping's departure and return dates.
        RouteId routeKey = getRouteFromAlert(alert);
        TravelDates travelDates = getTravelDatesFromAlert(alert);
        return new NotificationAlertPayload(alert, routeKey, travelDates, message, title, priority);
    }

    private static RouteId getRouteFromAlert(AlertKey alert) {
        return new RouteId( alert.alertKey.grouping.route.origin.getFullyQualifiedId(),
                            alert.alertKey.grouping.route.destination.getFullyQualifiedId());
    }

    private static TravelDates getTravelDatesFromAlert(AlertKey alert) {
        return TravelDates.fromLocalDates(
                    alert.alertKey.grouping.departureDate,
                    alert.alertKey.grouping.returnDate);
    }

    @Override
    Observable<Intent> getTargetIntentObs(final Context ctx) {
        // The stored route passes through RouteId.legitimize, which yields an observable of
        // routes. Each emitted route becomes a PredictionActivity intent carrying the stored
        // dates, the alert key's filter and three fixed flags. The in-app receiver takes only the
        // first emission.
        return RouteId.legitimize(route).map(realRoute ->
                PredictionActivity.intent(ctx,
                                          realRoute,
                                          travelDates,
                                          alert.alertKey.filter,
                                          false,
                                          true,
                                          true));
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

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ContextualEventFactory getTrackingArgs() {
        // A new factory is built on each call, so every caller receives a separate instance.
        ContextualEventFactory factory = new ContextualEventFactory();
        // The alert, route and dates describe themselves to this version's tracking context, whose
        // properties the factory takes over.
        com.eldevan.tracking.event.ContextualEventFactory tracked = new com.eldevan.tracking.event.ContextualEventFactory();
        tracked.appendTrackingArgs(alert).appendTrackingArgs(route).appendTrackingArgs(travelDates);
        factory.putAll(tracked.getContext());
        return factory;
    }
}
