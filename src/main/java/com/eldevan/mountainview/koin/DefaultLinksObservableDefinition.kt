/*
 * Supplies Koin with an Observable of saved DefaultLinks, read from the TaggedSavedItems that is
 * resolved in the calling scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.utils.TaggedSavedItems
import io.reactivex.Observable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DefaultLinksObservableDefinition: (Scope, DefinitionParameters) -> Observable<DefaultLinks> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val taggedSavedItems: TaggedSavedItems = get()
        // Values whose isEmpty() returns true are dropped, and distinctUntilChanged skips a value
        // equal to the one before it, so A, A, B emits A, B.
        return@run taggedSavedItems.defaultLinksObservable.filter { !it.isEmpty() }.distinctUntilChanged()
    }

}
