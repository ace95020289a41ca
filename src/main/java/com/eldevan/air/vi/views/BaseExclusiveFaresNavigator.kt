/*
 * Gives exclusive-fares navigation a shared base. Subclasses supply only the flight list intent.
 * This class launches that intent through the activity starter, or shows the fare restrictions
 * breakdown sheet on the held activity with the context id added to the sheet's arguments.
 */
package com.eldevan.air.vi.views

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.BookOriginalFlightModal
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.air.vi.views.farerulesbreakdown.FareBreakdownRulesFragment
import com.eldevan.navigation.ActivityStarter

abstract class BaseExclusiveFaresNavigator(
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val contextId: String
) : ExclusiveFaresNavigator {

    /**
     * A new intent is requested on every showExclusiveFares call.
     */
    abstract fun getFlightListIntent(): Intent

    final override fun showExclusiveFares() {
        activityStarter.startActivity(getFlightListIntent(), null)
    }

    final override fun showFareRestrictionsBreakdown(id: Fare.Id, isShowMoreExpanded: Boolean) {
        FareBreakdownRulesFragment.newInstance(id, isShowMoreExpanded).apply {
            // If the new fragment has no arguments bundle, the context id is skipped and the sheet
            // is still shown.
            arguments?.putString("contextIdKey", contextId)
            show(this@BaseExclusiveFaresNavigator.activity.supportFragmentManager, BookOriginalFlightModal::class.java.name)
        }
    }

}
