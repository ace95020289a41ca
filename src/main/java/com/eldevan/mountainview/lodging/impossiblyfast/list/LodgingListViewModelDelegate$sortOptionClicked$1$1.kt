/*
 * When invoked, reports a sort choice to the delegate's filtersManager as a UserUpdatedSorting
 * selection update holding the option's token, marked with FetchInitiator.User.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption

class `LodgingListViewModelDelegate$sortOptionClicked$1$1`(
    private val delegate: LodgingListViewModelDelegate,
    private val sortingOption: SortingOption
) : Function0<Unit> {

    /**
     * Only the token of the captured sortingOption is sent; its other fields are not used here.
     */
    override fun invoke() {
        delegate.filtersManager.updateSelection(
            RefinementSelectionUpdate.UserUpdatedSorting(
                sortingOption.token,
                FetchInitiator.User
            )
        )
    }
}
