/*
 * Each time the dialog reports it is shown, the listener calls setupWrappedHeight on the held
 * fragment and ignores the dialog argument.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import android.content.DialogInterface
import com.eldevan.mountainview.bottomsheets.setupWrappedHeight

class UnavailableExerciseSelfServeRefundFragmentOnShowListener(private val fragment: UnavailableExerciseSelfServeRefundFragment) :
        DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) = fragment.setupWrappedHeight()
}
