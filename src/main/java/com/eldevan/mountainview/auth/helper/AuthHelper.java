/*
 * Turns a failure from a server or network call into a tracked error and a modal dialog shown over
 * the given activity. handleError first unwraps a detailed server error carried inside a Retrofit
 * error and records the exception with the activity's tracker. It then picks one of three dialogs:
 * a connectivity notice for network failures, an update prompt for UpgradeRequiredException, or a
 * generic error whose title and text a server error may replace. The only state kept past the call
 * is the update button's click subscription, which goes into the caller's CompositeDisposable.
 */
package com.eldevan.mountainview.auth.helper;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.eldevan.error.DetailedServerException;
import com.eldevan.error.UpgradeRequiredException;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.passengers.views.AirBunnyModalDialog;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixPanelTrackerResolver;
import com.eldevan.tracking.components.AppAlertTrackable;

import io.reactivex.disposables.CompositeDisposable;

import retrofit.RetrofitError;

public class AuthHelper {

    /**
     * Returns the DetailedServerException carried as the cause of a Retrofit error of kind
     * UNEXPECTED, so handleError can read its title and message. Every other throwable comes back
     * unchanged, including an UNEXPECTED error with some other cause.
     */
    private static Throwable extractOrIdentity(Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) throwable;
            if (retrofitError.getKind() == RetrofitError.Kind.UNEXPECTED) {
                Throwable extractedThrowable = throwable.getCause();
                if (extractedThrowable instanceof DetailedServerException) {
                    return extractedThrowable;
                }
            }
        }
        return throwable;
    }

    /**
     * One right button that closes the dialog, under the sad bunny.
     */
    private static void setClosableSadBunny(BunnyModalDialog.Builder builder) {
        builder.setButtonOptions(BunnyModalDialog.Companion.getBUTTONS_NONE());
        builder.setButtonText(BunnyModalDialog.Companion.getBUTTON_3(), R.string.close_dialog);
        builder.setDrawable(R.drawable.sad_bunny);
    }

    public static void handleError(Throwable rawError, AppCompatActivity activity, CompositeDisposable disposable) {
        Throwable error = extractOrIdentity(rawError);
        // Tracking runs on the unwrapped error before any branch, so every failure is recorded
        // whichever dialog follows.
        MixPanelTrackerResolver.getTracker(activity).trackException(error, null);
        // Only a Retrofit error of kind NETWORK gets the connectivity dialog; the unwrap step
        // never changes such an error, since it only touches kind UNEXPECTED.
        if (error instanceof RetrofitError && ((RetrofitError) error).getKind() == RetrofitError.Kind.NETWORK) {
            BunnyModalDialog.Builder dialog = new AirBunnyModalDialog.AirBunnyDialogBuilder(activity);
            dialog.setEvent(AirMixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("NetworkError")));
            setClosableSadBunny(dialog);
            dialog.setTitle(activity.getString(R.string.network_no_connectivity));
            dialog.setMessageId(R.string.make_sure_you_are_connected);
            dialog.build().show();
        } else {
            BunnyModalDialog.Builder dialogBuilder = new AirBunnyModalDialog.AirBunnyDialogBuilder(activity);
            // The default error dialog: the closable sad bunny with the default title and text.
            setClosableSadBunny(dialogBuilder);
            dialogBuilder.setTitle(activity.getString(R.string.default_error_alert_title));
            dialogBuilder.setMessageId(R.string.default_error_alert_body);
            // setCancelable(false) is applied to every non-network error dialog, unlike the
            // connectivity one.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setImageAreaColor(R.color.alert_red);

            Option<String> messageOption;
            if (error instanceof UpgradeRequiredException) {
                final UpgradeRequiredException upgradeRequiredException = (UpgradeRequiredException) error;
                Option.of(upgradeRequiredException.getTitle()).foreach(dialogBuilder::setTitle);
                messageOption = Option.of(upgradeRequiredException.getMessage());

                // These calls come after setClosableSadBunny, so their button setup is the one the
                // update dialog is built with.
                dialogBuilder.setButtonOptions(4);
                dialogBuilder.setButtonText(1, R.string.cancel);
                dialogBuilder.setButtonText(4, R.string.update_app);

                // The subscription is handed to the caller's disposable, which owns its lifetime.
                // Only taps on button 4 pass the filter, so the cancel button starts nothing here.
                // The store address is the google_play_url string with this app's package name
                // filled in.
                disposable.add(
                        dialogBuilder.getOnClickObservableDialog().getClickSubject()
                                .filter(dialogButtonTapEvent -> dialogButtonTapEvent.getButtonId() == 4)
                                .subscribe(dialogButtonTapEvent -> {
                                    Uri uri = Uri.parse(activity.getString(R.string.google_play_url, activity.getPackageName()));
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                }));
            } else if (error instanceof DetailedServerException) {
                DetailedServerException detailedServerException = (DetailedServerException) error;
                Option.of(detailedServerException.getTitle()).foreach(dialogBuilder::setTitle);
                messageOption = Option.of(detailedServerException.getMessage());
            } else {
                messageOption = Option.none();
            }

            // A message present on the error replaces the default body text set above; with none,
            // the default body stays and the tracking event gets null as its message.
            messageOption.foreach(dialogBuilder::setMessageText);
            dialogBuilder.setEvent(
                    AirMixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("ServerError", messageOption.orNull))
            );

            dialogBuilder.build().show();
        }
    }

}
