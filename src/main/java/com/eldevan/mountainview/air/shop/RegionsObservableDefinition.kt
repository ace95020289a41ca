/*
 * Koin definition that turns the regions-qualified Regions stream into a single region map keyed
 * by id for RegionsObservableImpl.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.vi.RegionsObservableImpl
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.api.data.Region
import com.eldevan.mountainview.models.region.Regions
import io.reactivex.Maybe
import io.reactivex.Observable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegionsObservableDefinition : (Scope, DefinitionParameters) -> RegionsObservableImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegionsObservableImpl {

        val regionsObservable: Observable<Regions> = scope.get(qualifier = regionsQualifier)
        // firstElement keeps only the first emission and then completes; if the stream completes
        // before emitting, the Maybe completes empty. This only assembles the chain, and nothing
        // runs until something subscribes.
        val flatRegions: Maybe<Map<Region.Id, Region>> = regionsObservable.map { it.regions }.firstElement()
        return RegionsObservableImpl(regions = flatRegions)
    }

}
