/*
 * Maps the autocomplete options from a label search to a deferred state change. The returned
 * LabelSearchResultChange holds the options and applies them only once the current inner state is
 * supplied.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions

class LabelSearchOptionsMapper(
    private val delegate: HomesSearchViewModelDelegate
) : (AutocompleteOptions) -> (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange {

    override fun invoke(options: AutocompleteOptions): (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange =
        LabelSearchResultChange(options, delegate)


}
