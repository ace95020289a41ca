/*
 * Listens for SMS Retriever broadcasts, takes the first web URL in a successfully retrieved
 * message and pushes it as a Uri into a BehaviorSubject held by a process-wide singleton.
 * Subscribers read it through getDeeplinkObservable, which wraps each value in an Option and turns
 * an exact repeat of the previous URI into none. Only broadcasts delivered to the getInstance
 * object reach those subscribers, because each receiver owns its own subject.
 */
package com.eldevan.mountainview.auth.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.eldevan.mountainview.utils.Option;

import java.util.regex.Matcher;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Helper class for {@link com.google.android.gms.auth.api.phone.SmsRetriever.SmsRetrieverApi}
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private final BehaviorSubject<Uri> deeplinkSubject = BehaviorSubject.create();
    /**
     * duplicatesToNone is called once here, so a single function instance and its remembered URI
     * are shared by every emission and every subscription of this observable.
     */
    private final Observable<Option<Uri>> deeplinkObservable = deeplinkSubject.map(duplicatesToNone());

    private static SmsBroadcastReceiver instance;

    /**
     * Synchronized so two threads calling it first at the same moment still end up with a single
     * instance and a single subject.
     */
    public synchronized static SmsBroadcastReceiver getInstance() {
        if (instance == null) instance = new SmsBroadcastReceiver();
        return instance;
    }

    private SmsBroadcastReceiver() {
    }

    public Observable<Option<Uri>> getDeeplinkObservable() {
        return deeplinkObservable;
    }

    /**
     * Example: emissions a, a, b, a give some(a), none, some(b), some(a), since only the
     * immediately preceding value is compared.
     */
    private Func1<Uri, Option<Uri>> duplicatesToNone() {
        return new Func1<Uri, Option<Uri>>() {
            Uri previousKey;
            boolean hasPrevious;

            @Override
            public Option<Uri> call(Uri uri) {
                // The old value is captured before being overwritten, so the comparison uses it
                // while the state still advances on suppressed repeats.
                final Uri previousKey = this.previousKey;
                this.previousKey = uri;

                // a value was seen before: suppress repeats of it
                if (hasPrevious) {
                    if (previousKey == uri || (uri != null && uri.equals(previousKey))) {
                        return Option.none();
                    } else {
                        return Option.some(uri);
                    }
                }

                // no previous
                hasPrevious = true;
                return Option.some(uri);
            }
        };
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            final Option<Uri> deeplink = Option.of(intent.getExtras())
                    .flatMapOf(extras -> {
                        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                        assert status != null;
                        // Only SUCCESS yields the message text; TIMEOUT and every other status
                        // code return null.
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                // Get SMS message contents
                                return extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                            case CommonStatusCodes.TIMEOUT:
                            default:
                                return null;
                        }
                    })
                    .flatMapOf(smsMessage -> {
                        // Extract the first URL match
                        final Matcher matcher = Patterns.WEB_URL.matcher(smsMessage);
                        // find stops at the first URL-shaped substring and group returns that
                        // whole match; a message with no URL returns null.
                        return matcher.find() ? matcher.group() : null;
                    })
                    .map(Uri::parse);

            // Only a present Uri is pushed; the cast picks the Action1 overload for the method
            // reference.
            deeplink.foreach((Action1<Uri>) deeplinkSubject::onNext);
        }
    }

}
