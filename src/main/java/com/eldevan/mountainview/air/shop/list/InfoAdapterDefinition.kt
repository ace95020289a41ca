/*
 * Koin definition for the flight list info adapter, which reads an AppCompatActivity as its first
 * definition parameter and resolves the adapter's second argument from the same scope.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.flights.list.info.NGSFlightListInfoAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfoAdapterDefinition : (Scope, DefinitionParameters) -> NGSFlightListInfoAdapter {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): NGSFlightListInfoAdapter {
        val (activity: AppCompatActivity) = parameterList
        return NGSFlightListInfoAdapter(activity, scope.get())
    }
}
