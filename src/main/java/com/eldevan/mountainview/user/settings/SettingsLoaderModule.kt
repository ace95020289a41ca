package com.eldevan.mountainview.user.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.tracking.Tracker
import org.koin.dsl.module

val settingsLoaderModule = module {

    // Scoping to the fragment reuses one ViewModel across configuration changes; the factory runs
    // only when none exists yet. Scoped injection passes the activity first and the fragment second.
    factory<SettingsLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, SettingsLoaderViewModelFactory(this)).get(ViewModel::class.java)
    }

    factory<SettingsLoaderFragment.Tracker> { params -> SettingsLoaderTracker(tracker = get<Tracker> { params }) }
}
