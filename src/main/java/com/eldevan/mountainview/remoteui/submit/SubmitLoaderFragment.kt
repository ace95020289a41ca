/*
 * A submit loader screen built on a shared remote UI base fragment. It reads a screen host id and
 * a JSON link from its arguments, and takes its coordinator, view model, tracker and dialog
 * factory from the injection scope. The flow starter is built on first use from a configuration
 * that pairs the link with a loading service and an initial-data loader seeded from the link's
 * initial state. newInstance writes the arguments that these properties later read back.
 */
package com.eldevan.mountainview.remoteui.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.eldevan.androidktx.requireString
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.remoteui.RemoteUILoaderTracker
import com.eldevan.mountainview.remoteui.loader.FlowConfiguration
import com.eldevan.mountainview.remoteui.loader.FlowLoaderConfigurator
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowLoaderViewModel
import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.parameter.parametersOf
import com.eldevan.remote_ui.android.submit.SubmitLoaderFragment as BaseSubmitLoaderFragment

class SubmitLoaderFragment : BaseSubmitLoaderFragment() {

    override val host: ScreenHost by requireString(HOST_UUID_KEY, ::ScreenHost)

    /**
     * The argument is JSON text, so a string Gson cannot map to RemoteUILink fails here rather
     * than in newInstance.
     */
    val link: RemoteUILink by requireString(LINK_KEY) { string -> Gson().fromJson(string, RemoteUILink::class.java) }

    override val flowCoordinator: FlowCoordinator by injectScoped()

    override val viewModel: FlowLoaderViewModel by injectScoped(submitLoader)

    override val tracker: RemoteUILoaderTracker by injectScoped()

    override val coordinator: LoaderCoordinator by injectScoped()

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    /**
     * Built lazily on first access; requireActivity throws if the fragment is not attached, so
     * this must not be read before attachment or after detachment.
     */
    override val coordinatorStarter: FlowCoordinatorStarter by lazy {
        FlowLoaderConfigurator.obtainScope {
            FlowConfiguration(
                link,
                { get<FlowLoadingService>(lowellFlowLoaderService) },
                { InitialFlowDataLoader(link.initialState, get<Gson>()) },
                RunningBunnyDialog.Behavior.Cancelable
            )
        }.get<FlowCoordinatorStarter> { parametersOf(requireActivity(), this) }
    }

    /**
     * Null here means no loading text resource is supplied.
     */
    override val loadingText: Int? = null

    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Cancelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No view is created once the injection scope is no longer valid
        if (isScopeInvalid()) {
            return null
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object : Navigator {
        private const val HOST_UUID_KEY = "hostUUID"
        private const val LINK_KEY = "link"

        /**
         * The host is stored by its uuid and rebuilt through the ScreenHost constructor; link must
         * be serialized RemoteUILink JSON.
         */
        fun newInstance(host: ScreenHost, link: String): SubmitLoaderFragment =
            SubmitLoaderFragment().arguments {
                putString(HOST_UUID_KEY, host.uuid)
                putString(LINK_KEY, link)
            }
    }
}
