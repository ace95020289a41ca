/*
 * Creates a RebookingOfferLoaderNavigatorImpl from two values only: the activity given as the
 * first definition parameter and the id of the resolving scope. It fetches nothing else from the
 * scope.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.flight.search.RebookingOfferLoaderNavigatorImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RebookingOfferLoaderNavigatorFactory : Function2<Scope, DefinitionParameters, RebookingOfferLoaderNavigatorImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RebookingOfferLoaderNavigatorImpl {
        // The activity is passed as the first definition parameter
        val activity: AppCompatActivity = params.component1()
        // The scope id is passed last, after the activity, so the navigator can carry the identity
        // of the scope it was built in.
        return RebookingOfferLoaderNavigatorImpl(
                activity,
                scope.id
        )
    }
}
