/*
 * Builds a BookingNavigator from a Koin scope and the caller's definition parameters. The activity
 * is read from parameter index 0, so callers must put an AppCompatActivity first. Every other
 * collaborator is resolved from the same scope. The ActivityStarter, HelpCenter,
 * SelfServeNavigator, BrowserNavigator and Logger lookups each get the caller's parameters through
 * a one-method wrapper whose invoke returns them.
 */
package com.eldevan.mountainview.air.book

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.HelpCenter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingNavigatorFactory: Function2<Scope, DefinitionParameters, BookingNavigator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingNavigator {
        // The scope's own id is the first constructor argument, and each wrapper's ::invoke
        // reference serves as the parameters supplier Koin calls while resolving that dependency.
        return BookingNavigator(
            scope.id,
            parameters.get<AppCompatActivity>(0),
            scope.get<ActivityStarter>(parameters = BookingActivityStarterParameters(parameters)::invoke, clazz = ActivityStarter::class, qualifier = null),
            scope.get<HelpCenter>(parameters = HelpCenterParameters(parameters)::invoke, clazz = HelpCenter::class, qualifier = null),
            scope.get<SelfServeNavigator>(parameters = SelfServeNavigatorParameters(parameters)::invoke, clazz = SelfServeNavigator::class, qualifier = null),
            scope.get<BrowserNavigator>(parameters = BookingBrowserParameters(parameters)::invoke, clazz = BrowserNavigator::class, qualifier = null),
            scope.get<Logger>(parameters = BookingLoggerParameters(parameters)::invoke, clazz = Logger::class, qualifier = null))
    }
}
