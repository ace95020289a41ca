/*
 * Hosts an invisible fragment that turns a LoaderViewModel's state and effect streams into UI: a
 * loading dialog, alert dialogs and callbacks to the subclass. onCreateView returns a zero-size
 * view and registers a lifecycle observer, and onViewCreated then observes effects and states on
 * the view lifecycle. Each new state first dismisses any error or loading dialog this class holds,
 * then shows whatever that state asks for. Complete and Cancel effects dismiss the loader and
 * remove the fragment via close() before calling onSuccess or onCancel. Errors and domain effects
 * go straight to the subclass.
 */
package com.eldevan.common.loader

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.androidktx.runOnUIThread
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.ThemeResource
import com.eldevan.mountainview.core.LoadingFragmentImpl
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.loading.LoadingFragment
import com.eldevan.mountainview.views.setOnBackPressedListener

abstract class LoaderFragment<PARAMS, RESULT, ERROR, DOMAIN_EFFECT> : Fragment() {

    /**
     * Notified when display shows a dialog, and when the user picks its positive or negative
     * button or presses back.
     */
    interface Tracker<ERROR> {
        fun trackDialog(
            error: LoaderControlledError<out ERROR>,
            title: String?,
            message: String?,
            buttonText: String?,
            otherButtonText: String?,
        )

        fun trackDialogPrimaryChoice(error: LoaderControlledError<out ERROR>)

        fun trackDialogSecondaryChoice(error: LoaderControlledError<out ERROR>)

        fun trackDialogCanceled(error: LoaderControlledError<out ERROR>)
    }

    abstract val bunnyId: String
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory
    abstract val coordinator: LoaderCoordinator
    abstract val tracker: Tracker<ERROR>
    abstract val viewModel: LoaderViewModel<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>
    abstract val loadingText: Int?
    abstract val loadingBehavior: Loader.Behavior?

    abstract fun onSuccess(params: PARAMS, result: RESULT)
    abstract fun onError(params: PARAMS, error: LoaderControlledError<out ERROR>)
    abstract fun consume(domainEffect: DOMAIN_EFFECT)

    /**
     * Set by every Loading state that has a behavior, even when it is not shown; dismissed by the
     * next state and by Complete or Cancel effects.
     */
    internal var runningBunnyLoadingDialog: LoadingFragment? = null

    /**
     * Last alert built by display; dismissed when the next state arrives and when the view is
     * destroyed.
     */
    internal var errorDialog: Dialog? = null

    open fun onCancel() {
        /* Not consumed by default */
    }

    open fun onInterrupted() {
        /* Not consumed by default */
    }

    /**
     * Open so subclasses can change how the loader leaves the screen; by default it removes this
     * fragment from the parent manager.
     */
    open fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        View(inflater.context).apply {
            // Zero size so the fragment takes no room in its container.
            layoutParams = ViewGroup.LayoutParams(0, 0)
            // Registered on the view lifecycle so the observer's onDestroy runs each time this
            // view is torn down.
            viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both streams are bound to the view lifecycle, so they stop with the view and resubscribe
        // when a new view is created.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
        viewModel.state.observe(viewLifecycleOwner) { consume(it) }
    }

    private fun consume(effect: Effect<PARAMS, RESULT, ERROR, DOMAIN_EFFECT>) {
        when (effect) {
            is Effect.Complete -> {
                // Dismissing is skipped once detached; close() runs before onSuccess so the
                // removal is already committed when the subclass reacts.
                if (!isDetached) runningBunnyLoadingDialog?.dismiss()
                close()
                onSuccess(effect.params, effect.result)
            }
            is Effect.Cancel -> {
                if (!isDetached) runningBunnyLoadingDialog?.dismiss()
                close()
                onCancel()
            }
            is Effect.Error -> onError(effect.params, effect.cause)
            is Effect.DomainEffect -> consume(effect.effect)
            is Effect.AppUpdateRequested -> onAppUpgradeRequested()
        }
    }

    private fun consume(state: State<ERROR>) {
        // Clearing both dialogs first keeps at most one of them on screen after each state.
        if (!isDetached) {
            errorDialog?.dismiss()
            runningBunnyLoadingDialog?.dismiss()
        }
        when (state) {
            is State.Dialog -> display(state)
            is State.Loading -> loadingBehavior?.let { behavior ->
                val transaction = parentFragmentManager.beginTransaction().setReorderingAllowed(true)
                // TextState.Gone yields an empty description; any other text is resolved against
                // the current context.
                runningBunnyLoadingDialog = if (state.text == TextState.Gone) {
                    createLoadingFragment(behavior, "")
                } else {
                    createLoadingFragment(behavior, state.text.resolve(requireContext()).toString())
                }
                // Shown only while attached, not being removed and visible; otherwise the loader
                // is kept but never committed.
                if (!isDetached && !isRemoving && isVisible) {
                    runningBunnyLoadingDialog?.show(transaction, STATE_FRAGMENT_TAG)
                    transaction.commit()
                }
            }
            is State.Interrupted -> onInterrupted()
            is State.Complete -> Unit
        }
    }

    open fun display(dialog: State.Dialog<ERROR>) {
        val title = dialog.title.resolve(requireContext())
        val message = dialog.message.resolve(requireContext())
        val positiveText = dialog.positiveAction.label.resolve(requireContext())
        val negativeText = dialog.negativeAction?.label?.resolve(requireContext())

        tracker.trackDialog(dialog.cause, title.toString(), message.toString(), positiveText.toString(), negativeText?.toString())

        val alertDialog = createDialog(dialog, title, message, positiveText, negativeText).create()
            .apply { show() }

        // Listeners are replaced after show() because the buttons exist only then; this bypasses
        // the builder's handler, so a click does not dismiss the dialog and closing is left to the
        // next state.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            tracker.trackDialogPrimaryChoice(dialog.cause)
            dialog.positiveAction.onClick()
        }

        dialog.negativeAction?.let { negativeAction ->
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                tracker.trackDialogSecondaryChoice(dialog.cause)
                negativeAction.onClick()
            }
        }
        // The dialog is not cancelable, so back presses reach the action only through this
        // listener.
        alertDialog.setOnBackPressedListener {
            tracker.trackDialogCanceled(dialog.cause)
            dialog.onCancel()
        }

        // The icon view may be missing; only URL icons are loaded here and then made visible.
        alertDialog.findViewById<ImageView>(android.R.id.icon)?.let { icon ->
            dialog.icon?.let { iconResource ->
                when (iconResource) {
                    is DrawableResource.Url -> {
                        Bindings.safeDrawable(icon, iconResource)
                        icon.isVisible = true
                    }
                    else -> {
                        /* Do nothing */
                    }
                }
            }

            dialog.backgroundColor?.let { backgroundColorResource ->
                icon.background.setTint(backgroundColorResource.resolve(requireContext()))
            }
        }

        // Kept so the next state or the view's destruction can dismiss it.
        errorDialog = alertDialog
    }

    private fun onAppUpgradeRequested() {
        coordinator.onAppUpgradeRequested()
    }

    private fun createDialog(
        dialog: State.Dialog<ERROR>,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: CharSequence?,
        negativeText: CharSequence?
    ): MaterialAlertDialogBuilder {
        // ThemeResource.Id is the only case handled, and its value is the theme passed to the
        // builder.
        return MaterialAlertDialogBuilder(requireContext(), when (val theme = dialog.theme) {
            is ThemeResource.Id -> theme.value
        }).apply {
            setIcon(dialog.icon?.let {
                Bindings.resolve(it, requireContext())
            })
            setTitle(title)
            setMessage(message)
            // Blocks dismissal by touching outside or pressing back, so every exit goes through a
            // tracked action.
            setCancelable(false)
            // Empty listeners only create the buttons; display attaches the real handlers once the
            // dialog is shown, and a null negative label leaves that button out.
            setPositiveButton(positiveText) { _, _ -> }
            setNegativeButton(negativeText) { _, _ -> }
        }
    }

    private fun createLoadingFragment(behavior: Loader.Behavior, text: String): LoadingFragment =
        LoadingFragmentImpl(bunnyId)
            .apply {
                setBehavior(behavior)
                setDescription(text)
                setOpacity(0.8980392f)
            }

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Dismissal is routed through runOnUIThread, then the observer unregisters itself so a
        // later view adds a fresh registration.
        override fun onDestroy(owner: LifecycleOwner) {
            runOnUIThread(0) {
                errorDialog?.dismiss()
            }
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    companion object {

        /**
         * Tag for the loading dialog's transaction.
         */
        private const val STATE_FRAGMENT_TAG = "Loader.State"
    }
}
