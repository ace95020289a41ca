/*
 * Shows a remotely defined takeover screen as a bottom sheet that slides up once its root view has
 * a nonzero measured height. The sheet can be closed by tapping outside it, by swiping it hidden,
 * or by pressing back. Screen state from the base fragment is filtered down to takeover-only
 * state, which triggers the onEnter actions and rebinds the background color and content section
 * on each update of the view lifecycle. Every dismissal path goes through dismissIfNeeded, which
 * runs the onExit actions through a lazy value so they fire at most once, then performs a single
 * Dismiss action guarded by hasBeenDismissed.
 */
package com.eldevan.remote_ui.android.views.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.gson.JsonObject
import com.eldevan.androidktx.first
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.ColorResource
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.list.SectionState
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.databinding.TakeoverRemoteUiBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable

abstract class BaseRemoteUITakeover : BaseRemoteUIFragment() {

    /**
     * Set in onViewCreated; while it is still null, back presses fall through to the base
     * fragment's handling.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    lateinit var bindings: TakeoverRemoteUiBinding
    /**
     * Set after the Dismiss action is performed or by animateDismissAction, so a later
     * hidden-state callback does not perform Dismiss a second time.
     */
    private var hasBeenDismissed = false

    override fun onCreateRemoteUIScreen(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.takeover_remote_ui,
            container,
            false,
            bindingComponent
        )
        return bindings.root
    }

    override fun onValidFragmentStateCreate(savedInstanceState: Bundle?) {
        super.onValidFragmentStateCreate(savedInstanceState)
        // Each state this observer receives runs onEnter and registers another destroy observer;
        // reading onExitRunOnce in each of them still performs the onExit actions only once.
        takeoverScreenState?.first()?.observe(this) { takeoverState ->
            takeoverState.takeover.onEnter?.let(::perform)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Reading the lazy value runs the onExit actions once
                    onExitRunOnce
                }
            })
        }
    }

    /**
     * A [LiveData] that always contains a valid [Screen.Content.Takeover] and its state.
     */
    private val takeoverScreenState: LiveData<TakeoverScreenState>? by lazy {
        // States whose content is not a takeover are dropped, so observers only ever receive
        // takeover content.
        screenState?.mapNotNull { screenState ->
            (screenState.screen.content as? Screen.Content.Takeover)?.let { takeoverContent ->
                TakeoverScreenState(takeoverContent, screenState.state)
            }
        }
    }

    /**
     * The takeover's onExit actions, performed once on first access (on destroy or on dismissal).
     */
    private val onExitRunOnce: List<Deferred<Action>>? by lazy {
        // Reads the current value at first access; if the state is null or not a takeover at that
        // moment, null is cached and onExit never runs afterwards.
        screenState?.value?.screen?.content?.let { screenContent ->
            (screenContent as? Screen.Content.Takeover)?.let { takeover ->
                takeover.onExit?.also { perform(it) }
            }

        }
    }

    /**
     * Performs the actions with this screen's tracking context; skipped without a coordinator.
     */
    private fun perform(actions: List<Deferred<Action>>) {
        // Without a coordinator or tracking context, the actions are silently dropped.
        val coordinator = coordinator ?: return
        coordinator.perform(actions, trackingContext ?: return)
    }

    private fun dismissIfNeeded() {
        // Posting defers the check to a later main-thread turn, so an animateDismissAction call
        // made before it runs is already reflected in hasBeenDismissed.
        Handler(Looper.getMainLooper()).post {
            if (!hasBeenDismissed) {
                // Reading the lazy value runs the onExit actions once
                onExitRunOnce
                perform(listOf(Deferred.Value(Action.Dismiss)))
                hasBeenDismissed = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bindings = this.bindings
        // Pads the sheet's bottom by the navigation-bar inset so content stays above the system
        // bar, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(bindings.takeoverRootView) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }

        bindings.lifecycleOwner = this
        // An empty placeholder section gives the binding a value before the first takeover state
        // arrives.
        bindings.sectionState = SectionState(
            ExpressibleScreenSection(
                emptyList(),
                null
            ),
            JsonObject(),
            false
        )


        val behavior = BottomSheetBehavior.from(bindings.takeoverRootView)
        bottomSheetBehavior = behavior
        // Each pass compares the measured height with the last one seen. For heights 0, 0, 480,
        // 480, only the 480 pass expands the sheet, and the repeated 480 returns early. A later
        // change, for example to 600, expands the sheet again and reattaches the click listener.
        bindings.takeoverRootView.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            var lastHeight = 0
            override fun onGlobalLayout() {
                // Termination case, already correctly measure sized
                if (lastHeight == bindings.takeoverRootView.measuredHeight) {
                    return
                }
                lastHeight = bindings.takeoverRootView.measuredHeight
                // Haven't measured yet, wait for next call.
                if (lastHeight == 0) {
                    return
                }
                /// Safe to proceed, no loop with onGlobalLayout
                behavior.state = STATE_EXPANDED
                // A tap on the area outside the sheet hides the sheet and dismisses the screen.
                bindings.parent.setOnClickListener {
                    behavior.state = STATE_HIDDEN
                    dismissIfNeeded()
                }
            }
        })

        // Fires whenever the sheet reaches the hidden state, including after the outside tap or a
        // back press; dismissIfNeeded prevents a duplicate Dismiss.
        behavior.addBottomSheetHidden {
            dismissIfNeeded()
        }

        // Starting hidden lets the expand in the layout listener slide the sheet in.
        behavior.state = STATE_HIDDEN

        // As the content list scrolls, reports seen views with the default viewability rules;
        // nothing is reported without a tracking context.
        bindings.takeoverRemoteUiContent.listenToScrolls { view ->
            coordinator?.performViewSeen(
                view,
                seenIdentifiers,
                Viewable.ViewabilityConfiguration.Default,
                trackingContext ?: return@listenToScrolls
            )
        }

        // Uses the view lifecycle so the binding is not updated after the view is destroyed; a
        // missing background color clears it to null.
        takeoverScreenState?.observe(viewLifecycleOwner) { takeoverState ->
            this@BaseRemoteUITakeover.bindings.backgroundColor =
                takeoverState.takeover.backgroundColor?.let { backgroundColor ->
                    ColorResource.Hex(backgroundColor)
                }
            val section =
                ExpressibleScreenSection(takeoverState.takeover.content, Screen.Section.Style.Default)
            this@BaseRemoteUITakeover.bindings.sectionState =
                SectionState(section, takeoverState.state, true)
        }
    }

    /**
     * A takeover has no footer and no navigation.
     */
    override val footer: RecyclerView?
        get() = null

    override val navigation: Screen.Navigation?
        get() = null

    /**
     * Marks the screen dismissed before hiding, so the hidden callback's dismissIfNeeded skips
     * performing another Dismiss.
     */
    override fun animateDismissAction() {
        hasBeenDismissed = true
        BottomSheetBehavior.from(bindings.takeoverRootView).state = STATE_HIDDEN
    }

    override fun onBackPressed() {
        // Once the sheet exists, a back press hides it and dismisses the screen instead of using
        // the default handling.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior?.state = STATE_HIDDEN
            dismissIfNeeded()
        } else {
            super.onBackPressed()
        }
    }

}

/**
 * Pairs the takeover content with its JSON state so that observers get both from one emission.
 */
private data class TakeoverScreenState(
    val takeover: Screen.Content.Takeover,
    val state: JsonObject
)
