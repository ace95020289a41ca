/*
 * Koin definition for the flight list fragment adapter, which takes the NGSFlightListActivity as
 * its first definition parameter and resolves the adapter's second argument from the same scope.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListFragmentAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FragmentAdapterDefinition : (Scope, DefinitionParameters) -> NGSFlightListFragmentAdapter {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): NGSFlightListFragmentAdapter {
        val (activity: NGSFlightListActivity) = parameterList
        return NGSFlightListFragmentAdapter(activity, scope.get())
    }
}
