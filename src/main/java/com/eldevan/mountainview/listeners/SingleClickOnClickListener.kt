/*
 * Turns a view's clicks into an Observable that drops rapid repeat taps.
 */
package com.eldevan.mountainview.listeners

import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

object SingleClickOnClickListener {

    fun onClick(view: View): Observable<View> {
        val publisher = PublishSubject.create<View>()
        // This replaces any click listener already on the view, and each call creates a new
        // subject.
        view.setOnClickListener { publisher.onNext(it) }
        return publisher
            .throttleFirst(500, TimeUnit.MILLISECONDS)
    }
}
