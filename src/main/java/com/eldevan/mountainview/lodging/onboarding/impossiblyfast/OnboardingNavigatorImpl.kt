/*
 * Opens the onboarding selections screen either as a new activity or as a fragment inside the
 * current activity. Both paths pass the context id under the same "contextIdKey" key.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsActivity
import com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections.OnboardingSelectionsFragment
import com.eldevan.navigation.Navigator

class OnboardingNavigatorImpl(
    private val contextId: String,
    private val activity: Activity,
) : OnboardingNavigator,
    Navigator {
    override fun start() {
        val intent = OnboardingSelectionsActivity
            .intent(activity)
            .putExtra("contextIdKey", contextId)

        activity.startActivity(intent)
    }

    override fun loadOnboardingFragment() {
        (activity as? FragmentActivity)?.let {
            val fragment = OnboardingSelectionsFragment.createInstance().apply {
                arguments = bundleOf("contextIdKey" to contextId)
            }

            it.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, ONBOARDING_SELECTION)
                .commit()
        }
    }

    companion object {
        const val ONBOARDING_SELECTION = "onboardingSelection"
    }
}
