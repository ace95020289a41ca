/*
 * Implements the onboarding coordinator by handing each step to a collaborator. It records in
 * shared preferences that onboarding was shown and opens the onboarding remote UI flow through the
 * navigator. It can also overlay a link-loader fragment for a given URL, start SSO login with the
 * onboarding source, or launch the single-page launch activity for social onboarding. The methods
 * share no state besides the injected dependencies.
 */
package com.eldevan.mountainview.growth.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.eldevan.growth.onboarding.views.OnboardingCoordinator
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.RemoteUIUrls
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.loader.LinkLoaderArguments
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.sso_views.SSOCoordinator

class OnboardingCoordinatorImpl(
    private val ssoCoordinator: SSOCoordinator,
    private val settings: HopperSettings,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator
) : OnboardingCoordinator {

    override fun onboardingStarted() {
        // apply() persists the flag asynchronously, so this returns before the write reaches disk.
        with(settings.preferences.edit()) {
            putBoolean("com.eldevan.mountainview.models.HopperSettings.ONBOARDING_SHOWN", true)
            apply()
        }
    }

    override fun startRemoteUiLink() {
        remoteUiLinkNavigator.initiateRemoteUILink(
            RemoteUILink(RemoteUIUrls.Onboarding.FLOW, null, null, null, null),
            ONBOARDING_TAG,
            AnalyticsContext.empty
        )
    }

    override fun startSuperAppXFlow(activity: FragmentActivity, url: String) {
        // Callers that are not an AppCompatActivity get no fragment and no error.
        if (activity is AppCompatActivity) {
            InitialLinkLoaderFragment.newInstance(
                LinkLoaderArguments(
                    RemoteUILink(url, null, null, null, null)
                )
            )
                .let { fragment ->
                    fragment.arguments?.putString(REMOTE_UI_CONTEXT_ID, INIT_REMOTE_CONTEXT_ID)
                    // The context id is put into the fragment's arguments before the commit, so it
                    // is already there when the fragment attaches; if the arguments bundle is
                    // null, the id is skipped silently. With allowStateLoss false, committing
                    // after the activity's state is saved throws.
                    activity.supportFragmentManager.commit(allowStateLoss = false) {
                        // The fragment is placed over the activity's root content view and tagged
                        // with the same id it carries in its arguments.
                        add(android.R.id.content, fragment, INIT_REMOTE_CONTEXT_ID)
                    }
                }
        }
    }

    override fun signUpUser(activity: FragmentActivity) {
        ssoCoordinator.login(activity, SSOCoordinator.Source.Onboarding)
    }

    override fun startSocialOnboarding(activity: FragmentActivity) {
        val socialOnboardingIntent = Intent(activity, SinglePageLaunchActivity::class.java)

        val activityInfo = activity as? Activity

        // The incoming deepLink extra is forwarded only when it is a Uri; any other value is
        // dropped.
        val intentDataUri = activityInfo?.intent?.extras?.getParcelable("deepLink") as? Uri

        if (intentDataUri != null) {
            socialOnboardingIntent.putExtra("deepLink", intentDataUri)
        }
        socialOnboardingIntent.putExtra("socialOnboarding", true)

        activity.startActivity(socialOnboardingIntent)
    }

    companion object {
        private const val ONBOARDING_TAG = "onboarding_remote_ui_tag"
        private const val REMOTE_UI_CONTEXT_ID = "RemoteUIContextID"
        private val INIT_REMOTE_CONTEXT_ID = "onboarding_remote_ui"
    }

}
