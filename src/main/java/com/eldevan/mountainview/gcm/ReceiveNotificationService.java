/*
 * Turns a parceled notification payload carried in an intent into a posted system notification, on
 * the IntentService worker thread. onHandleIntent unwraps the payload from the EXTRA_ALERT extra,
 * posts it and increments the stored notification count, then calls
 * GcmBroadcastReceiver.completeWakefulIntent on every path. sendNotification does nothing when
 * alerts are disabled in settings. Otherwise it takes the payload's first target intent, builds a
 * back stack under PredictionActivity and posts the notification under a fresh id from the static
 * counter.
 */
package com.eldevan.mountainview.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.PredictionActivity;
import com.eldevan.mountainview.utils.settings.HopperSettings;

import org.joda.time.DateTime;
import org.parceler.Parcels;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * <p/>
 * {@code GcmBroadcastReceiver} holds a partial wake lock for this service while the service does its work.
 */
public class ReceiveNotificationService extends IntentService {

	private static final String TAG = "ReceiveNotification...";
	/**
	 * Giving each notification its own id keeps earlier ones visible instead of replacing them;
	 * the counter is incremented before use, so the first id is 2, and being static it starts over
	 * whenever the process restarts.
	 */
	public static int current_id = 1; //increment with each new notification arrive, disable autocollapsing

	public ReceiveNotificationService() {
		super("HopperReceiveNotificationService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		NotificationPayload alert = null;
		try {
			// Any failure to unwrap leaves alert null, so nothing is posted or counted, but the
			// wakeful intent is still completed below.
			alert = Parcels.unwrap(intent.getParcelableExtra("com.eldevan.mountainview.gcm.EXTRA_ALERT"));
		} catch (Exception e) {
			Log.i(TAG, "Notification is not of type " + NotificationAlertPayload.class);
		}
		if (alert != null) {
			sendNotification(alert);
			MountainViewApplication.getSettingsProvider().getSettings().incrementNotificationCount();
		}

		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	// Put the message into a notification and post it.
	private void sendNotification(final NotificationPayload data) {
		final HopperSettings settings = MountainViewApplication.getSettingsProvider().getSettings();
		if (settings.getAlertsEnabled()) {
			final NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

			// Only the first target intent emitted by the payload is used; the notification is
			// built and posted inside this callback.
			data.getTargetIntentObs(this).first().subscribe(targetIntent -> {
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(ReceiveNotificationService.this);
				stackBuilder.addParentStack(PredictionActivity.class);
				stackBuilder.addNextIntent(targetIntent);

				final String visPrefix;
				// Below Android N the title gets the prefix string below; for example, a title
				// "Sale" appears after the prefix on older devices and as just "Sale" on N and
				// later, and a null title leaves only the prefix.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					visPrefix = "Hopper ";
				} else {
					visPrefix = "";
				}

				NotificationCompat.Builder mBuilder =
						new NotificationCompat.Builder(this)
								.setSmallIcon(R.drawable.ic_action_bunny)
								.setContentTitle(visPrefix + (data.getTitle() == null ? "" : data.getTitle()))
								.setStyle(new NotificationCompat.BigTextStyle()
										.bigText(data.getMessage()))
								.setContentText(data.getMessage())
								.setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
								.setPriority(data.getPriority().getValue())
								.setAutoCancel(true)
								.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

				// The same value serves as the PendingIntent request code and the notification id;
				// a distinct request code stops FLAG_UPDATE_CURRENT from overwriting the extras of
				// an earlier notification's PendingIntent.
				current_id +=1;
				PendingIntent contentIntent = stackBuilder.getPendingIntent(
						current_id, PendingIntent.FLAG_UPDATE_CURRENT);
				mBuilder.setContentIntent(contentIntent);

				// The hour comes from the device's default time zone: hours 0 through 6 clear the
				// sound set above and the vibration, so a notification at 06:59 is silent while
				// one at 07:00 keeps the default sound.
				if (DateTime.now().hourOfDay().get() < 7) { // do not vibrate or play sound before 7AM
					mBuilder.setSound(null);
					mBuilder.setVibrate(null);
				}
				//else it keeps the default ringtone uri

				mNotificationManager.notify(current_id, mBuilder.build());
			});
		}
	}
}
