package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingConfirmationModule: Module = module {
    // Both arguments come from the scope. A new coordinator is built on each resolution.
    factory { RebookingConfirmationCoordinator(get { it }, get()) }
    // Callers pass the confirmation's activity first; the navigator works in the calling scope.
    factory<RebookingConfirmationNavigator> {
        val activity: AppCompatActivity = it[0]
        RebookingConfirmationNavigatorImpl(id, activity, get<ActivityStarter> { it }, get<BrowserNavigator> { it })
    }
}
