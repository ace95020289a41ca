/*
 * When the splash screen exits, stops the time-to-interactive trace if one was given, then removes
 * the splash view.
 */
package com.eldevan.mountainview.launch

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import com.google.firebase.perf.metrics.Trace

class SinglePageLaunchActivityOnExitAnimationListener(
    private val timeToInteractiveTrace: Trace?
) : SplashScreen.OnExitAnimationListener {
      override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        timeToInteractiveTrace?.stop()
        // With a custom exit listener set, the splash stays until remove() is called.
        splashScreenViewProvider.remove()
      }

}
