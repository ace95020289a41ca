package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.cover.LodgingCoverNavigatorImpl
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LodgingCoverNavigatorImpl. The first parameter must be an AppCompatActivity, or
 * reading it fails.
 */
internal object LodgingCoverNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingCoverNavigatorImpl {
        // The hosting activity is the first definition parameter.
        val activity: AppCompatActivity = parameters.component1()
        // Arguments are positional and follow the constructor order. Only BrowserNavigator
        // receives the caller's parameters; every other dependency is resolved with none.
        return LodgingCoverNavigatorImpl(
            scope.id,
            activity,
            scope.get(
                clazz = BrowserNavigator::class,
                parameters = LodgingCoverNavigatorBrowserParameters(parameters)
            ),
            scope.get(clazz = Gson::class, parameters = null),
            scope.get(clazz = RoomDataConverter::class, parameters = null),
            scope.get(clazz = LodgingTrackingStore::class, parameters = null),
            scope.get(clazz = LodgingCoverContext::class, parameters = null),
            scope.get(clazz = WalletToggleManager::class, parameters = null)
        )
    }
}
