/*
 * Builds the intent for the help center's "see all" screen when this funnel is followed. A fresh
 * Koin scope with a random UUID id is created, and the HomeScreen entry point is declared in it.
 * The coordinator resolved from that scope, given the current activity, produces the intent, which
 * is returned as a single-item Observable.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.help.views.ghc.HelpCenterCoordinator
import com.eldevan.help.views.ghc.Scopes
import com.eldevan.mountainview.helpcenter.AppHelpCenterCoordinator
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Parcelize
data class PriceFreezeSeeAll(
    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        data: JsonObject?,
        source: FunnelSource,
        debugMode: Boolean,
    ): Observable<Intent> {
        val activity = context.activity
        // Every help center opening gets its own scope, seeded with the entry point
        val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), Scopes.helpCenter)
        // This is declared before the coordinator is resolved below, so any lookup under
        // Scopes.entryPoint in this scope finds HomeScreen.
        scope.declare<HelpCenterCoordinator.EntryPoint>(
            HelpCenterCoordinator.EntryPoint.HomeScreen,
            qualifier = Scopes.entryPoint
        )
        // Observable.just takes an already-built value, so the scope lookup and intent creation
        // run when this method is called, not on subscription.
        return Observable.just(
            scope.get<AppHelpCenterCoordinator> { parametersOf(activity) }
                .openSeeAllFunnelIntent()
        )
    }

}
