/*
 * Joins trip details and Mixpanel access with alert actions for a component that has an Android
 * Context. It exposes the underlying AlertManager and ready-made success and cancel callbacks. It
 * also sets and cancels alerts, and offers an Observable of whether an alert exists.
 */
package com.eldevan.mountainview.utils.alerts;

import android.content.Context;
import android.support.annotation.NonNull;

import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.utils.TripDetailsProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;

import rx.Observable;

public interface ContextfulAlertManager extends TripDetailsProvider, MixpanelProvider {
    public AlertManager getAlertManager();
    public Context getContext();
    public AlertManager.AlertManagerCallback getAlertManagerSuccessCallback();
    public AlertManager.AlertManagerCallback getAlertManagerCancelCallback();
    /**
     * Unlike AlertManager.setAlert, no route, dates or price are passed here.
     */
    public void setAlert(AlertManager.AlertManagerCallback onSuccessCallback);
    public void cancelAlert(AlertManager.AlertManagerCallback onSuccessCallback);
    public boolean alertForTripExists();
    public Observable<Boolean> getHasAlertObservable();

    /**
     * Builds the call-to-action label from the recommendation, the current price and the
     * forecast-interval state, and must never return null.
     */
    public @NonNull String getCtaText(
            Recommendation rec,
            int currentPrice,
            ForecastInterval.State state);

    @Override
    public TravelDates getTravelDates();
}
