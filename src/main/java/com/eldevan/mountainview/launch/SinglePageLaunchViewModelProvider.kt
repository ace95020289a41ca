/*
 * Resolves the SinglePageLaunchViewModel from the component's root Koin scope and passes along the
 * parameters supplier that the caller provided.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class SinglePageLaunchViewModelProvider(
    private val injectTarget: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters
) : Function0<SinglePageLaunchViewModel> {
    override fun invoke(): SinglePageLaunchViewModel {
        // The parameters lambda goes to Koin as is and is not called in this method.
        return injectTarget.getKoin().rootScope.get(parameters = parameters)
    }
}
