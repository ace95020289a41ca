package com.eldevan.hopper_ui.views.announcementrow

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsManager
import org.koin.dsl.module

val announcementRowsViewModule = module {
    // This is a factory, so every lookup builds a new view model; the caller must pass the
    // AppCompatActivity as the parameter.
    factory<AnnouncementRowsViewModel> { (context: AppCompatActivity) ->
        ViewModel(
                getAnnouncementRowsMviViewModel(
                        coordinator = context.getCoordinator(),
                        tracker = context.getTracker()
                )
        )
    }

    // The manager comes from the activity supplied at lookup, not from a shared instance.
    factory<AnnouncementRowsManager> { (context: AppCompatActivity) -> context.getAnnouncementRowsManager() }
}
