/*
 * Resolves TaggedSavedItems from the scope and returns its regionsObservable unchanged, without
 * mapping or caching, so consumers of this binding observe the saved regions stream itself.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.utils.TaggedSavedItems
import io.reactivex.Observable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The regions saved item, registered under regionsQualifier.
 */
internal object RegionsObservableDefinition : (Scope, DefinitionParameters) -> Observable<Regions> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val taggedSavedItems: TaggedSavedItems = get()
        return@run taggedSavedItems.regionsObservable
    }

}
