/*
 * Registers a Koin factory that takes a ScheduleChangeDetailsActivity parameter and returns that
 * activity's ScheduleChangeDetailsViewModel, building it through its Factory.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val scheduleChangeDetailsActivityModule =
    module {
        factory { (activity: ScheduleChangeDetailsActivity) ->
            ViewModelProvider(
                activity, ScheduleChangeDetailsViewModel.Factory()
            ).get(ScheduleChangeDetailsViewModel::class.java)
        }
    }
