/*
 * Moves a Funnel.UserVerification into background work: enqueueWork wraps it with Parceler into an
 * Intent extra, and onHandleWork unwraps it and stores its token through AppTargetToken.
 */
package com.eldevan.mountainview.auth.service;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.JobIntentService;

import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.user.registration.AppTargetToken;

import org.parceler.Parcels;

public class UserVerificationJobIntentService extends JobIntentService {

    /**
     * JobIntentService expects the same job id on every enqueue for this service class.
     */
    private static final int UNIQUE_JOB_ID = 1001;

    /**
     * The same key is used to put the wrapped value in enqueueWork and to read it back in
     * onHandleWork.
     */
    private static final String USER_VERIFICATION_KEY =
            "com.eldevan.mountainview.auth.service.USER_VERIFICATION";

    public static void enqueueWork(Context context, Funnel.UserVerification userVerification) {
        Intent intent = new Intent();
        intent.putExtra(USER_VERIFICATION_KEY, Parcels.wrap(userVerification));
        enqueueWork(context, UserVerificationJobIntentService.class, UNIQUE_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Parcelable userVerification = intent.getParcelableExtra(USER_VERIFICATION_KEY);
        Funnel.UserVerification user = (Funnel.UserVerification) Parcels.unwrap(userVerification);
        AppTargetToken.setToken(user.token());
    }
}
