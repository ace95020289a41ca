/*
 * Picks one of four actions on the captured target by classId, casting the target to what each
 * action needs; a mismatched target throws ClassCastException.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.book.review.RebookingReviewFlightActivity
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIFragment
import org.koin.core.parameter.parametersOf

class RebookShopDefinition32(private val target : Any?, private val classId : Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> parametersOf(target as AppCompatActivity)
        1 -> (target as RebookingReviewFlightActivity).runningBunnyFactory
            .create("missedConnectionRebookingProcessingDialog", R.string.submitting_rebooking_request, false)
        2 -> {
            // Only MutableState is checked at run time, so a state holding another value type
            // would still pass the cast.
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).value = true
            Unit
        }
        else -> BaseRemoteUIFragment.remoteUiFragmentAction32(target as BaseRemoteUIFragment)
    }
}
