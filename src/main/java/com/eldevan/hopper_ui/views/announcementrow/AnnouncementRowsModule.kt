package com.eldevan.hopper_ui.views.announcementrow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsManager
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsManagerImpl
import com.eldevan.logger.Logger
import org.koin.dsl.module

val announcementRowsViewModule = module {
    // This is a factory, so every lookup builds a new view model; the caller must pass the
    // AppCompatActivity as the parameter.
    factory<AnnouncementRowsViewModel> { (context: AppCompatActivity) ->
        val manager = get<AnnouncementRowsManager>(parameters = ActivityParameters(context))
        val logger = get<Logger>(parameters = ViewModelDelegateParameters())
        // Kept in the activity's ViewModelStore, so later lookups for the activity share it.
        ViewModelProvider(context, ViewModelFactory(AnnouncementRowsViewModelDelegate(manager, logger)))[ViewModel::class.java]
    }

    // The rows provider is resolved with the caller's parameters, so the activity supplied at
    // lookup chooses the rows.
    factory<AnnouncementRowsManager> { p -> AnnouncementRowsManagerImpl(get { p }) }
}
