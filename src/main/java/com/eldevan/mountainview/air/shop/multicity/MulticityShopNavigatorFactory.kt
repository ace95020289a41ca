/*
 * Builds the multicity shop navigator from the activity given as the first definition parameter
 * and the id of the resolving scope. It resolves nothing else from the scope.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityShopNavigatorImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MulticityShopNavigatorFactory : Function2<Scope, DefinitionParameters, MulticityShopNavigatorImpl> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MulticityShopNavigatorImpl = MulticityShopNavigatorImpl(
            params.get<AppCompatActivity>(0),
            scope.id
    )

}
