/*
 * Turns each layout change of the view it is registered on into a LayoutChange value and pushes it
 * to the shared subject, so layout changes can be observed as a stream.
 */
package com.eldevan.mountainview.extensions;

import android.view.View;

import rx.subjects.PublishSubject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PublishSubject<LayoutChange> subject;

    public LayoutChangeListener(PublishSubject<LayoutChange> subject) {
        this.subject = subject;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The view argument is dropped, so subscribers see only the new and old bounds.
        LayoutChange layoutChange = new LayoutChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        subject.onNext(layoutChange);
    }
}
