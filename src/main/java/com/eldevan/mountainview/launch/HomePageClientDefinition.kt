/*
 * Koin definition that builds a HomePageClient only from objects already registered in the scope.
 * The passed definition parameters are not used.
 */
package com.eldevan.mountainview.launch

import com.eldevan.api.ScreenDensity
import com.eldevan.ground.rental.GroundRentalStore
import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.launch.api.HomePageClient
import com.eldevan.mountainview.lodging.reservation.ReservationsStore
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomePageClientDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        // Arguments are positional and must follow HomePageClient's constructor order. The three
        // qualifier lookups give no explicit type, so each one's type is inferred from the
        // constructor parameter at that position.
        return HomePageClient(
            scope.get<HomePageApiClient>(),
            scope.get<ScreenDensity>(),
            scope.get(carriersQualifier),
            scope.get(regionsQualifier),
            scope.get(defaultLinksQualifier),
            scope.get<ReservationsStore>(),
            scope.get<GroundRentalStore>(),
            scope.get<UsageTrackingProvider>()
        )
    }
}
