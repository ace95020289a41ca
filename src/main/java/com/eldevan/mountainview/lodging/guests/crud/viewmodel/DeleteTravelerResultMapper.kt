/*
 * Maps a delete outcome flag to a DeleteTravelerResultReducer that is bound to this same owner
 * delegate.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

class DeleteTravelerResultMapper(private val owner: GuestCrudViewModelDelegate) : (Boolean) -> DeleteTravelerResultReducer {

    override fun invoke(success: Boolean): DeleteTravelerResultReducer = DeleteTravelerResultReducer(owner, success)

}
