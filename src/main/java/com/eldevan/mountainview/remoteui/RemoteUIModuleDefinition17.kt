/*
 * Builds one of four objects for Koin definitions, with the branch fixed by the classId given at
 * construction. invoke receives the Koin Scope and DefinitionParameters as untyped arguments and
 * casts them. Each branch takes its collaborators from the scope, and several lookups forward the
 * caller's parameters so that nested definitions see the same activity or fragment. Branch 3
 * builds a delegate and hands it to a view model factory instead of returning an object built
 * directly. Any classId outside 0–3 returns the Boolean true rather than a built object.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.eldevan.common.loader.LoaderControlledThrowableHandler
import com.eldevan.experiments.SharedExperiments
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.authentication.LoginManagerImpl
import com.eldevan.mountainview.experiments.PaymentsExperimentsManagerImpl
import com.eldevan.mountainview.homes.core.tracking.AmplitudeIdGenerator
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.list.details.HomesListDetailsFragment
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.views.BaseHomesListDetailsFragment
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsTracker
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapper
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolder
import com.eldevan.mountainview.koin.starter.homes.search.HomesDetailsViewModel
import com.eldevan.mountainview.koin.starter.homes.search.HomesDetailsViewModelFactory
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.navigation.submit.SubmitSideEffectHandlerImpl
import com.eldevan.user.UserManager
import com.eldevan.user.session.UsageSessionManager
import com.eldevan.utils.Option
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleDefinition17(private val classId: Int): Function2<Any?, Any?, Any> {
    /**
     * first must be a Scope in every branch, or the cast throws ClassCastException. second is cast
     * to DefinitionParameters only in branches 0 and 3, so branches 1 and 2 never read it.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when(classId) {
            0 -> {
                val scope = first as Scope
                val parameters = second as DefinitionParameters
                // The activity is found by type, so its position among the parameters does not
                // matter. If no value is a FragmentActivity, first throws NoSuchElementException.
                val activity = parameters.values.first { it is FragmentActivity } as FragmentActivity
                // The starter flag is true only when some parameter is a Fragment. For example,
                // parameters (activity, fragment) give true, while (activity) alone gives false.
                return SubmitSideEffectHandlerImpl(
                    scope.get<FlowCoordinator>(),
                    activity,
                    scope.get<AnalyticsContext> { parameters },
                    scope.get<Gson>(),
                    scope.get<FlowLoadingService>(),
                    FlowCoordinatorStarterImpl(parameters.values.firstOrNull { it is Fragment } != null),
                    scope.get<LoaderControlledThrowableHandler> { parameters },
                )
            }
            1 -> {
                val scope = first as Scope
                // Built from the scope alone, with the two SavedItem entries passed as they stand.
                return LoginManagerImpl(
                    SavedItem.User,
                    SavedItem.ProfilePictureResponse,
                    scope.get<CredentialStoreV2>(),
                    scope.get<HopperSettings>(),
                    scope.get<MixpanelAPI>(),
                    scope.get<UsageSessionManager>()
                )
            }
            2 -> {
                val scope = first as Scope
                // Only SharedExperiments is needed, and it is resolved without parameters.
                return PaymentsExperimentsManagerImpl(scope.get<SharedExperiments>())
            }
            3 -> {
                val scope = first as Scope
                val parameters = second as DefinitionParameters
                // These lookups are positional: the activity is expected at index 0 and the
                // fragment at index 1. Fewer than two values, or values in another order, makes
                // these lines fail.
                val activity = parameters.elementAt<HomesListDetailsActivity>(0)
                // The fragment is held as its base type, and only its flowCoordinator is read
                // below.
                val fragment: BaseHomesListDetailsFragment = parameters.elementAt<HomesListDetailsFragment>(1)
                // Most dependencies are resolved with the caller's parameters, while the last
                // three and UserManager come from the scope alone. preview_mode is false when the
                // launching intent carries no such extra. ViewModelProvider calls the factory only
                // when the activity's store holds no such view model yet. On later calls the
                // existing instance is returned, and the delegate built here goes unused.
                val delegate = HomesListDetailsViewModelDelegate(
                    scope.get<Option<SelectedHomesItem>> { parameters }.value,
                    scope.get<HomesListDetailsManager> { parameters },
                    scope.get<HomesDetailsSearchContextManager> { parameters },
                    scope.get<UserManager>(),
                    scope.get<HomesListDetailsTracker> { parameters },
                    scope.get<AmplitudeIdGenerator> { parameters },
                    scope.get<ImageLoadTracker> { parameters },
                    activity.intent.getBooleanExtra("preview_mode", false),
                    scope.get<TimeFormatter> { parameters },
                    fragment.flowCoordinator,
                    scope.get<WishlistUpdatesMapper>(),
                    scope.get<HomesAmenityMapper>(),
                    scope.get<HomesCrossSellTapBackRemoteUiLinkHolder>()
                )
                // The view model is kept in the activity's view model store
                return ViewModelProvider(activity, HomesDetailsViewModelFactory(delegate))
                    .get(HomesDetailsViewModel::class.java) as HomesListDetailsViewModel
            }
            else -> return true
        }
    }
}
