/*
 * Builds the search configuration picker navigator on top of a SearchHomesNavigator taken from the
 * same scope.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchConfigurationPickerDefinition :
        Function2<Scope, DefinitionParameters, SearchConfigurationPickerNavigatorImpl> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): SearchConfigurationPickerNavigatorImpl {
        return SearchConfigurationPickerNavigatorImpl(
                scope.get<SearchHomesNavigator> {
                    // Parameters given to this definition go only to the SearchHomesNavigator
                    // lookup, so callers must supply whatever that definition reads.
                    it
                }
        )
    }
}
