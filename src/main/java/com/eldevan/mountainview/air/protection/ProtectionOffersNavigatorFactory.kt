/*
 * Creates the ProtectionOffersNavigator for a screen by taking the hosting AppCompatActivity from
 * the Koin definition parameters. It fails with IllegalArgumentException when no parameter is an
 * AppCompatActivity. The activity, an ActivityStarter and a BrowserNavigator go to the navigator
 * builder, and both lookups get the same parameters forwarded.
 */
package com.eldevan.mountainview.air.protection

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.protection.offers.invoke as protectionOffersNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProtectionOffersNavigatorFactory : (Scope, DefinitionParameters) -> ProtectionOffersNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersNavigator {
        // The error text lists each parameter's simple class name, or null for a null value,
        // joined by " , ". For example, a String and an Int give "[ String , Int ]". It is built
        // before the search, even when an activity is found.
        val message = "Koin Definition Parameter for type ${AppCompatActivity::class.simpleName} not found.  " +
            "Parameters available are [ " +
            parameters.values.map { value -> value?.let { it::class.simpleName } }.joinToString(" , ") +
            " ]"
        // The activity has to be passed in as a definition parameter
        val activity = parameters.values.firstOrNull { it is AppCompatActivity } as? AppCompatActivity
            ?: throw IllegalArgumentException(message)
        // The first matching activity is used. The builder is the invoke extension imported under
        // the alias protectionOffersNavigatorImpl and called on ProtectionOffersNavigator.
        return ProtectionOffersNavigator.protectionOffersNavigatorImpl(
            activity,
            scope.get<ActivityStarter>(parameters = NavigatorActivityStarterParametersProvider(parameters)),
            scope.get<BrowserNavigator>(parameters = NavigatorBrowserParametersProvider(parameters)),
        )
    }
}
