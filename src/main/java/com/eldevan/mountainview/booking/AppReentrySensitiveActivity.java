/*
 * Serves as a base for booking screens that check on every resume whether the booking session is
 * still open. If the check fails, the session is closed and the user is sent back to passenger
 * selection with an alert. Subclasses supply the price quote, which is also added to every
 * tracking event of the activity.
 */
package com.eldevan.mountainview.booking;

import android.content.Intent;

import com.google.common.base.Optional;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import org.parceler.Parcels;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class AppReentrySensitiveActivity extends HopperAppCompatActivity {

	@Override
	protected void onResume() {
		super.onResume();

		// If the booking session is no longer open, close it and restart from passenger selection
		new SharedPrefCredentialStore(this).getAccessToken().concatMap(new Func1<String, Observable<Optional<String>>>() {
			@Override
			public Observable<Optional<String>> call(final String accessToken) {
                // A successful check becomes true and any error false; the filter then lets only
                // false through, so an open session completes the chain without emitting anything.
                return BookingStore.getSharedInstance().checkSession().map(token -> true).onErrorReturn(error -> false).filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isSessionOpen) {
                        return !isSessionOpen;
                    }
                }).concatMap(new Func1<Boolean, Observable<Optional<String>>>() {
	                @Override
	                public Observable<Optional<String>> call(Boolean shouldCloseSession) {
						// The close result is replaced with an absent Optional, which startNext
						// receives but does not use.
						return BookingStore.getSharedInstance().closeCurrentSession().map(done -> Optional.<String>absent());
	                }
                });
			}
		}).subscribe(new Action1<Optional<String>>() {
			@Override
			public void call(Optional<String> uuidString) {
				startNext(uuidString);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable error) {
				// The session could not be checked or closed; stay on the current screen.
			}
		});
	}

	public abstract PriceQuote getPriceQuote();

	final void startNext(Optional<String> oldSession) {
		// CLEAR_TOP returns to an existing passenger selection screen and removes the booking
		// screens above it.
		Intent i = new Intent(this, SelectPassengerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// String resource ids, not text, are passed, along with a tracking object for the
		// session-expired alert.
		i.putExtra("ERROR_TITLE", R.string.delayed_return_to_app_alert_title);
		i.putExtra("ERROR_MESSAGE", R.string.delayed_return_to_app_alert_body);
		i.putExtra("ERROR_TRACAKBLE", Parcels.wrap(new AppAlertTrackable("SessionExpired")));

		startActivity(i);
	}

	@Override
	public ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper preset) {
		// The price quote is appended before the parent adds its own arguments.
		return super.getActivityWideTrackingArguments(preset.appendTrackingArgs(getPriceQuote()));
	}
}
