package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.onboarding.wheretostay.WhereToStayActivity
import org.koin.dsl.module

/**
 * ViewModelProvider returns the instance already stored for the activity, so the new delegate is
 * only used on first creation.
 */
val wheretoStayViewKoinModule = module {
    // The hosting activity is passed in as the first definition parameter.
    factory<WheretoStayViewModel> { (activity: WhereToStayActivity) ->
        ViewModelProvider(activity, ViewModelFactory(WheretoStayViewModelDelegate()))
            .get(ViewModel::class.java)
    }
}
