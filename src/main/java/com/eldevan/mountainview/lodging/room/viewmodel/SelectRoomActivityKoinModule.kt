/*
 * Registers Koin factories that build the room-selection view model and tracker. Each factory
 * destructures a SelectRoomActivity from its parameters, so callers must pass the activity when
 * resolving.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.lodging.cfar.takeover.viewmodel.CFARContextManager
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.room.SelectRoomActivity
import com.eldevan.mountainview.lodging.room.SelectRoomTrackerImpl
import com.eldevan.tracking.MixpanelTracker

import org.koin.dsl.bind
import org.koin.dsl.module

val selectRoomActivityKoinModule = module {
    factory<SelectRoomViewModel> {
        val (activity: SelectRoomActivity) = it
        // Scoping the provider to the activity returns its existing ViewModel if one is already
        // stored, so the new delegate only takes effect on first creation. The injected managers
        // receive the same parameters.
        ViewModelProvider(activity, ViewModelFactory(SelectRoomViewModelDelegate(
            activity.getProducts(),
            activity.getPriceChange(),
            get<CFARContextManager> { it },
            get<LodgingExperimentsManager> { it }
        ))).get(ViewModel::class.java)
    }

    factory {
        val (activity: SelectRoomActivity) = it
        // Bound to SelectRoomTracker, so requests for that interface get this implementation with
        // the activity's screen name.
        SelectRoomTrackerImpl(get<MixpanelTracker> { it }, get<LodgingTrackingStore> { it }, activity.screenName)
    } bind SelectRoomActivity.SelectRoomTracker::class
}
