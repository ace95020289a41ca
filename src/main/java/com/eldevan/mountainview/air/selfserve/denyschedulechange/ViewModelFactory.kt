/*
 * Builds the deny-schedule-change view model for one activity. The itinerary id and the Koin scope
 * are read from the activity once, when the factory is constructed. Each create call pulls the
 * booking and schedule-change managers from the Koin root scope and a context manager from that
 * activity scope. It feeds all four into a DenyScheduleChangeViewModelDelegate, wraps that in
 * BaseMviViewModel and then in ViewModel, and casts the result to T whatever modelClass was asked
 * for.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.ScheduleChangeManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.mountainview.air.selfserve.getItineraryId
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModelDelegate
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

class ViewModelFactory(activity: AppCompatActivity) : ViewModelProvider.Factory, KoinComponent {

    val itineraryId: Itinerary.Id = activity.getItineraryId()
    /**
     * The !! throws a NullPointerException during construction if the activity carries no context
     * id.
     */
    val scope: Scope = GlobalContext.get().koin.getScope(activity.getContextId()!!)

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val bookingManager = GlobalContext.get().koin.rootScope.get<BookingManager>()
        val scheduleChangeManager = GlobalContext.get().koin.rootScope.get<ScheduleChangeManager>()

        val contextManager = scope.get<DenyScheduleChangeContextManager>()

        return ViewModel(
            BaseMviViewModel(
                DenyScheduleChangeViewModelDelegate(
                    itineraryId,
                    bookingManager,
                    scheduleChangeManager,
                    contextManager,
                )
            )
        ) as T
    }
}
