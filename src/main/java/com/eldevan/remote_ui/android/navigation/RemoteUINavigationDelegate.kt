/*
 * Drives a remote UI screen stack on one activity. Navigation calls hide the soft keyboard and
 * pass to a ScreensManager, which records each screen under its flow's context id in a
 * FlowScreensTracker and then runs the matching fragment transaction. Each screen's back stack
 * entry and fragment tag both use its identifier's tag, so later pops find entries by the tag the
 * tracker hands back. Transactions run at once, or wait for the next resumed fragment when the
 * manager's state is already saved. initialize must run before any other call, because the manager
 * is built lazily from the stored activity.
 */
package com.eldevan.remote_ui.android.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.eldevan.hopper_ui.FullScreenActivityLifecycleObserver
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIFragment
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIModalComposeFragment
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUITakeoverComposeFragment
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleExcludable

abstract class RemoteUINavigationDelegate : RemoteUINavigation {
    lateinit var activity: HopperCoreActivity
    lateinit var logger: Logger
    /**
     * Created on first access from activity, so any navigation call before initialize fails on the
     * uninitialized lateinit property.
     */
    private val screensManager by lazy { ScreensManager(activity, activity.supportFragmentManager) }

    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        this.activity = activity
        this.logger = logger

        // Each initialize call registers a new observer on the activity's lifecycle.
        activity.lifecycle.addObserver(FullScreenActivityLifecycleObserver(activity))
    }

    override fun dismiss(contextId: String) {
        activity.hideSoftKeyboard()
        screensManager.dismissScreen()
    }

    override fun pop(contextId: String) {
        activity.hideSoftKeyboard()
        screensManager.popScreen()
    }

    override fun present(contextId: String, fragment: Fragment, identifier: String) {
        activity.hideSoftKeyboard()
        // The plain string is wrapped into UniqueScreenIdentifier, whose tag names both the
        // fragment and its back stack entry.
        screensManager.presentScreen(contextId, fragment, UniqueScreenIdentifier(identifier))
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) {
        activity.hideSoftKeyboard()
        screensManager.pushScreen(contextId, fragment, UniqueScreenIdentifier(identifier))
    }

    override fun popAllFlowScreens() {
        screensManager.popAllScreens()
    }

    override fun popAllFlowScreens(contextId: String) {
        screensManager.popAllScreens(contextId)
    }

    override fun terminateAllFlows(): List<String> {
        // Read before popping, so the returned list holds the flows that were open when the call
        // began.
        val itemsCaptured = screensManager.getAllFlowIds()

        screensManager.popAllScreens()

        return itemsCaptured
    }

    override fun terminateFlow(contextId: String) {
        logger.w("[${contextId}] Complete Flow")
        screensManager.popAllScreens(contextId)
        // Cleanup depends only on the tracker being empty afterward, whether or not this call
        // removed anything.
        if(screensManager.isEmpty()) {
            cleanUpAfterAllFlowClosed()
        }
    }

    /**
     * Owns the tracker and the activity's FragmentManager; its navigation methods update the
     * tracker first and then apply the back stack change through safeTransition.
     */
    class ScreensManager(
        val activity: Activity,
        val fragmentManager: FragmentManager,
    ) {
        /**
         * Records which screens each flow added and in what order; every decision about what to
         * pop is taken from it.
         */
        private val screensTracker = FlowScreensTracker()
        private val remoteUiContainerId: Int = R.id.remoteui_fragments_container
        /**
         * Alternative container shown with a tab bar; only a first screen can be placed there, see
         * retrieveRemoteUiContainerId.
         */
        private val remoteUiContainerWithTabBarId: Int =
            R.id.remoteui_fragments_container_with_tab_bar

        fun isEmpty(): Boolean = screensTracker.isEmpty()

        fun getAllFlowIds(): List<String> = screensTracker.getAllContextIds()

        fun pushScreen(contextId: String, fragment: Fragment, identifier: UniqueScreenIdentifier) {
            // Read before the tracker records this screen, since recording makes it non-empty and
            // a first screen could never be detected.
            val isFirstScreen = screensTracker.isEmpty()

            screensTracker.pushScreen(contextId, identifier)
            // DialogFragment is tested first, so a fragment matching several branches takes the
            // earliest; ordinary fragments replace the container content with push animations.
            when (fragment) {
                is DialogFragment -> presentModalScreen(fragment, identifier)
                is BaseRemoteUIModalComposeFragment -> pushModalScreen(fragment,
                    identifier,
                    isFirstScreen)
                else -> pushActivityScreen(fragment, identifier, isFirstScreen)
            }
        }

        fun presentScreen(
            contextId: String,
            fragment: Fragment,
            identifier: UniqueScreenIdentifier,
        ) {
            val isFirstScreen = screensTracker.isEmpty()

            // Recorded through the tracker's presentScreen, unlike pushScreen; dismissScreen later
            // asks the tracker for the latest presented screen.
            screensTracker.presentScreen(contextId, identifier)

            // Same dispatch as pushScreen, plus takeovers, which are added on top, and other
            // fragments, which replace the content with present animations.
            when (fragment) {
                is DialogFragment -> presentModalScreen(fragment, identifier)
                is BaseRemoteUIModalComposeFragment -> pushModalScreen(fragment,
                    identifier,
                    isFirstScreen)
                is BaseRemoteUITakeoverComposeFragment -> presentTakeover(fragment, identifier)
                else -> presentActivityScreen(fragment, identifier, isFirstScreen)
            }
        }

        fun dismissScreen() {
            // Removed from the tracker before the back stack check, so the tracker changes even
            // when there is nothing to pop.
            val latestScreen = screensTracker.removeLatestPresentedScreenOrNull()
            if (fragmentManager.backStackEntryCount == 0) {
                return
            }

            safeTransition(fragmentManager) {
                // Read before popping, so the fragment about to leave can still be told to animate
                // its dismissal.
                val topFragment = it.fragments.last()
                val topUIFragment = topFragment as? BaseRemoteUIFragment

                it.popBackStackInclusiveLatestOnly(latestScreen)
                // Animates only when the top fragment is the very screen being dismissed;
                // otherwise the pop happens without it.
                if (topUIFragment?.identifier == latestScreen?.tag) {
                    topUIFragment?.animateDismissAction()
                }
            }
        }

        /**
         * Only the most recent flow is popped. For any other context id both the tracker and the
         * back stack are left unchanged. Popping removes the first screen the flow added and all above it.
         */
        fun popAllScreens(contextId: String) {
            if (screensTracker.getLatestContextIdOrNull() == contextId) {
                // Nothing was recorded for the flow, so the back stack is left alone.
                val firstScreen =
                    screensTracker.removeScreensForLatestContextId().firstOrNull() ?: return

                safeTransition(fragmentManager) {
                    it.popBackStackInclusiveLatestOnly(firstScreen)
                }
            }
        }

        fun popAllScreens() {
            // The tag of the screen the tracker returns names the back stack entry that is popped
            // inclusively, along with everything above it.
            val latestScreen = screensTracker.popAllScreens()

            safeTransition(fragmentManager) {
                it.popBackStack(latestScreen?.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        fun popScreen() {
            // As in dismissScreen, the tracker drops its newest screen even when the back stack is
            // empty and nothing is popped.
            screensTracker.removeLatestScreen()

            if (fragmentManager.backStackEntryCount == 0) {
                return
            }

            safeTransition(fragmentManager) {
                // Pops only the top entry, unlike the inclusive, tag based pops elsewhere.
                it.popBackStack()
            }
        }

        /**
         * A null screen means the tracker had nothing to remove, so the whole activity is
         * finished. Otherwise it pops the newest back stack entry named with the screen's tag and
         * all above it. If no entry has that name, nothing is popped.
         */
        private fun FragmentManager.popBackStackInclusiveLatestOnly(latestScreen: UniqueScreenIdentifier?) {
            if (latestScreen == null) {
                activity.finish()
                return
            }

            // Searched from the top so the newest entry with a repeated tag wins: with names A, B,
            // A, C and tag A, index 2 matches and popping its id leaves A, B.
            val latestScreenBackStackEntry =
                (0 until this.backStackEntryCount)
                    .reversed()
                    .asSequence()
                    .map { this.getBackStackEntryAt(it) }
                    .firstOrNull { it.name == latestScreen.tag }
                    ?: return

            // POP_BACK_STACK_INCLUSIVE pops the matched entry together with every entry above it.
            this.popBackStack(latestScreenBackStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        private fun presentTakeover(
            fragment: BaseRemoteUITakeoverComposeFragment,
            identifier: UniqueScreenIdentifier,
        ) {
            // Always the plain container, so a takeover never lands in the tab bar container and
            // is never marked excluded.
            val containerId = retrieveRemoteUiContainerId(false)

            safeTransition(fragmentManager) {
                // Reordering allowed lets the FragmentManager optimize the operations; the back
                // stack entry is named with the tag so tag based pops can find it.
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.setPresentAnimations()
                transaction.addToBackStack(identifier.tag)
                fragment.configureLifecycleExclusionForContainer(c_layoutId = containerId)
                // add keeps the current screen underneath the takeover instead of replacing it.
                transaction.add(containerId, fragment, identifier.tag)
                transaction.commit()
            }
        }

        private fun presentActivityScreen(
            fragment: Fragment,
            identifier: UniqueScreenIdentifier,
            isFirstScreen: Boolean,
        ) {
            val containerId = retrieveRemoteUiContainerId(isFirstScreen)

            safeTransition(fragmentManager) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.setPresentAnimations()
                transaction.addToBackStack(identifier.tag)
                fragment.configureLifecycleExclusionForContainer(c_layoutId = containerId)
                // replace removes whatever the container holds and shows this screen, using the
                // slide from bottom animations.
                transaction.replace(containerId, fragment, identifier.tag)
                transaction.commit()
            }
        }

        private fun pushActivityScreen(
            fragment: Fragment,
            identifier: UniqueScreenIdentifier,
            isFirstScreen: Boolean,
        ) {
            val containerId = retrieveRemoteUiContainerId(isFirstScreen)

            safeTransition(fragmentManager) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                // Push animations slide in from the right; present animations come from the
                // bottom.
                transaction.setPushAnimations()
                transaction.addToBackStack(identifier.tag)
                fragment.configureLifecycleExclusionForContainer(c_layoutId = containerId)
                transaction.replace(containerId, fragment, identifier.tag)
                transaction.commit()
            }
        }

        private fun pushModalScreen(
            fragment: Fragment,
            identifier: UniqueScreenIdentifier,
            isFirstScreen: Boolean,
        ) {
            val containerId = retrieveRemoteUiContainerId(isFirstScreen)

            safeTransition(fragmentManager) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.addToBackStack(identifier.tag)
                fragment.configureLifecycleExclusionForContainer(c_layoutId = containerId)
                // Added on top of the container content with no custom animations, leaving earlier
                // screens in place.
                transaction.add(containerId, fragment, identifier.tag)
                transaction.commit()
            }
        }

        private fun presentModalScreen(fragment: DialogFragment, identifier: UniqueScreenIdentifier) {
            // The transaction is created and marked for the back stack outside safeTransition;
            // only show, which commits it, can be deferred.
            val transaction = fragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.addToBackStack(identifier.tag)
            safeTransition(fragmentManager) {
                // show adds the dialog under the tag and commits the transaction; a dialog is not
                // placed in either remote UI container.
                fragment.show(transaction, identifier.tag)
            }
        }

        /**
         * Fragments implementing RemoteUIActivityEntrypointLifecycleExcludable are marked excluded
         * exactly when they go into the tab bar container, and other fragments are untouched.
         * Example: a first screen placed while the tab bar container is visible gets true, and
         * every later screen gets false.
         */
        private fun Fragment.configureLifecycleExclusionForContainer(
            c_layoutId: Int,
        ) {
            (this as? RemoteUIActivityEntrypointLifecycleExcludable)
                ?.excludeFromRemoteUIActivityEntrypointLifecycle = c_layoutId == remoteUiContainerWithTabBarId
        }

        private fun retrieveRemoteUiContainerId(isFirstScreen: Boolean): Int {
            // Only a first screen is considered for the tab bar container, and only if that view
            // exists and is visible; a missing or hidden view falls through.
            if (isFirstScreen) {
                val remoteUIContainerWithTabBar = activity.findViewById<View?>(
                    remoteUiContainerWithTabBarId
                )
                // The container with tab bar is used only when it is already visible.
                if (remoteUIContainerWithTabBar?.isVisible == true) {
                    return remoteUiContainerWithTabBarId
                }
            }

            // The plain container is created the first time it is needed, as a full-size
            // RemoteUIFrameLayout added to the activity's content; later calls find it by id and
            // reuse it.
            if (activity.findViewById<View?>(remoteUiContainerId) == null) {
                val containerView = RemoteUIFrameLayout(activity)
                containerView.id = remoteUiContainerId
                activity.addContentView(
                    containerView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }

            return remoteUiContainerId
        }

        /**
         * Fragment manager operations issued after the state is saved throw IllegalStateException,
         * so the block either runs now or waits.
         */
        private fun safeTransition(
            targetFragmentManager: FragmentManager,
            block: (FragmentManager) -> Unit,
        ) {
            // The false passed on registering limits the callback to fragments of this manager
            // itself, not their children.
            if (targetFragmentManager.isStateSaved) {
                // The state is already saved, so the transition is deferred until a fragment is resumed.
                fragmentManager.registerFragmentLifecycleCallbacks(object :
                    FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        // Unregistered before running, so the block runs once, on the first resume
                        // only.
                        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        block(targetFragmentManager)
                    }
                }, false)
            } else {
                block(targetFragmentManager)
            }
        }

        /**
         * Arguments are enter, exit, popEnter, popExit: the new screen slides in from the right
         * over a still one, and on back it slides out right while the revealed screen has no
         * animation.
         */
        private fun FragmentTransaction.setPushAnimations() {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.no_op,
                0,
                R.anim.slide_out_right,
            )
        }

        private fun FragmentTransaction.setPresentAnimations() {
            // Same order as the push animations, but vertical: in from the bottom, and out to the
            // bottom on back.
            setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.no_op,
                0,
                R.anim.slide_out_bottom,
            )
        }
    }
}
