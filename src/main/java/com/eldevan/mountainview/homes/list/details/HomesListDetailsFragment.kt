/*
 * Connects the shared details fragment base to this module's dependencies. The view model and
 * coordinator are resolved through unsafeInjectScoped. The dialog factory and flow coordinator
 * starter come from Koin's lazy inject, so they are resolved on first access.
 */
package com.eldevan.mountainview.homes.list.details

import com.eldevan.mountainview.homes.list.details.views.BaseHomesListDetailsFragment
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.inject

class HomesListDetailsFragment : BaseHomesListDetailsFragment() {

	private val runningBunnyDialogFactory by inject<RunningBunnyDialogFactory>()

	override val viewModel by unsafeInjectScoped<HomesListDetailsViewModel>()

	override val coordinator by unsafeInjectScoped<HomesListDetailsCoordinator>()

	override val flowCoordinatorStarter by inject<FlowCoordinatorStarter>()
}
