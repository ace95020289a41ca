/*
 * View helpers that judge how much of a view is on screen, plus a click stream that passes on at
 * most one click per half second as LiveData.
 */
package com.eldevan.mountainview.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import com.eldevan.androidktx.toLiveData
import com.jakewharton.rxbinding2.view.clicks

import java.util.concurrent.TimeUnit

fun View.checkExposed(
    verticalExposureRatio: Float = 0.9f,
    horizontalExposureRatio: Float = 0.75f
): Boolean {
    if (!isShown) {
        return false
    }
    val actualPosition = Rect()
    if (!getLocalVisibleRect(actualPosition)) {
        return false
    }
    // The screen size comes from the system display metrics, so it covers the whole display rather
    // than the app's window.
    val screen = getScreenRect()
    val visibleHeight = actualPosition.height().toFloat()
    // For example, a 200px view with 180px locally visible gives 0.9 and passes the default
    // threshold. The second ratio compares the same visible height against the screen height.
    val verticalDisplayed = visibleHeight / this.height
    val horizontalDisplayed = visibleHeight / screen.height()
    return verticalDisplayed >= verticalExposureRatio || horizontalDisplayed >= horizontalExposureRatio
}

fun getScreenRect() =
    Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)

fun View.isExposed(): Boolean {
    if (!isShown) return false
    val rect = Rect()
    this.getGlobalVisibleRect(rect)
    // make sure the view is at least partially contained in the screen.
    if (!rect.intersect(getScreenRect())) return false
    val rateVisible = Rect(rect)
        .apply {
            intersect(getScreenRect())
        }.height()
        .toFloat()
        .div(this.height)

    // only set an impression if we are atleast 90% visible
    return rateVisible >= 0.9f
}

fun View.singleClicks() =
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .toLiveData()
