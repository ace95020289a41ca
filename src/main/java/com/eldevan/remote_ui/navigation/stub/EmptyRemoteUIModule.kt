package com.eldevan.remote_ui.navigation.stub

import androidx.fragment.app.FragmentActivity
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.dsl.module

/**
 * This is an empty/stub/default module that can be used to satisfy any declaration depending on it.
 * The implementations should be "ErrorProne" meaning that they'll fail if any dependencies they declare are not registered.
 */
val emptyRemoteUIModule = module {

    /**
     * Default implementation that fails if any of its dependencies are not registered.
     */
    factory<RemoteUiLinkNavigator> { parameters: DefinitionParameters ->

        val providingClass = FragmentActivity::class.simpleName
        // These are the simple class names of all supplied parameters, with null entries kept as
        // null. They are used only to build the error message.
        val parametersList = parameters.values.map { it?.let { it::class.simpleName } }
        val errorMessage = "Koin Definition Parameter for type $providingClass not found.  Parameters available are [ ${parametersList.joinToString(" , ")} ]"
        // The first FragmentActivity among the parameters is used. If there is none, resolution
        // fails with a message listing what was passed.
        val activity = parameters.values.filterIsInstance<FragmentActivity>().firstOrNull() ?: throw IllegalArgumentException(errorMessage)
        // The same parameters are forwarded, so resolution throws if no FlowCoordinatorStarter
        // definition is registered.
        RemoteUiLinkNavigatorImpl(activity = activity, flowCoordinatorStarter = get<FlowCoordinatorStarter> { parameters }/*error prone when not provided*/)

    }

}
