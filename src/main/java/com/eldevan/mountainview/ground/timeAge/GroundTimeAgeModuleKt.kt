/*
 * Registers the time-and-age screen's dependencies inside the GroundScopes.timeAge scope. The view
 * model comes from a ViewModelProvider owned by the fragment. The navigator and the parameters
 * object exist once per scope, and coordinators are built fresh on each request.
 */
package com.eldevan.mountainview.ground.timeAge

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.timeAge.OnTimeAndAgeSelectedProvider
import com.eldevan.ground.timeAge.TimeAgeCoordinator
import com.eldevan.ground.timeAge.TimeAgeDatesProvider
import com.eldevan.ground.timeAge.TimeAgeNavigator
import com.eldevan.ground.timeAge.TimeAgeProviderParametersImpl
import com.eldevan.ground.timeAge.TimeAgeViewModel
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.FragmentStarter
import org.koin.core.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

val groundTimeAgeModule: Module = module {

    scope(GroundScopes.timeAge) {

        // Callers must pass the activity and the fragment, in that order. Repeated requests for
        // the same fragment return the instance its ViewModelProvider already holds.
        factory<TimeAgeViewModel> { (activity: AppCompatActivity, fragment: GroundTimeAgeFragment) ->
            ViewModelProvider(
                fragment, object : ViewModelProvider.Factory, KoinComponent {
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                        val parameters = TimeAgeViewModelDelegate.DRIVER_AGE_RANGE
                        // Resolved from the enclosing scope, not from the global Koin instance
                        val delegate = TimeAgeViewModelDelegate(
                            TimeFormatter(activity),
                            this@factory.get<TimeAgeDatesProvider>()
                        )
                        return ViewModel(BaseMviViewModel(delegate)) as T
                    }
                },
            ).get(ViewModel::class.java)
        }

        // Bound to this scope's id. The caller's parameters are forwarded to the FragmentStarter
        // lookup.
        scoped<TimeAgeNavigator> { TimeAgeNavigatorImpl(id, get<FragmentStarter> { it }) }
        factory {
            TimeAgeCoordinatorImpl(
                get<TimeAgeNavigator> { it },
                get<OnTimeAndAgeSelectedProvider>()
            )
        }
        // Forwards the caller's parameters so the navigator lookup in the factory above receives
        // them.
        factory<TimeAgeCoordinator> { get<TimeAgeCoordinatorImpl> { it } }

        // One instance per scope answers for both interfaces. The delegate's dates provider and
        // the coordinator's selection provider are therefore the same object.
        scoped { TimeAgeProviderParametersImpl() } binds arrayOf(
            OnTimeAndAgeSelectedProvider::class,
            TimeAgeDatesProvider::class
        )
    }
}
