package com.eldevan.mountainview.air.shop.multicity.navigation

import android.content.Intent
import com.eldevan.air.vi.views.BaseExclusiveFaresNavigator
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticitySliceViewParams
import com.eldevan.navigation.ActivityStarter

/**
 * Implementation of [BaseExclusiveFaresNavigator] for Multicity flows
 */
class MulticityExclusiveFaresNavigatorImpl(
        contextId: String,
        private val multicityActivity: MulticityFlightListActivity,
        activityStarter: ActivityStarter
) : BaseExclusiveFaresNavigator(multicityActivity, activityStarter, contextId) {

    override fun getFlightListIntent(): Intent {
        // Keeps the current slice's view params and only sets shouldShowExclusiveFaresOnBack, so
        // the list reopens on the same slice.
        return MulticityFlightListActivity.intent(activity, multicityActivity.multicitySliceViewParams.copy(shouldShowExclusiveFaresOnBack = true)).putExtra("contextIdKey", contextId)
    }

}
