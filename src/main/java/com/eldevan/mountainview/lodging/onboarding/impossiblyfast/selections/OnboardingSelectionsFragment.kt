/*
 * Shows the onboarding selections as a full-screen dialog built from a data-binding layout. Once
 * the view exists, it observes the scoped view model's state and writes each state into the
 * binding. It also observes effects and turns them into tracking calls, overlay animations or
 * finishing the host activity. The overlay animation fades the gallery overlay and its icon in and
 * then out, running the effect's follow-up action in between.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.databinding.FragmentOnboardingSelectionsBinding
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class OnboardingSelectionsFragment : DialogFragment() {
    companion object {
        /**
         * Each fade phase lasts this many milliseconds, so one full in-and-out overlay cycle takes
         * 1000 ms.
         */
        const val ANIMATION_DURATION: Long = 500
        const val OVERLAY_FINAL_ALPHA: Float = 0.68f
        const val OVERLAY_FINAL_ALPHA_ICON: Float = 0.90f

        fun createInstance(): OnboardingSelectionsFragment {
            return OnboardingSelectionsFragment()
        }
    }

    private lateinit var binding: FragmentOnboardingSelectionsBinding
    private val viewModel: OnboardingSelectionsViewModel by injectScoped()

    private val tracker: OnboardingSelectionsTracker by injectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_selections, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An invalid scope dismisses the dialog at once and skips the rest of onCreate.
        if (isScopeInvalid()) {
            dismiss()
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered here because render writes into binding, which is only
        // assigned in onCreateView.
        viewModel.state.observe(this) { it.render() }

        viewModel.effect.observe(this) { it.consume() }
    }

    fun OnboardingSelectionsView.State.render() {
        binding.state = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show listener, so the dialog's window exists when its layout is set
        // to match the parent in both directions.
        dialog.setOnShowListener {
            setupFullHeight(this, false)
        }

        return dialog
    }

    private fun setupFullHeight(dialogFragment: DialogFragment, isDraggable: Boolean = true) {
        dialogFragment.dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun OnboardingSelectionsView.Effect.consume() {
        // NoWatch and WatchStatusChange run the same overlay animation with their own doNext.
        // WatchFailure does nothing, and Dismiss finishes the host activity rather than only the
        // dialog.
        when (this) {
            is OnboardingSelectionsView.Effect.DisplayedItem -> {
                tracker.lodgingDisplayedInOnboarding(index, lodging, travelDates)
            }
            is OnboardingSelectionsView.Effect.NoWatch -> animateOverlay(doNext)
            is OnboardingSelectionsView.Effect.WatchStatusChange -> animateOverlay(doNext)
            is OnboardingSelectionsView.Effect.WatchFailure -> Unit
            is OnboardingSelectionsView.Effect.Dismiss -> requireActivity().finish()
        }
    }

    /**
     * The overlay and icon fade in parallel, to 0.68 and 0.90 alpha, over 500 ms each, then each
     * fades back to 0 over another 500 ms.
     */
    private fun animateOverlay(doNext: () -> Unit) {
        val overlay = binding.galleryOverlay
        overlay.animate()
            .alpha(OVERLAY_FINAL_ALPHA)
            .setDuration(ANIMATION_DURATION)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // doNext runs when the overlay is fully faded in. Clearing the listener on
                        // the fade-out matters because the view's animator keeps its listener, so
                        // this callback would otherwise fire again at the end of the fade-out.
                        doNext()
                        overlay.animate()
                            .alpha(0f)
                            .setDuration(ANIMATION_DURATION)
                            .setListener(null)
                    }
                }
            )

        binding.galleryOverlayImage.animate()
            .alpha(OVERLAY_FINAL_ALPHA_ICON)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.galleryOverlayImage.animate()
                        .alpha(0f)
                        .setDuration(ANIMATION_DURATION)
                        .setListener(null)
                }
            })
    }
}
