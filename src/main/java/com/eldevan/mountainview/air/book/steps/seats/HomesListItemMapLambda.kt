/*
 * Handles a map marker click by telling the list item's map it was clicked and then returning
 * true; the marker itself is ignored.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.google.android.gms.maps.model.Marker
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem

class HomesListItemMapLambda(
    val map: HomesListItem.Map
) : (Marker) -> Any{

    override fun invoke(marker: Marker) = true.also {
        map.onMapClicked()
    }

}
