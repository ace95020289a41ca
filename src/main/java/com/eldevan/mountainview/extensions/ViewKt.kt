/*
 * Turns view layout callbacks into Rx streams: an RxJava 1 stream of layout changes, and an RxJava
 * 2 stream of measured sizes whose first value afterMeasured takes.
 */
package com.eldevan.mountainview.extensions

import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Maybe
import rx.Observable
import rx.subjects.PublishSubject

fun View.newLayoutChangeObservable(): Observable<LayoutChange> {
    val subject = PublishSubject.create<LayoutChange>()

    // PublishSubject forwards only to current subscribers, so layout changes before subscription
    // are lost.
    addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        subject.onNext(LayoutChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom))
    }

    return subject.asObservable()
}

fun <T : View> T.afterMeasured(): Maybe<Size> = layoutSizeObservable().firstElement()

fun <T : View> T.layoutSizeObservable(): io.reactivex.Observable<Size> {
    return io.reactivex.Observable.create<Size> { emitter ->
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Skips passes where either dimension is still zero, and may repeat a size on each
            // later pass.
            if (measuredWidth > 0 && measuredHeight > 0) {
                emitter.onNext(Size(measuredWidth, measuredHeight))
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Disposing, for example after afterMeasured's first element, removes the listener.
        emitter.setCancellable {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
