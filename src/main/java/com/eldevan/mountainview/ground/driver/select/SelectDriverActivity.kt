/*
 * Wires the shared driver-selection screen to its Koin dependencies and gives it a tracking screen
 * name. The view model comes from the navigation scope. The coordinator is resolved lazily from
 * the Koin scope named by the activity's context id, and the dialog factory from the root scope.
 * onCreate closes the activity when the scope check reports it invalid.
 */
package com.eldevan.mountainview.ground.driver.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.select.SelectDriverViewModel
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SelectDriverActivity : com.eldevan.ground.driver.select.SelectDriverActivity(), NamedScreen {
    override val screenName = SelectDriverActivity.screenName

    override val viewModel: SelectDriverViewModel by injectScoped()

    override val coordinator: DriverCoordinator by lazy {
        val koin = getKoin()
        // Because the delegate is lazy, this throws on first use of coordinator rather than during
        // construction.
        val contextId = getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass")
        // The activity itself is passed as the definition parameter.
        koin.getScope(contextId).get { parametersOf(this) }
    }
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by lazy { getKoin().rootScope.get() }

    companion object {
        private const val screenName = "ground_driver_select"

        fun intent(context: Context): Intent {
            return Intent(context, SelectDriverActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has already run, so base setup still happens before the activity closes.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
