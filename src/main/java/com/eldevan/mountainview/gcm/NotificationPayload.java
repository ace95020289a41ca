/*
 * Base type for push notification contents, plus the parser that turns an incoming intent's string
 * extras into one. fromIntent reads title, text and priority, then chooses a concrete payload by
 * which extra is present. A JSON "funnel" extra gives a NotificationCampaignPayload, a JSON
 * "user_alert" extra gives a NotificationAlertPayload, and anything else gives none. Subclasses
 * supply the text, priority, tap target and tracking data that the notification service uses.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.helpers.LookupUtil;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;

import java.util.Locale;

import rx.Observable;

abstract class NotificationPayload {

	private static final String FunnelKey = "funnel";
	private static final String UserAlertKey = "user_alert";
	private static final String NotificationTextKey = "notification_text";
	private static final String NotificationTitleKey = "notification_title";
	private static final String PriorityKey = "priority";

	static Option<NotificationPayload> fromIntent(Intent intent) {

		final Gson gson = HopperGson.getDefaultGson();

		final String title = intent.getStringExtra(NotificationTitleKey);
		final String text = intent.getStringExtra(NotificationTextKey);

		// Upper-casing with a fixed locale keeps the case mapping the same on every device; when
		// the extra is missing, the lookup gets an empty name with Priority.DEFAULT as its
		// fallback.
		final Option<String> maybePriority = Option.of(intent.getStringExtra(PriorityKey)).map((upper) -> upper.toUpperCase(Locale.US));
		final Priority priority = LookupUtil.lookup(Priority.class, Priority.DEFAULT, maybePriority.getOrElse(""));

		final Option<NotificationPayload> payloadO;
		// The funnel extra is checked first, so an intent carrying both a funnel and a user alert
		// becomes a campaign payload.
		if (intent.hasExtra(FunnelKey)) {
			final Funnel.InboxFunnel funnel = gson.fromJson(intent.getStringExtra(FunnelKey), Funnel.InboxFunnel.class);
			// A campaign payload is built only when funnel.asUnknown().isEmpty is true; otherwise
			// no payload is produced.
			payloadO = funnel.asUnknown().isEmpty ?
					Option.some(new NotificationCampaignPayload(title, text, funnel, priority)) :
					Option.none();
		} else if (intent.hasExtra(UserAlertKey)) {
			final AlertKey user_alert = gson.fromJson(intent.getStringExtra(UserAlertKey), AlertKey.class);
			payloadO = Option.some(NotificationAlertPayload.create(user_alert, text, title, priority));
		} else {
			payloadO = Option.none();
		}

		return payloadO;
	}

	abstract String getTitle();

	abstract String getMessage();

	abstract Observable<Intent> getTargetIntentObs(Context ctx);

	public abstract Priority getPriority();

	public abstract ContextualEventFactory getTrackingArgs();
}
