/*
 * Forwards each received broadcast to ReceiveNotificationService in this app's package, changing
 * only the target component, and reports RESULT_OK to the sender.
 */
package com.eldevan.mountainview.gcm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ReceiveNotificationBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Explicitly specify that ReceiveNotificationService will handle the intent.
		ComponentName comp = new ComponentName(context.getPackageName(),
				ReceiveNotificationService.class.getName());
		// Start the service.
		context.startService(intent.setComponent(comp));
		setResultCode(Activity.RESULT_OK);
	}
}
