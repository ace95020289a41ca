/*
 * Handles a remote UI publish-state response: a pending deep link, from the activity's deferred
 * field or the launch intent's deepLink extra, takes priority and goes to the view model state.
 * Only without one is the response parsed for a post-onboarding link, opened in a loader fragment
 * over the content view.
 */
package com.eldevan.mountainview.launch

import android.net.Uri
import android.os.Parcelable
import com.google.gson.JsonObject
import com.eldevan.mountainview.growth.onboarding.SocialOnboardingPublishState
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

class SinglePageLaunchActivityPublishStateHandler(private val owner: SinglePageLaunchActivity) : PublishStateHandler {
    override fun publishState(response: JsonObject) {
        // The deferred link wins over the intent extra; an extra that is missing or not a Uri
        // gives null.
        val deepLink = owner.deferredDeepLink ?: owner.intent?.extras?.getParcelable<Parcelable>("deepLink") as? Uri
        if (deepLink != null) {
            owner.viewModel.state.value?.onDeferredDeepLinkAvailable?.invoke(deepLink)
            // Cleared even if the state was absent and the link went undelivered.
            owner.deferredDeepLink = null
        } else {
            val fm = owner.supportFragmentManager
            val model = owner.gson.fromJson(response, SocialOnboardingPublishState::class.java)
            // Without a post-onboarding link nothing is added.
            model.postOnboardingLink?.let {
                fm.beginTransaction()
                    .add(android.R.id.content, InitialLinkLoaderFragment.newInstance(it))
                    .commit()
            }
        }
    }
}
