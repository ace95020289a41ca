/*
 * Runnable that removes a global layout listener from the view's tree observer, taking the
 * listener from a shared reference.
 */
package com.eldevan.air.search.prediction

import android.view.View
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

private class RemoveGlobalLayoutListener(
    private val view: View,
    private val ref: Ref.ObjectRef<out Any?>
) : Runnable {

    /**
     * The reference is read only when this runs, so by then it must hold an
     * OnGlobalLayoutListener, or the cast throws.
     */
    override fun run() = view.viewTreeObserver.removeOnGlobalLayoutListener(ref.element as ViewTreeObserver.OnGlobalLayoutListener)
}
