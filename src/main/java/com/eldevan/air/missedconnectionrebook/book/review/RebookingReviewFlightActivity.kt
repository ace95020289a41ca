/*
 * Shows a rebooked flight for review and keeps the screen in step with the view model's state
 * LiveData. onCreate inflates the data-bound layout and sets up the passenger list. onPostCreate
 * then subscribes the binding, the list, the swipe button and three dialogs to that state, so it
 * relies on the lateinit fields set in onCreate. A Loaded state's passengers and cta fill the
 * content, and its overlay chooses between the submitting dialog and the error dialog. Subclasses
 * supply the dialog factory and the view model, and handle one-off effects in consume.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.mountainview.views.swipebutton.SwipeButton

abstract class RebookingReviewFlightActivity : HopperCoreActivity() {

    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract val viewModel: RebookingFlightReviewViewModel

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * Built on first access only, so the dismiss calls in onDestroy create any dialog that was
     * never shown.
     */
    private val loadingDialog by lazy {
        runningBunnyFactory.create(
            "missedConnectionRebookingReviewLoadingDialog",
            null,
            true,
            Loader.Behavior.Modal
        )
    }

    private val submittingRebookingDialog by lazy {
        runningBunnyFactory.create(
            "missedConnectionRebookingProcessingDialog",
            R.string.submitting_rebooking_request,
            false
        )
    }

    /**
     * Both buttons are registered with empty listeners here so they exist on the dialog;
     * showErrorDialog then replaces their text and click handling for each error. The empty
     * message is overwritten on every show.
     */
    private val errorDialog by lazy {
        ErrorDialog.Builder(this)
            .setTitle(R.string.default_error_alert_title)
            .setMessage("")
            .setIcon(R.drawable.bunny_sad)
            .setCancelable(false)
            .create().apply {
                setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.btn_try_again),
                    { _, _ -> }
                )
                setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.cancel),
                    { _, _ -> }
                )
            }
    }

    private lateinit var bindings: RebookReviewFlightBinding
    private lateinit var passengersAdapter: RebookingPassengerListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single formatter is shared by the layout binding and the passenger adapter, so times
        // look the same in both.
        val timeFormatter = TimeFormatter(this)
        DataBindingUtil.setContentView<RebookReviewFlightBinding>(
            this,
            R.layout.rebook_review_flight
        ).also {
            bindings = it
            bindings.setTimeFormatter(timeFormatter)
            passengersAdapter = RebookingPassengerListAdapter(this, timeFormatter)
            bindings.passengersListRecyclerView.apply {
                adapter = passengersAdapter
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        // Without a lifecycle owner the binding would not observe the LiveData passed to setState,
        // and the layout would not refresh.
        bindings.lifecycleOwner = this
        viewModel.state
            .mapNotNull { it as? State.Loaded }
            .observe(this) {
                passengersAdapter.submitList(it.passengers)
                // The swipe shows the cta's label and rebooks when swiped to its end.
                bindings.setSwipeState(SwipeButton.State(TextState.Value(it.cta.ctaLabel), TextState.Gone, DrawableState.Gone, null, it.cta.execute))
            }
        // Any state update means the initial load is over.
        viewModel.state.observe(this) {
            loadingDialog.dismiss()
        }
        // True only while Loaded with a SubmittingRebooking overlay; every other state hides the submitting
        // dialog.
        viewModel.state
            .map { (it as? State.Loaded)?.overlay is State.Overlay.SubmittingRebooking }
            .observe(this, showRebookingSubmittingDialog)
        // Gives null when the state is not Loaded or the overlay is not an Error, and null
        // dismisses the error dialog.
        viewModel.state
            .map { it as? State.Loaded }
            .map { it?.overlay as? State.Overlay.Error }
            .observe(this, showErrorDialog)
        // Effects are handed to the subclass's consume.
        viewModel.effect.observe(this, ::consume)
    }

    /**
     * Dismisses every dialog so none outlives the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        errorDialog.dismiss()
        submittingRebookingDialog.dismiss()
    }

    abstract fun consume(effect: Effect)

    /**
     * Shows the dialog with the same tag it was created with each time true arrives, and dismisses
     * it on false.
     */
    private val showRebookingSubmittingDialog = Observer<Boolean> { isVisible ->
        if (isVisible) {
            submittingRebookingDialog.show(supportFragmentManager, "missedConnectionRebookingProcessingDialog")
        } else {
            submittingRebookingDialog.dismiss()
        }
    }

    private val showErrorDialog = Observer<State.Overlay.Error?> { error ->
        errorDialog.apply {
            if (error == null) dismiss()
            else {
                // The dialog is shown before its message and buttons are changed; AlertDialog
                // returns null from getButton until it has been shown, so this order is needed.
                show()
                setMessage(
                    error.message ?: getString(R.string.rebooking_failure_message)
                )
                setOnBackPressedListener {}
                getButton(AlertDialog.BUTTON_POSITIVE)
                    .apply {
                        setText(R.string.btn_try_again)
                        // Setting a click listener on the button directly replaces the dialog's
                        // own auto-dismiss, so the dialog closes only when the state stops
                        // carrying an Error overlay.
                        setOnClickListener { error.retry() }
                    }
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    .apply {
                        setText(R.string.cancel)
                        setOnClickListener { error.cancel() }
                    }
            }
        }
    }
}
