package com.eldevan.mountainview.air.shop.multicity.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.vi.views.BaseExclusiveFaresNavigator
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticitySliceViewParams
import com.eldevan.navigation.ActivityStarter

/**
 * Implementation of [BaseExclusiveFaresNavigator] for Multicity flows
 */
class MulticityExclusiveFaresNavigatorImpl(
        contextId: String,
        private val multicityActivity: AppCompatActivity,
        activityStarter: ActivityStarter
) : BaseExclusiveFaresNavigator(multicityActivity, activityStarter, contextId) {

    override fun getFlightListIntent(): Intent {
        // Keeps the current slice's view params (the list activity's "EXTRA_PARAMS") and only sets isViFilter, so
        // the list reopens on the same slice.
        return MulticityFlightListActivity.intent(activity, multicityActivity.intent.getParcelableExtra<MulticitySliceViewParams>("EXTRA_PARAMS")!!.copy(isViFilter = true)).putExtra("contextIdKey", contextId)
    }

}
