package com.eldevan.help.views.ghc

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.helpcenter.HelpCenterCoordinatorImpl

/**
 * Opens the help center from elsewhere in the app. The entry point is declared in the help center
 * scope, where the help center's tracker reads it.
 */
object HelpCenterCoordinator {

    /**
     * Where the help center was opened from.
     */
    enum class EntryPoint { HomeScreen, Settings }

    @JvmStatic
    fun start(activity: AppCompatActivity, entryPoint: EntryPoint) =
        HelpCenterCoordinatorImpl.start(activity, entryPoint)
}
