/*
 * Runnable that detaches listenerRef's listener from the view's ViewTreeObserver; the ref is read
 * when the runnable runs, so it may be filled later.
 */
package com.eldevan.air.search.prediction

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class RemoveGlobalLayoutListenerRunnable(val view: View, val listenerRef: Ref.ObjectRef<*>) :
    java.lang.Runnable {
    override fun run() = run {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listenerRef.element as ViewTreeObserver.OnGlobalLayoutListener)
    }
}
