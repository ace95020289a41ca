/*
 * Receives the broadcast sent after a user picks a share target and passes the outcome to
 * ShareRequestCodeProvider. It reads the chosen component and the onboarding request code from the
 * intent, then reports them on the IO dispatcher.
 */
package com.eldevan.growth.onboarding.views.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.eldevan.growth.onboarding.ShareRequestCodeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class OnboardingShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Resolved from the global Koin container, so Koin must be started before this broadcast
        // arrives.
        val shareRequestCodeProvider: ShareRequestCodeProvider =
            GlobalContext.get().koin.rootScope.get()
        val clickedComponent =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // If the sender left out the extra, the request code falls back to 0.
        val requestCode = intent.getIntExtra(REQUEST_CODE_KEY, 0)
        // The coroutine runs in GlobalScope, so it is not tied to this receiver and may finish
        // after onReceive returns.
        GlobalScope.launch(Dispatchers.IO) {
            shareRequestCodeProvider.shareSucceeded(
                ShareRequestCodeProvider.ShareResult(
                    requestCode,
                    clickedComponent?.packageName
                )
            )
        }
    }

    companion object {
        /**
         * The sender must store its request code under this key.
         */
        const val REQUEST_CODE_KEY = "onboarding_request_code"
    }
}
