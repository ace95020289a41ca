/*
 * Turns each click on a view using this listener into an item on observable; as a PublishSubject,
 * it reaches only current subscribers.
 */
package com.eldevan.mountainview.utils;

import android.view.View;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ObservableOnClickListener implements View.OnClickListener {

    private PublishSubject<View> singleTapUp = PublishSubject.create();

    public Observable<View> observable = singleTapUp;

    @Override
    public void onClick(View view) {
        singleTapUp.onNext(view);
    }

}
