/*
 * Builds a BookingNavigator for the current Koin scope from the scope's id, the hosting activity
 * and five collaborators resolved from that scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.HelpCenter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingNavigatorDefinition : (Scope, DefinitionParameters) -> BookingNavigator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingNavigator {
        // The hosting activity comes in as the first parameter; the same parameters are passed on to each dependency.
        val activity = parameters.get<AppCompatActivity>(0)
        // The constructor takes the scope id first and the activity second. Every collaborator is
        // resolved with the same parameter list, so each of their definitions sees the activity at
        // index 0.
        return BookingNavigator(
            scope.id,
            activity,
            scope.get<ActivityStarter>(parameters = { parameters }),
            scope.get<HelpCenter>(parameters = { parameters }),
            scope.get<SelfServeNavigator>(parameters = { parameters }),
            scope.get<BrowserNavigator>(parameters = { parameters }),
            scope.get<Logger>(parameters = { parameters })
        )
    }
}
