/*
 * Builds a LodgingCoverNavigatorImpl tied to the activity given by the caller and to the Koin
 * scope it is created in. The scope's id and that activity come first, followed by six
 * dependencies looked up in the same scope. Callers must pass an AppCompatActivity as the first
 * definition parameter, or the lookup at index 0 fails.
 */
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

object LodgingCoverNavigatorFactory : Function2<Scope, DefinitionParameters, LodgingCoverNavigatorImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingCoverNavigatorImpl {
        // The activity is passed as the first definition parameter
        val coverPageActivity = parameters.get<AppCompatActivity>(0)
        // Only the BrowserNavigator lookup forwards this definition's parameters, through an
        // inline lambda. The other five dependencies are resolved without any parameters, so their
        // definitions receive none from this call.
        return LodgingCoverNavigatorImpl(
            scope.id,
            coverPageActivity,
            scope.get<BrowserNavigator>(parameters = { parameters }),
            scope.get<Gson>(),
            scope.get<RoomDataConverter>(),
            scope.get<LodgingTrackingStore>(),
            scope.get<LodgingCoverContext>(),
            scope.get<WalletToggleManager>()
        )
    }
}
