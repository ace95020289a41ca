/*
 * Base fragment for server-driven screens whose FlowCoordinator is resolved from a navigation
 * scope tied to the fragment's context id. onCreate and onCreateView first check that scope; when
 * it is invalid, creation stops and the view step removes the fragment. The coordinator and its
 * screen-scoped tracking context feed everything else: the lazily built binding component, the
 * screen state LiveData, back navigation, the right toolbar item and footer updates. Subclasses
 * supply the identifier, presentation, navigation, footer list and the screen view itself, while
 * the toolbar and back callback are set up once the view exists.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.eldevan.androidktx.first
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.utils.DrawableUtils
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.getRemoteUiBindingComponent
import com.eldevan.remote_ui.android.list.componentAdapter
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.component.lookupAction
import com.eldevan.remote_ui.android.views.getItemTint
import com.eldevan.remote_ui.android.views.getLocalDrawable
import com.eldevan.remote_ui.android.views.migrate
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable
import com.eldevan.remote_ui.models.components.trackingProperties
import org.koin.android.ext.android.inject

abstract class BaseRemoteUIFragment : BaseRemoteUIAnimationFixFragment() {

    abstract val identifier: String

    abstract val presentation: Presentation
    abstract val navigation: Screen.Navigation?
    abstract val footer: RecyclerView?
    open val systemActionsHandler: SystemActionsHandler? = null

    // Resolved from the scope bound to this fragment's context id.
    val coordinator: FlowCoordinator? by injectScoped(
        FlowCoordinator::class.java,
        lazy { this.getContextId() ?: throw IllegalStateException("Missing contextId for ${this::class.java}") },
        lazy { requireActivity() },
        lazy { this }
    )

    /**
     * One map instance is handed to both the binding component and footer view-seen reporting, so
     * they share the record of identities already seen per viewability configuration. Because
     * bindingComponent captures it once, assigning a new map later would not reach that component.
     */
    var seenIdentifiers: MutableMap<Viewable.ViewabilityConfiguration, Set<String>> = mutableMapOf()
    /**
     * Identities shown by the previous updateFooter call, kept so that view-seen events go out
     * only for components that newly appear.
     */
    private var visibleFooterIdentifiers: Set<String> = setOf()

    /**
     * Built once on first access and null when no coordinator was resolved. Screen properties are
     * passed as a function so tracking reads whatever values are current at event time.
     */
    val trackingContext: TrackingContext? by lazy {
        coordinator?.trackingContext?.withScreen(this.identifier, screenProperties)
    }

    /**
     * A lambda rather than a stored value, so each call reads the latest screenTrackingProperties,
     * which stays null until a screen state has been observed.
     */
    private val screenProperties: () -> JsonObject? = { screenTrackingProperties?.forReadOnly }

    private var screenTrackingProperties: ImmutableJsonObject? = null

    private val specializedRegistry: SpecializedRegistry by inject()

    /**
     * Kotlin's lazy caches a null result too, so if coordinator or trackingContext is missing on
     * first access this stays null for the fragment's lifetime.
     */
    val bindingComponent: RemoteUiBindingComponent? by lazy {
        val c = coordinator ?: return@lazy null
        val t = trackingContext ?: return@lazy null
        c.getRemoteUiBindingComponent(
            seenIdentifiers = this.seenIdentifiers,
            trackingContext = t,
            specializedRegistry = specializedRegistry
        )
    }

    val screenState: LiveData<ScreenState>? by lazy {
        coordinator?.getScreen(this.identifier)?.toLiveData()
    }

    val scrollToObservable: LiveData<FlowSideEffect.SystemActions.ScrollTo>? by lazy {
        systemActionsHandler?.scrollToObservable?.toLiveData()
    }

    open fun onBackPressed() {
        backNavigation()
    }

    open fun setupBackButtonAction() {
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    open fun animateDismissAction() {}

    /**
     * Does nothing if either dependency is missing. The left navigation item's action wins; with
     * no left item or no action, the default for the presentation style is used.
     */
    fun backNavigation() {
        val coordinator = coordinator ?: return
        val trackingContext = trackingContext ?: return
        coordinator.perform(
            actions = navigation?.left?.migrate()?.lookupAction() ?: defaultBackActions(),
            trackingContext = trackingContext
        )
    }

    open fun setupToolbar() {
        view?.findViewById<Toolbar>(R.id.toolbar)?.also {
            // Exhaustive over Presentation: modally presented screens show a close icon, pushed
            // screens a back arrow.
            val navIcon = when (presentation) {
                Presentation.Present -> R.drawable.abc_ic_clear_material
                Presentation.Push -> R.drawable.abc_ic_ab_back_material
            }
            it.navigationIcon = DrawableUtils.getTintedDrawable(requireContext(), navIcon, R.color.accent_color)
            (requireActivity() as? AppCompatActivity)?.setSupportActionBar(it)
        }
    }

    /**
     * Final so subclasses cannot skip the scope check; they extend onValidFragmentStateCreate
     * instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!validateFragmentState()) {
            return
        }

        onValidFragmentStateCreate(savedInstanceState)
    }

    open fun onValidFragmentStateCreate(savedInstanceState: Bundle?) {
        // Stores the screen's tracking properties so that screenProperties can supply them to
        // trackingContext.
        screenState?.first()?.observe(this) { state ->
            this.screenTrackingProperties = state.screen.trackingProperties()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // An invalid scope means no coordinator can be resolved, so nothing could be shown.
        if (!validateFragmentState()) {
            // The scope is gone, so drop this fragment instead of showing it.
            activity?.supportFragmentManager?.let { manager ->
                val transaction = manager.beginTransaction()
                transaction.remove(this)
                transaction.commit()
            }
            return null
        }

        val view = onCreateRemoteUIScreen(inflater, container, savedInstanceState)
        // Only valid screens request an options menu.
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupBackButtonAction()
    }

    abstract fun onCreateRemoteUIScreen(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first keeps repeated menu creation from stacking duplicate items.
        menu.clear()
        inflater.inflate(R.menu.menu, menu)
        val rightItem = menu.findItem(R.id.right_item)
        val currentNavigation = navigation

        currentNavigation?.also { nav ->
            val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            toolbar?.navigationIcon?.setTint(nav.getItemTint(requireContext()))

            nav.right?.migrate().also { rightNavItem ->
                rightItem.isVisible = rightNavItem != null
                // This return leaves onCreateOptionsMenu itself, because also is inline, after the
                // item has already been hidden.
                rightNavItem ?: return

                val tintColor = currentNavigation.getItemTint(requireContext())
                when (rightNavItem) {
                    is Screen.Navigation.Item.TitleItem -> {
                        val title = SpannableString(rightNavItem.text)
                        // The span covers the whole title, from 0 to its length, so the full text
                        // takes the navigation tint.
                        title.setSpan(ForegroundColorSpan(tintColor), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        rightItem.title = title
                        // Clearing the icon keeps a title item from also showing an icon set
                        // earlier.
                        rightItem.icon = null
                    }
                    is Screen.Navigation.Item.ImageItem -> {
                        rightItem.title = null
                        rightItem.icon = rightNavItem.image.getLocalDrawable(requireContext(), tintColor)
                    }
                    is Screen.Navigation.Item.Layout -> Unit
                }

                // The listener consumes every click, even when coordinator or tracking is missing;
                // an item without an action performs an empty list.
                rightItem.setOnMenuItemClickListener {
                    val coord = coordinator ?: return@setOnMenuItemClickListener true
                    val tracking = trackingContext ?: return@setOnMenuItemClickListener true
                    coord.perform(
                        actions = rightNavItem.lookupAction() ?: emptyList(),
                        trackingContext = tracking,
                    )
                    true
                }
            }
        }
    }

    /**
     * Fallback for backNavigation: Present maps to a single Dismiss, Push to a single Pop.
     */
    private fun defaultBackActions(): List<Deferred<Action>> {
        return when (presentation) {
            Presentation.Present -> listOf(Deferred.Value(Action.Dismiss))
            Presentation.Push -> listOf(Deferred.Value(Action.Pop))
        }
    }

    fun updateFooter(
        components: List<ComponentContainer>?,
        componentContext: ComponentContext
    ) {
        // If any dependency is missing the update is skipped entirely, leaving both the shown
        // footer and visibleFooterIdentifiers unchanged.
        val bindingComponent = bindingComponent ?: return
        val coordinator = coordinator ?: return
        val trackingData = trackingContext ?: return
        val footer = footer ?: return

        footer.itemAnimator = null

        val adapter = footer.componentAdapter(
            dataBindingComponent = bindingComponent,
            context = componentContext
        )

        // A null list is passed to the adapter unchanged.
        adapter.submitList(components)

        // Example: previous set {a, b}, new list [b, c]; only c is reported as seen and the set
        // becomes {b, c}. With null components nothing is reported.
        components?.filter { it.identity !in visibleFooterIdentifiers }?.forEach {
            coordinator.performViewSeen(it, seenIdentifiers, Viewable.ViewabilityConfiguration.Default, trackingData)
        }

        // Null components reset the set to empty, so every item is reported again when it
        // reappears.
        visibleFooterIdentifiers = components?.map { it.identity }?.toSet() ?: emptySet()
    }

    /**
     * Negation of isScopeInvalid, checked in both onCreate and onCreateView.
     */
    fun validateFragmentState(): Boolean = !isScopeInvalid()
}
