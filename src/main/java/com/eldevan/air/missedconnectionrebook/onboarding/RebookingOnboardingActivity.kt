/*
 * Base screen for rebooking onboarding that binds a layout and splits one view-model state stream
 * three ways: Loaded states feed the data binding, a Loading flag drives a modal loader, and a
 * LoadingError drives one reusable alert dialog. Subclasses supply the view model, loader factory,
 * effect handler and a hook run when the error modal shows. Observers are attached in
 * onPostCreate, after onCreate has set the bindings.
 */
package com.eldevan.air.missedconnectionrebook.onboarding

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookingOnboardingLayoutBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener

abstract class RebookingOnboardingActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: RebookingOnboardingViewModel
    abstract fun consume(effect: Effect)

    private lateinit var bindings: RebookingOnboardingLayoutBinding
    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    /**
     * Created on first use; the same tag string is passed again when showing it.
     */
    private val loadingDialog by lazy {
        runningBunnyFactory.create(
            "rebookingOnboardingLoadingDialog",
            null,
            true,
            Loader.Behavior.Modal
        )
    }

    private val showLoadingDialog: Observer<Boolean> = Observer { isLoading ->
        if (isLoading) {
            loadingDialog.show(supportFragmentManager, "rebookingOnboardingLoadingDialog")
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Built once with default texts and dismiss-only buttons; showErrorDialog relabels and rewires
     * them for each error.
     */
    private val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this).apply {
            setTitle(R.string.default_error_alert_title)
            setMessage(R.string.default_error_alert_body)
            setIcon(R.drawable.bunny_sad)
        }.create().apply {
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.btn_try_again)
            ) { dialog, _ -> dialog.dismiss() }
            setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }
        }
    }

    private val showErrorDialog: Observer<State.LoadingError?> = Observer { error ->
        errorDialog.run {
            // A non-error state maps to null, which takes the dismiss branch.
            when {
                error != null -> {
                    // Shown before getButton, since an AlertDialog creates its buttons only when
                    // first shown.
                    show()

                    // A null title or message falls back to the default strings.
                    setTitle(
                        error.title ?: getString(R.string.default_error_alert_title)
                    )

                    setMessage(
                        error.message ?: getString(R.string.default_error_alert_body)
                    )

                    setOnBackPressedListener { error.cancel() }

                    // Positive button now calls error.help instead of dismissing.
                    getButton(AlertDialog.BUTTON_POSITIVE).apply {
                        text = getString(R.string.get_help)
                        setOnClickListener { error.help() }
                    }

                    getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                        text = getString(R.string.cancel)
                        setOnClickListener { error.cancel() }
                    }
                    // Subclass receives the same labels just set on the buttons.
                    onErrorModal(
                        getString(R.string.get_help),
                        getString(R.string.cancel)
                    )
                }

                else -> dismiss()
            }
        }
    }

    abstract fun onErrorModal(helpText: String, cancelText: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.rebooking_onboarding_layout)
    }

    /**
     * Reading both lazy properties here builds any dialog not yet created before dismissing it.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        errorDialog.dismiss()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.apply {
            // Only Loaded states reach the layout; casting any other state gives null, which goes
            // to mapNotNull.
            setState(viewModel.state.mapNotNull { state -> state as? State.Loaded })
            // Lets the binding observe the LiveData it was given.
            lifecycleOwner = this@RebookingOnboardingActivity
        }

        // Loading maps to true and shows the loader; any other state maps to false and dismisses
        // it.
        viewModel.state.map { state -> state is State.Loading }
            .observe(this, showLoadingDialog)

        viewModel.state.map { state -> state as? State.LoadingError }
            .observe(this, showErrorDialog)

        // Effects are passed unchanged to the subclass.
        viewModel.effect.observe(this, Observer { effect -> consume(effect) })
    }
}
