package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria

/**
 * The guest selection together with the rooms asked for: the criteria the next lodging search
 * runs with.
 */
interface SearchCriteriaSelectionContextManager : GuestSelectionContextManager {
    /** Setting it also publishes its guest count to selectedGuestsCount. */
    var selectedSearchCriteria: LodgingSearchCriteria
    val currentLodgingSearchCriteria: LodgingSearchCriteria
}
