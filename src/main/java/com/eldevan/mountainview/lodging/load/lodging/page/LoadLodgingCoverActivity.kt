/*
 * Hosts a modal page that turns a cover context into a lodging details load. It injects the page
 * view model and the details coordinator from the current scope, and it acts only on effects. A
 * LoadData effect hands the watch reference and the intent's entry point to the coordinator, and
 * MissingData closes the page.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

import android.os.Bundle
import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class LoadLodgingCoverActivity : HopperCoreActivity() {
    private val viewModel: LoadLodgingCoverViewModel by unsafeInjectScoped()
    private val coordinator : LodgingDetailsCoordinator by unsafeInjectScoped()
    private val entryPoint by lazy {
        // This is null when the intent carries no entry point extra, and it is read on first use,
        // inside the LoadData branch.
        intent.getSerializableExtra("entryPoint") as LodgingSearchEntryPoint?
    }
    override val transitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(isScopeInvalid()) {
            finish()
            return
        }

        viewModel.state.observe(this, Observer {
            //this page doesn't need to render anything
        })

        viewModel.effect.observe(this, Observer { effect ->
            when(effect) {
                is Effect.LoadData -> {
                    coordinator.loadLodgingDetails(entryPoint, effect.lodgingWatchReference)
                }

                is Effect.MissingData -> {
                    finish()
                }
            }
        })
    }
}
