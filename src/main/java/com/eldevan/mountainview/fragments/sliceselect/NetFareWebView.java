/*
 * WebView that announces each attach to a window through onAttachedObservable, with overview mode
 * enabled in the constructor.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class NetFareWebView extends WebView {

    private final PublishSubject<Void> onAttachedSubject = PublishSubject.create();
    /**
     * Exposed as an Observable so outside code can subscribe but not emit; subscribers see only
     * attaches that happen after they subscribe.
     */
    public final Observable<Void> onAttachedObservable = onAttachedSubject;

    public NetFareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Void carries no value, so null is the only payload; this fires on every attach, not just
        // the first.
        onAttachedSubject.onNext(null);
    }
}
