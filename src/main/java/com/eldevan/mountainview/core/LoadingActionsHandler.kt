/*
 * Turns each loading action into one transaction on the activity's fragment manager. Hide removes
 * the loading fragment if one is found. Show reuses or builds the fragment, removes other
 * RunningBunnyDialog fragments and shows it. Any other action commits an empty transaction.
 */
package com.eldevan.mountainview.core

import com.eldevan.mountainview.core.HopperCoreActivity.LoadingFragmentActions
import com.eldevan.mountainview.views.RunningBunnyDialog

/**
 * Shows or hides the loading fragment of the given activity for each loading action
 */
internal class LoadingActionsHandler(private val activity: HopperCoreActivity) : (LoadingFragmentActions) -> Unit {

    override fun invoke(loadingActions: LoadingFragmentActions) {
        activity.supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)

            when (loadingActions) {
                LoadingFragmentActions.Hide -> {
                    // Hide the fragment, if it's present
                    activity.findLoadingFragment()?.let {
                        // The commit sits inside let, so when no loading fragment exists the
                        // transaction is never committed.
                        remove(it)
                        commit()
                    }
                }
                else -> {
                    // Actions other than Hide and Show skip this block and only reach the commit
                    // below.
                    if (loadingActions is LoadingFragmentActions.Show) {
                        // Ensure that the loading fragment is present on the screen
                        val loadingFragment = activity.findLoadingFragment()
                            ?: LoadingFragmentImpl(
                                activity.loadingBunnyId ?: "activity-${activity.javaClass.simpleName}"
                            ).apply {

                                // Defaults
                                behavior = activity.loadingBehavior

                                // Overrides
                                opacity = loadingActions.opacity ?: 0.8980392f
                                // These settings apply only to a newly built fragment. An existing
                                // fragment found above keeps its own settings.
                                behavior = loadingActions.behavior ?: activity.loadingBehavior
                                loadingActions.message?.let { description = it }
                            }

                        // A fragment that is already visible is left as it is, so repeated Show
                        // actions do not add a second dialog.
                        if (!loadingFragment.isVisible) {
                            // Remove any other RunningBunnyDialogs still attached
                            activity.supportFragmentManager.fragments
                                .filterIsInstance<RunningBunnyDialog>()
                                .forEach { remove(it) }
                            // Adds the dialog through this same transaction under a fixed tag. The
                            // commit below carries it out.
                            loadingFragment.show(this, "UniversalRunningBunnyDialog")
                        }
                    }

                    commit()
                }
            }
        }
    }
}
