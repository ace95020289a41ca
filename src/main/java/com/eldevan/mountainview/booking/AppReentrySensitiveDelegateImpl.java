/*
 * On resume, asks the activity's scoped BookingSessionClient whether the pssid session is still
 * valid; if that check fails it closes the session and opens an expired-session screen built from
 * the error. The class also registers, through @ParcelClass, a converter that lets Parceler write
 * AppAlertTrackable as its type and description strings.
 */
package com.eldevan.mountainview.booking;

import android.content.Intent;

import com.eldevan.air.book.BookingSessionClient;
import com.eldevan.error.CodedException;
import com.eldevan.error.DetailedServerException;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivityKt;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.tracking.components.AppAlertTrackable;
import com.eldevan.tracking.components.NamedScreen;

import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcel;
import org.parceler.ParcelClass;
import org.parceler.ParcelConverter;

/**
 * Attaches the converter below to AppAlertTrackable, so Parceler can handle that class without
 * annotations on it.
 */
@ParcelClass(value = AppAlertTrackable.class, annotation = @Parcel(converter = AppReentrySensitiveDelegateImpl.AppAlertTrackableParcelConverter.class))
public class AppReentrySensitiveDelegateImpl implements AppReentrySensitiveDelegate {

    private final HopperAppCompatActivity activity;

    public AppReentrySensitiveDelegateImpl(HopperAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * A successful check's value is dropped by ignoreElement; on error, closeSession runs first
     * and the original error is re-emitted only after it completes, reaching onSessionError. If
     * closing itself fails, that failure reaches onSessionError instead.
     */
    @Override
    public void onResume(String pssid) {
        // The client comes from the Koin scope keyed by this activity's context id.
        final BookingSessionClient sessionClient = KoinJavaComponent.getKoin().getScope(HopperAppCompatActivityCoordinatorKt.getContextId(activity)).get(BookingSessionClient.class);
        //@formatter:off
        sessionClient.checkSession(pssid)
                .ignoreElement()
                .onErrorResumeNext(error -> // terminate session before emitting error
					sessionClient.closeSession(pssid)
						.andThen(Completable.error(error)))
						.subscribe(Functions.EMPTY_ACTION, this::onSessionError);
        /*@formatter:on*/
    }

    /**
     * The screen name is only known for activities that implement NamedScreen, and stays null
     * otherwise.
     */
    private void onSessionError(final Throwable error) {
        final String screenName;
        if (activity instanceof NamedScreen) {
            screenName = ((NamedScreen) activity).getScreenName();
        } else {
            screenName = null;
        }


        String alertTitle = activity.getString(R.string.delayed_return_to_app_alert_title);
        String alertBody = activity.getString(R.string.delayed_return_to_app_alert_body);
        // Server-provided title and body replace the default strings only when the exception
        // carries an error handler.
        if (error instanceof DetailedServerException) {
            if (((DetailedServerException) error).getErrorHandler() != null) {
                alertTitle = ((DetailedServerException) error).getTitle();
                alertBody = ((DetailedServerException) error).getBody();
            }
        }

        String errorCode = null;
        // Errors that are not CodedException leave the code null.
        if (error instanceof CodedException) {
            errorCode = ((CodedException) error).getCode();
        }
        final SelectPassengerActivityKt.AirBookingExpiredSessionError alert = new SelectPassengerActivityKt.AirBookingExpiredSessionError(screenName, alertTitle, alertBody, errorCode);
        final Intent intent = SelectPassengerActivity.intentForBookingExpiredSession(activity, alert);
        // Passes this activity's context id on to the started screen under the key it reads.
        intent.putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(activity));
        activity.startActivity(intent);
    }

    /**
     * Writes type then description; null input writes two nulls, and reading returns null whenever
     * type is null, so any trackable with a null type also comes back as null.
     */
    public static class AppAlertTrackableParcelConverter implements ParcelConverter<AppAlertTrackable> {

        @Override
        public void toParcel(AppAlertTrackable input, android.os.Parcel parcel) {
            parcel.writeString(input == null ? null : input.getType());
            parcel.writeString(input == null ? null : input.getDescription());
        }

        @Override
        public AppAlertTrackable fromParcel(android.os.Parcel parcel) {
            final String type = parcel.readString();
            final String description = parcel.readString();
            if (type != null) {
                return new AppAlertTrackable(type, description);
            } else {
                return null;
            }
        }
    }
}
