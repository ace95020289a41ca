/*
 * Maps a save outcome flag to a SaveTravelerResultReducer that is bound to this same owner
 * delegate.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

class SaveTravelerResultMapper(private val owner: GuestCrudViewModelDelegate) : (Boolean) -> SaveTravelerResultReducer {

    override fun invoke(success: Boolean): SaveTravelerResultReducer = SaveTravelerResultReducer(owner, success)

}
