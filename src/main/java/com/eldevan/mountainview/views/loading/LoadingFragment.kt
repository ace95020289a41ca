/*
 * Base loading overlay that is added on top of the activity's content root, shows a description
 * over a background of adjustable opacity, and reports open and close events to a tracker supplied
 * by the subclass. Behavior, description and opacity are stored in the fragment arguments, so they
 * are reapplied whenever the view is created. Back presses are handled according to the behavior,
 * and a flag keeps each view session to a single close report.
 */
package com.eldevan.mountainview.views.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.eldevan.mountainview.core.databinding.FragmentLoadingBinding
import com.eldevan.navigation.arguments

/**
 * bunnyId is passed unchanged to every tracker open and close call.
 */
abstract class LoadingFragment(
    private val bunnyId: String
) : Fragment() {

    private lateinit var binding: FragmentLoadingBinding

    protected abstract val tracker : Loader.LifecycleTracker

    /**
     * The lookup matches enum names exactly, so "Modal" gives Modal, while "modal", an unknown
     * name or a missing argument gives DEFAULT_BEHAVIOUR.
     */
    val behavior: Loader.Behavior
        get() {
            return arguments?.getString("behavior")?.let { behaviorRequest ->
                Loader.Behavior.values().firstOrNull { it.name == behaviorRequest }
            } ?: Loader.DEFAULT_BEHAVIOUR
        }

    protected val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    fun setBehavior(value: Loader.Behavior)
        = arguments { putString("behavior", value.name) }

    open fun setDescription(description: String?) {
        arguments {
            putString("description", description)
        }

        // binding is lateinit and only set in onCreateView, so before that the value is only
        // stored and onViewCreated applies it later.
        if(view != null) {
            binding.runningBunnyDescription.text = description
        }
    }

    open fun setOpacity(opacity: Float) {
        arguments {
            putFloat("opacity", opacity)
        }
        if(view != null) {
            binding.background.alpha = opacity
        }
    }

    /**
     * Only queues the add over android.R.id.content, and the caller must commit the transaction.
     */
    fun show(fragmentTransaction: FragmentTransaction, tag: String?) {
        fragmentTransaction.add(android.R.id.content, this, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoadingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument reports whether the user can dismiss the loader, which is false only
        // for Blocking.
        tracker.onLoaderOpened(bunnyId, behavior != Loader.Behavior.Blocking)
        // Resets the guard so that a recreated view can report its own close.
        hasTrackedClose = false

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        with(binding) {
            background.alpha = arguments?.getFloat("opacity", 1f) ?: 1f
            runningBunnyDescription.text = arguments?.getString("description")
        }

        // Re-enabled here because the Modal path turns the callback off.
        onBackPressedCallback.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the close with hasBeenDismissibleByUser false unless it was already reported.
        trackDialogClosed(false)
    }

    protected open fun handleBackPressed() {
        when (behavior) {
            Loader.Behavior.Blocking -> {
                // DO NOTHING !
            }
            Loader.Behavior.Cancelable -> {
                trackDialogClosed(true)
                dismiss()
            }
            // Disables this callback before forwarding the back press, so the next handler in the
            // dispatcher receives it instead of looping back here.
            Loader.Behavior.Modal -> {
                trackDialogClosed(true)
                onBackPressedCallback.isEnabled = false
                activity?.onBackPressed()
                dismiss()
            }
        }
    }

    private var hasTrackedClose = false

    private fun trackDialogClosed(hasBeenDismissibleByUser: Boolean) {
        // Keeps the first report, so a user dismissal followed by onDestroy is tracked only once,
        // with true.
        if (hasTrackedClose) return
        hasTrackedClose = true
        tracker.onLoaderClosed(bunnyId, behavior != Loader.Behavior.Blocking, hasBeenDismissibleByUser)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    protected open fun dismiss() {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }
}
