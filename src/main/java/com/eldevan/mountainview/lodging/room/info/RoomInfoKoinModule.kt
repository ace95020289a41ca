/*
 * Registers a Koin factory that takes the activity as a parameter and builds the room-info view
 * model from that activity's room detail.
 */
package com.eldevan.mountainview.lodging.room.info

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val roomInfoActivityKoinModule = module {

    factory<RoomInfoViewModel> { (activity: RoomInfoActivity) ->

        val detail = activity.roomInfoDetail
        val delegate = RoomInfoViewModelDelegate(roomInfoDetail = detail)

        // The provider is scoped to the activity, so an instance already held there is returned
        // instead of one built from this delegate.
        ViewModelProvider(
            activity,
            ViewModelFactory(delegate)
        ).get(com.eldevan.mountainview.lodging.room.info.ViewModel::class.java)
    }
}
