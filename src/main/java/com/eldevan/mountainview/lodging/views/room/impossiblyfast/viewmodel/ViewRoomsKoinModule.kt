package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.views.room.ViewRoomsActivityInterface
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.reflect.KClass

val viewRoomsViewImpFastKoinModule: Module = module {
    // factory re-runs this lookup on every injection; Koin keeps no single instance.
    factory<ViewRoomsViewModel> { androidMviViewModel(ViewRoomsViewModel::class, it) }
}

/**
 * Returns the view model kept by the requesting activity (the first parameter of a scoped lookup),
 * whose mode and entry type configure the delegate; the delegate's other parts come from this scope.
 */
fun <VM : ViewRoomsViewModel> Scope.androidMviViewModel(clazz: KClass<VM>, parameters: DefinitionParameters): VM {
    val activity = parameters.values.getOrNull(0) as FragmentActivity
    val host = activity as ViewRoomsActivityInterface
    val delegate = ViewRoomsViewModelDelegate(
        selectedCoverProvider = get(),
        opaqueShopRequestManager = get(),
        mode = host.mode,
        entryType = host.entryType,
        experimentsManager = get(),
        selectedTeamManager = get(),
        walletToggleManager = get(),
        gson = get(),
        lodgingSettings = get(),
        flowCache = get()
    )
    return clazz.java.cast(ViewModelProvider(activity, ViewModelFactory(delegate)).get(ViewModel::class.java))
}
