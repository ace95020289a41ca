/*
 * Notification contents holding a title, message, inbox funnel and priority, whose tap target is
 * always the reloaded inbox page. It reports an empty ContextualEventFactory as its tracking data.
 * It is marked for Parceler so it can be carried in an intent extra through
 * NotificationCampaignPayload$$Parcelable.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.activities.LaunchPage;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;

@Parcel
class NotificationCampaignPayload extends NotificationPayload {

	final String title;
	final String message;
	final Funnel.InboxFunnel funnel;
	final Priority priority;

	/**
	 * The parcel reader rebuilds instances only through this constructor, passing title, message,
	 * funnel and priority in that order.
	 */
	@ParcelConstructor
	public NotificationCampaignPayload(String title, String message, Funnel.InboxFunnel funnel, Priority priority) {
		this.title = title;
		this.message = message;
		this.funnel = funnel;
		this.priority = priority;
	}

	@Override
	Observable<Intent> getTargetIntentObs(Context ctx) {
		// The funnel field plays no part here; every instance leads to the same inbox intent.
		return Observable.just(LaunchPage.reloadedInboxIntent(ctx));
	}

	@Override
	public Priority getPriority() {
		return priority;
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
	public ContextualEventFactory getTrackingArgs() {
		return new ContextualEventFactory();
	}
}
