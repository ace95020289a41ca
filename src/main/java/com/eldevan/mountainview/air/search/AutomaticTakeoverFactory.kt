/*
 * Koin definition function that builds one of three objects, chosen by the integer passed to its
 * constructor, from the scope and definition parameters it is invoked with. Code 0 yields a view
 * model held by an activity's ViewModelProvider, 1 yields a rebooking tracker, and any other value
 * yields a lodging gallery adapter.
 */
package com.eldevan.mountainview.air.search

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.rebookingFlowQualifier
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.RebookingTrackerImpl
import com.eldevan.mountainview.air.shop.predictionTakeovers
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingGalleryAdapter
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class AutomaticTakeoverFactory(val classId: Int) : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scoped: Scope, params: DefinitionParameters): Any = when (classId) {
        0 -> {
            // Requires an AppCompatActivity as the first definition parameter, and the same
            // parameters are also handed on to the takeover manager lookup.
            val activity = params.get<AppCompatActivity>(0)
            val delegate = AutomaticTakeoverViewModelDelegate(
                scoped.get<AutomaticTakeoverManager>(predictionTakeovers) { params },
                scoped.get<Logger> { parametersOf(AutomaticTakeoverViewModelDelegate::class) }
            )
            // ViewModelProvider returns the instance already stored for this class in the
            // activity, so the delegate built above is only used when none exists yet.
            ViewModelProvider(activity, ViewModelFactory(delegate))[ViewModel::class.java]
        }

        // The forward tracker receives the caller's definition parameters unchanged.
        1 -> RebookingTrackerImpl(
            scoped.get<RebookingCoordinator.RebookingFlow>(rebookingFlowQualifier),
            scoped.get<ForwardTrackingTracker> { params },
        )

        else -> LodgingGalleryAdapter(LodgingGalleryAdapter.DiffCallback(), scoped.get<LodgingListManager>())
    }
}
