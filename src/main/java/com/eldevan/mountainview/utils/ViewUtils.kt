package com.eldevan.mountainview.utils

import android.view.View
import android.view.ViewTreeObserver

object ViewUtils {

    /**
     * Runs listener once, on the view's next global layout pass, and then takes it off the view's
     * tree observer.
     */
    @JvmStatic
    fun createGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.onGlobalLayout()
            }
        })
    }
}
