/*
 * Base for fragments that draw a remote UI screen with Compose, driven by a FlowCoordinator taken
 * from a scoped container. Setup in onCreate and onCreateView runs only while the navigation scope
 * is valid; otherwise the fragment removes itself and creates no view. The ComposeView watches the
 * coordinator's screen state for `identifier` and passes each non-null state to the subclass's
 * Screen, inside a ScreenDataProvider. The screenData map is shared by the animation callbacks,
 * the composition and the saved-state bundle.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.eldevan.androidktx.first
import com.eldevan.androidktx.toLiveData
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.compositionlocal.ScreenDataProvider
import com.eldevan.remote_ui.android.getRemoteUiBindingComponent
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleExcludable
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable
import com.eldevan.remote_ui.models.components.navigation
import com.eldevan.remote_ui.models.components.trackingProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import org.koin.android.ext.android.getKoin

/**
 * A Fragment that provides common functions from RemoteUI services.
 */
abstract class BaseRemoteUIComposeFragment: BaseRemoteUIAnimationFixFragment(), RemoteUIActivityEntrypointLifecycleExcludable {
    override var excludeFromRemoteUIActivityEntrypointLifecycle = false
    /**
     * Set from the first screen state in onValidFragmentStateCreate and read through
     * screenProperties, so it is null until that state arrives.
     */
    private var screenTrackingProperties: ImmutableJsonObject? = null
    open val systemActionsHandler: SystemActionsHandler? = null

    /**
     * Resolved on first access; if the fragment has no context id, that first access throws
     * instead of yielding null.
     */
    val coordinator: FlowCoordinator? by injectScoped(
        FlowCoordinator::class.java,
        lazy {
            getContextId() ?: error("Missing contextId for ${this::class.java}")
        },
        lazy { requireActivity() },
        lazy { this }
    )

    abstract val identifier: String
    /**
     * Handed to the binding component, which holds this same map instance.
     */
    private var seenIdentifiers: MutableMap<Viewable.ViewabilityConfiguration, Set<String>> = mutableMapOf()
    /**
     * screenProperties is passed as a function, so the tracking properties are read each time it
     * is invoked, not fixed when this context is built.
     */
    val trackingContext: TrackingContext? by lazy {
        coordinator?.trackingContext?.withScreen(identifier, screenProperties)
    }

    private val screenProperties: () -> JsonObject? = { screenTrackingProperties?.forReadOnly }



    private val specializedRegistry: SpecializedRegistry by lazy {
        getKoin().rootScope.get(SpecializedRegistry::class, null, null)
    }

    /**
     * Null if there is no coordinator or no tracking context; return@lazy leaves the block early
     * with null.
     */
    val bindingComponent: RemoteUiBindingComponent? by lazy {
        coordinator?.getRemoteUiBindingComponent(
            seenIdentifiers,
            trackingContext ?: return@lazy null,
            specializedRegistry,
        )
    }

    /**
     * Null when no coordinator is resolved, and then screenState() and navigation are null too.
     */
    private val screenStateLiveData: LiveData<ScreenState>? by lazy {
        coordinator?.getScreen(identifier)?.toLiveData()
    }

    val scrollToObservable: Flow<FlowSideEffect.SystemActions.ScrollTo>? by lazy {
        systemActionsHandler?.scrollToObservable?.asFlow()
    }

    @ColorRes
    open val backgroundColor: Int = android.R.color.white

    private var screenData = SnapshotStateMap<String, Any>()

    /**
     * Seeded with the current LiveData value, so the first composition can draw a state that
     * already exists without waiting for an emission.
     */
    @Composable
    fun screenState(): State<ScreenState?>? =
        screenStateLiveData?.let { it.observeAsState(it.value) }

    /**
     * Dropped when the fragment sits in the tab-bar container, as decided by
     * shouldIncludeNavigation.
     */
    private val navigation: Screen.Navigation?
        get() = screenStateLiveData?.value?.screen?.navigation
            ?.takeIf { shouldIncludeNavigation() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass setup runs only inside a valid scope, matching the check in onCreateView.
        if (validateFragmentState()) onValidFragmentStateCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // On a valid scope the content view gets a fixed id and the subclass background colour.
        return if (validateFragmentState()) {
            ComposeView(inflater.context).apply {
                id = R.id.remote_ui_content
                setBackgroundResource(backgroundColor)
                setContent {
                    screenState()?.value?.let { state ->
                        ScreenDataProvider(screenData) {
                            Screen(state)
                        }
                    }
                }
            }
        } else {
            // With an invalid scope the fragment commits its own removal and returns null, so no
            // view exists.
            activity?.supportFragmentManager?.run {
                beginTransaction().remove(this@BaseRemoteUIComposeFragment).commit()
            }
            null
        }
    }

    override fun onFragmentAnimationEnd() {
        super.onFragmentAnimationEnd()
        // The flag lives in screenData so composables reading it recompose when the enter
        // animation starts (false) and ends (true).
        screenData["EnterAnimationCompleted"] = true
    }

    override fun onFragmentAnimationStart() {
        super.onFragmentAnimationStart()
        screenData["EnterAnimationCompleted"] = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Copied into a HashMap, which is Serializable, so the whole map can be stored under
            // "screenData".
            val map = HashMap(screenData)
            outState.putSerializable("screenData", map)
        } catch (e: Exception) {
            // This bundle should be saved for rebuilding the screen but if the data inside
            // our hashMap isn't serializable we don't want to crash the app because of it.
        }
    }

    open fun onValidFragmentStateCreate(savedInstanceState: Bundle?) {
        // Keeps the tracking properties of the first screen state received
        screenStateLiveData?.first()?.observe(this) { state: ScreenState ->
            screenTrackingProperties = state.screen.trackingProperties()
        }
    }

    @Composable
    abstract fun Screen(state: ScreenState)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val screenDataMap: Map<String, Any>? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter is used; older versions use the untyped one with a safe
            // cast, and a non-map value gives null.
            savedInstanceState?.getSerializable("screenData", HashMap::class.java) as HashMap<String, Any>?
        } else {
            savedInstanceState?.getSerializable("screenData")?.let {
                it as? Map<String, Any>
            }
        }
        screenDataMap?.let {
            // Cleared first so the restored map replaces the current entries instead of merging
            // with them.
            screenData.clear()
            screenData.putAll(it)
        }
    }

    fun shouldIncludeNavigation(): Boolean {
        val parentView = view?.parent as? ViewGroup
        // True when the view or its parent is missing, or when the parent is any container other
        // than the tab-bar one.
        return !(parentView?.id == R.id.remoteui_fragments_container_with_tab_bar)
    }

    fun validateFragmentState(): Boolean {
        return isScopeInvalid().not()
    }
}
