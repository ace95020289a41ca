/*
 * Registers a Koin factory that returns the inbox view model kept by the fragment given as the
 * second definition parameter. A later lookup with the same fragment gets the instance that
 * ViewModelProvider already holds. The binding lets callers resolve it as
 * HomeScreenInboxViewModel.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import androidx.lifecycle.ViewModelProvider
import com.eldevan.launch.singlePageLaunch.InboxManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.watches.AlertsClient
import org.koin.dsl.bind
import org.koin.dsl.module

val homeScreenInboxKoinModule = module {

    factory<ViewModel> {
        // The fragment is passed as the second definition parameter
        val fragment = it.component2<HomeScreenInboxFragment>()
        // ViewModelProvider calls this factory's create only when the fragment's store has no
        // ViewModel yet.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The definition parameters are passed on unchanged to the AlertsClient and Logger
                // definitions.
                return ViewModel(
                    fragment.inboxActionObservable,
                    get<InboxManager>(),
                    get<AlertsClient> { it },
                    get<Logger> { it }
                ) as T
            }
        }).get(ViewModel::class.java)
    } bind HomeScreenInboxViewModel::class
}
