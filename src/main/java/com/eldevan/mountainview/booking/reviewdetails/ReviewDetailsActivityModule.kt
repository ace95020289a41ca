package com.eldevan.mountainview.booking.reviewdetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * ViewModelProvider reuses the instance stored for this activity, so the factory runs only when
 * none exists yet.
 */
val reviewDetailsActivityModule: Module = module {
    // The view model is built by a factory bound to the activity and the current scope
    factory<ReviewDetailsViewModel> { (activity: ReviewDetailsActivity) ->
        ViewModelProvider(activity, ReviewDetailsViewModelFactory(this, activity)).get(ViewModel::class.java)
    }

    // The screen's tracker; the caller's parameters (the activity first) go on to the wrapped trackers.
    factory<ReviewDetailsTracker> { params ->
        val activity: AppCompatActivity = params[0]
        ReviewDetailsTrackerImpl((activity as? NamedScreen)?.screenName, get<ForwardTrackingTracker> { params }, get<CountdownManager>(), get<VipSupportTracker> { params })
    }
}
