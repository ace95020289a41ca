/*
 * Full-height bottom sheet that inflates the onboarding layout, binds each Loaded state from the
 * view model into it, and passes every effect to the subclass's consume. Subclasses supply the
 * view model and the effect handling. A listener on the onboarding animation hides the wallet
 * total while the animation plays and fades it in once the animation ends. onCreateView must run
 * before onViewCreated, because both work through the lateinit binding.
 */
package com.eldevan.wallet.views.takeover

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.wallet.views.R
import com.eldevan.wallet.views.databinding.ViewWalletOnboardingBinding

abstract class WalletOnboardingFragment : BottomSheetDialogFragment() {

    abstract val viewModel: WalletOnboardingViewModel
    abstract fun Effect.consume()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: ViewWalletOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        bindings = DataBindingUtil.inflate(
            inflater, R.layout.view_wallet_onboarding,
            container,
            false
        )
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used in layout expressions refresh while this fragment is active.
        bindings.lifecycleOwner = this

        bindings.onboardingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Starting at alpha 0 makes the later fade run from fully transparent.
                bindings.onboardingTotalContainer.walletTotalLayout.alpha = 0f
                bindings.onboardingTotalContainer.walletTotalLayout.visibility = View.GONE
            }

            override fun onAnimationEnd(animator: Animator) {
                // setListener(null) clears any listener left on this view's reused animator.
                ViewCompat.animate(bindings.onboardingTotalContainer.walletTotalLayout)
                    .alpha(1f)
                    .setDuration(250L)
                    .setListener(null)
                bindings.onboardingTotalContainer.walletTotalLayout.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Loading leaves the layout as it is; each Loaded replaces the whole bound model.
        viewModel.state.observe(this) { state ->
            when (state) {
                is State.Loading -> {}
                is State.Loaded -> {
                    bindings.onboardingTakeover = state.walletOnboarding
                }
            }
        }

        viewModel.effect.observe(this) {
            it.consume()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-height setup waits until the dialog is shown and its views exist.
        dialog.setOnShowListener { setupFullHeight() }
        return dialog
    }
}
