/*
 * When the fragment back stack becomes empty, any deferred deep link is handed to the view model
 * state's callback; without one, the state is asked to attempt a takeover.
 */
package com.eldevan.mountainview.launch

import androidx.fragment.app.FragmentManager

class SinglePageLaunchActivityBackStackListener(private val owner: SinglePageLaunchActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (owner.supportFragmentManager.backStackEntryCount == 0) {
            owner.deferredDeepLink?.also { deepLink ->
                owner.viewModel.state.value?.onDeferredDeepLinkAvailable?.invoke(deepLink)
                // Cleared even when no state was present to receive the link.
                owner.deferredDeepLink = null
            } ?: owner.viewModel.state.value?.attemptTriggerTakeover?.invoke()
        }
    }
}
