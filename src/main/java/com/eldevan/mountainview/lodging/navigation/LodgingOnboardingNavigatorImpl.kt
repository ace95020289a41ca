/*
 * Carries out onboarding navigation for one activity: each method either starts another activity
 * or puts a fragment on screen, and every destination receives the same contextId under
 * "contextIdKey". Activity launches work from any Activity. The fragment methods need a
 * FragmentActivity and otherwise do nothing without any error. The two wait-screen methods share
 * one tag and one container, so calling either replaces whatever the other placed.
 */
package com.eldevan.mountainview.lodging.navigation

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.lodging.onboarding.LodgingOnboardingNavigator
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters.OnboardingWaitForFiltersFragment
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations.OnboardingWaitFragment
import com.eldevan.mountainview.lodging.onboarding.recommendations.WouldYouStayHereActivity
import com.eldevan.mountainview.lodging.onboarding.recommendations.load.LoadRecommendationsFragment
import com.eldevan.mountainview.lodging.onboarding.watchlist.OnboardingWatchListActivity
import com.eldevan.mountainview.lodging.onboarding.wheretostay.WhereToStayActivity
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.navigation.Navigator
import java.util.UUID

class LodgingOnboardingNavigatorImpl(
    private val contextId: String,
    private val activity: Activity,
) : LodgingOnboardingNavigator, Navigator {

    /**
     * Tags under which fragments are registered with the fragment manager, so findFragmentByTag
     * can locate them later.
     */
    companion object {
        const val LOAD_RECOMMENDATIONS_TAG = "loadRecommendationsTag"
        const val ONBOARDING_WAIT = "onboardingWait"
    }

    override fun openLocationPickerOnboardingActivity() {
        // A fresh random UUID is made on each call, so every launch gets its own value for the
        // activity uuid extra.
        activity.startActivity(
            WhereToStayActivity.intent(activity)
                .putExtra("contextIdKey", contextId)
                .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
        )
    }

    override fun openSearchBarOnboardingActivity() {
        (activity as? FragmentActivity)?.let {
            activity.startActivity(
                LocationPickerActivity.intent(
                    it,
                    true,
                    SearchTargetScreen.HotelsList,
                    true
                ).putExtra("contextIdKey", contextId)
            )
        }
    }

    override fun goToLoadRecommendations() {
        (activity as? FragmentActivity)?.let {
            // Unlike the wait screens, this fragment goes on screen through show() with its own
            // tag instead of a content-replacing transaction.
            val loadRecommendationsFragment = LoadRecommendationsFragment().apply {
                arguments = bundleOf("contextIdKey" to contextId)
            }
            loadRecommendationsFragment.show(it.supportFragmentManager, LOAD_RECOMMENDATIONS_TAG)
        }
    }

    override fun goToRecommendations(isInitialDisplay: Boolean) {
        // isInitialDisplay is passed straight to the intent factory; this class gives it no other
        // meaning.
        activity.startActivity(
            WouldYouStayHereActivity.intent(activity, isInitialDisplay).putExtra("contextIdKey", contextId)
        )
    }

    override fun goToWatchlist() {
        activity.startActivity(
            OnboardingWatchListActivity.intent(activity).putExtra("contextIdKey", contextId)
        )
    }

    override fun startOnboardingWaitForFiltersFragment() {
        (activity as? FragmentActivity)?.let {
            val fragment = OnboardingWaitForFiltersFragment.createInstance().apply {
                arguments = bundleOf("contextIdKey" to contextId)
            }
            // replace clears the content container first, and commit only schedules the
            // transaction, so the fragment is not yet attached when this method returns.
            it.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, ONBOARDING_WAIT)
                .commit()
        }
    }

    override fun startOnboardingWaitFragment() {
        (activity as? FragmentActivity)?.let {
            val fragment = OnboardingWaitFragment.createInstance().apply {
                arguments = bundleOf("contextIdKey" to contextId)
            }
            it.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, ONBOARDING_WAIT)
                .commit()
        }
    }
}
