/*
 * Shows a modal form for adding, editing or deleting one frequent flyer membership and hands the
 * outcome back to the launching activity as a result. The program code, membership number and
 * source arrive as intent extras, and a non-null program code puts the screen into edit mode with
 * a delete menu item. onCreate must create the data binding before onPostCreate runs, because
 * onPostCreate attaches the view model's Loaded states to it. onPostCreate also observes the view
 * model's state and effect streams. Those states drive the title, the error and delete dialogs and
 * the delete handler, while effects open the program picker, report selections to the tracker, or
 * finish through returnUpdateResults.
 */
package com.eldevan.mountainview.booking.passengers

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.BookingAddFrequentFlyerFormBindingImpl
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import androidx.appcompat.app.AlertDialog
import com.eldevan.ground.api.R as GroundResources
import com.eldevan.remote_ui.R as RemoteResources

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AddFrequentFlyerActivity : HopperAppCompatActivity(), NamedScreen {
    /**
     * Koin's inject resolves lazily, so the tracker and view model are built with this activity as
     * their parameter on first use, which happens in onPostCreate.
     */
    private val tracker: PassengerTracker by inject { parametersOf(this) }
    private val viewModel: AddFrequentFlyerViewModel by inject { parametersOf(this) }
    /**
     * Without a safe call, a missing extra becomes the literal text "null" here rather than a null
     * value, so the tracker always receives a string.
     */
    private val source by lazy {
            intent.extras?.getCharSequence(SOURCE_KEY).also {
                logger.d("returning \"$it\" for Source")
            }.toString()
        }
    /**
     * Assigned from each Loaded state in onPostCreate; until the first one arrives it stays
     * uninitialized, which is why onOptionsItemSelected checks isInitialized.
     */
    lateinit var onDeleteButtonPressed: () -> Unit

    /**
     * The safe call keeps an absent extra as null instead of the text "null".
     */
    val providedMembership by lazy {
        intent.extras?.getCharSequence(FREQUENT_FLYER_MEMBERSHIP_NUMBER_KEY).also {
            logger.d("returning \"$it\" for Membership number")
        }?.toString()
    }
    /**
     * Null when no code was passed; onCreateOptionsMenu tests it for null, while screenName also
     * treats an empty code as a new membership.
     */
    val providedProgramCode by lazy {
        intent.extras?.getCharSequence(FREQUENT_FLYER_PROGRAM_CODE_KEY).also {
            logger.d("returning \"$it\" for Program code")
        }?.toString()
    }

    /**
     * Assigned in onCreate and first read in onPostCreate, so it is always set before use.
     */
    lateinit var bindings: BookingAddFrequentFlyerFormBindingImpl

    override val transitionStyle = TransitionStyle.Modal

    override val screenName: String
        get() {
            // For example, null or "" yields "Add New Membership", while any code such as "XY"
            // yields "Edit Membership".
            return if (providedProgramCode.isNullOrEmpty()) {
                "Add New Membership"
            } else {
                "Edit Membership"
            }
        }

    /**
     * Lazily initialized dialog to show a loading error.
     */
    private val loadingErrorDialog: AlertDialog by lazy {
        with(ErrorDialog.Builder(this)) {
            setIcon(GroundResources.drawable.bunny_sad)
            setTitle(GroundResources.string.default_error_alert_title)
            setMessage(RemoteResources.string.default_error_alert_body)
            setCancelable()
            create().apply {
                // The listener is an empty placeholder; the real retry handler is set on the
                // button after show() in onPostCreate. Replacing it there also keeps the dialog
                // open after a tap, so only a state without an error overlay closes it.
                setButton(DialogInterface.BUTTON_POSITIVE, getString(RemoteResources.string.btn_try_again)) { _, _ ->
                    // Handled below
                }
            }
        }
    }

    /**
     * Both button lambdas here only log; the confirm and cancel actions are attached after show(),
     * once the current delete configuration is known.
     */
    private val deleteConfirmationDialog: AlertDialog by lazy {
        with(ErrorDialog.Builder(this)) {
            setMessage(R.string.delete_frequent_flyer_membership_confirmation)
            setCancelable()
            create().apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(RemoteResources.string.delete)) { _, _ ->
                    logger.d("the delete confirmation was approved by the user")
                }
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(GroundResources.string.cancel)) { _, _ ->
                    logger.d("the delete confirmation was dismissed by the user")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.d("starting the AddFrequentFlyerActivity")

        // Inflates the layout and keeps the generated binding, so onPostCreate can give it the
        // state LiveData.
        bindings = DataBindingUtil.setContentView(this, R.layout.booking_add_frequent_flyer_form)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // An empty but non-null code still shows the delete item; returning true keeps the menu
        // shown even when nothing was inflated.
        if (providedProgramCode != null) {
            // only show the delete item when editing an existing membership
            logger.d("showing the delete button")
            menuInflater.inflate(R.menu.frequent_flyer_form, menu)
            // Assumes the delete action is the first item of the inflated menu.
            with(menu.getItem(0)) {
                SpannableString(getString(R.string.delete_membership)).also {
                    // Colors the whole title, from index 0 to its length, with no span flags.
                    it.setSpan(
                        ForegroundColorSpan(getColor(RemoteResources.color.red_50)),
                        0,
                        it.length,
                        0
                    )
                }.also {
                    title = it
                }
            }
        }
        return true
    }

    override fun onDestroy() {
        // Because both dialogs are lazy, touching them here builds any dialog that was never shown
        // before dismissing it.
        super.onDestroy()
        // Dismissing here keeps the window from leaking if the activity is destroyed while a
        // dialog is up.
        loadingErrorDialog.dismiss()
        deleteConfirmationDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.deleteCtaButton) {
            logger.d("delete button was pressed")
            // Nothing happens until a Loaded state has assigned onDeleteButtonPressed.
            if (::onDeleteButtonPressed.isInitialized) onDeleteButtonPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only Loaded states reach the binding; setting lifecycleOwner lets the layout observe
        // this LiveData and refresh on each new state.
        viewModel.state.mapNotNull { it as? State.Loaded }.also {
            logger.w("binding the view model is not yet supported")
            bindings.lifecycleOwner = this
            bindings.setState(it)
        }
        viewModel.effect.observe(this) { effect ->
            logger.d("Effect: $effect")
            when (effect) {
                is Effect.SaveClicked -> {
                    logger.d("The Save Button was clicked")
                    // Save returns the chosen program and number with the UPDATE action.
                    returnUpdateResults(effect.programName, effect.membershipNumber, FrequentFlyerModalAction.UPDATE)
                }
                is Effect.DeleteConfirmationClicked -> {
                    logger.d("The Delete Confirmation Button was clicked")
                    // Delete sends only the program name; the membership number is null.
                    returnUpdateResults(effect.programName, null, FrequentFlyerModalAction.DELETE)
                }
                is Effect.DeleteCancelClicked -> {
                    logger.d("The Delete Cancel Button was clicked")
                }
                is Effect.CancelClicked -> {
                    logger.d("The Cancel Button was clicked")
                    // Cancel still ends with RESULT_OK; the caller tells it apart by the CANCEL
                    // action.
                    returnUpdateResults(null, null, FrequentFlyerModalAction.CANCEL)
                }
                is Effect.ProgramListSpinnerClicked -> {
                    // In edit mode the program cannot change, so the picker is not opened.
                    if (effect.editMode) {
                        logger.w("ignoring the click event because this is not a new membership")
                    } else {
                        logger.d("Frequent Flyer program spinner was clicked, opening the dialog")
                        FrequentFlyerProgramPickerFragment().also {
                            it.show(supportFragmentManager, "frequentFlyerProgramPickerDialog")
                            // Kept so a later selection effect can close this picker.
                            programPicker = it
                        }
                    }
                }
                is Effect.FrequentFlyerProgramSelected -> {
                    logger.d("Frequent Flyer program was selected")
                    tracker.onFrequentFlyerProgramSelected(source, effect.programName)
                    // Null-safe because no picker may have been opened in this activity instance.
                    programPicker?.dismiss()
                }
                else -> {}
            }
        }
        // A non-null overlay shows the dialog and wires retry to both the back key and the
        // positive button; a Loaded state without one closes it.
        viewModel.state.mapNotNull { it as? State.Loaded }.map { it.errorOverlay }
            .observe(this) { errorOverlay ->
                if (errorOverlay != null) {
                    loadingErrorDialog.show()
                    loadingErrorDialog.setOnBackPressedListener { errorOverlay.onRetry() }
                    loadingErrorDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        errorOverlay.onRetry()
                    }
                } else {
                    logger.w("errorOverlay is null, dismissing the dialog")
                    loadingErrorDialog.dismiss()
                }
            }
        // Null editMode values are dropped, so the title only changes when the state says which
        // mode applies.
        viewModel.state.mapNotNull { it as? State.Loaded }.mapNotNull { it.editMode }.observe(this, updateTitle)
        viewModel.state.mapNotNull { it as? State.Loaded }.observe(this) {
            logger.d("connecting the viewmodeldelegate to the delete click handler")
            // Each Loaded state replaces the handler, so a menu tap always runs the most recent
            // action.
            onDeleteButtonPressed = it.deleteButtonAction
        }
        viewModel.state.mapNotNull { it as? State.Loaded }.map { it.deleteConfirmation }.observe(this) { deleteDialogConfig ->
            if (deleteDialogConfig != null) {
                logger.d("showing the DeleteConfirmationDialog")
                // The buttons exist only after show(), so styling and click handlers are applied
                // after it.
                deleteConfirmationDialog.show()
                deleteConfirmationDialog.setOnBackPressedListener { deleteDialogConfig.canceled() }
                deleteConfirmationDialog.getButton(AlertDialog.BUTTON_POSITIVE).also { positiveButton ->
                    positiveButton.setBackgroundColor(getColor(RemoteResources.color.red_50))
                    positiveButton.setTextColor(getColor(GroundResources.color.white))
                    positiveButton.setOnClickListener {
                        deleteDialogConfig.confirmed()
                    }
                }
                deleteConfirmationDialog.getButton(AlertDialog.BUTTON_NEGATIVE).also { negativeButton ->
                    negativeButton.setBackgroundColor(getColor(GroundResources.color.transparent))
                    negativeButton.setOnClickListener {
                        deleteDialogConfig.canceled()
                    }
                }
            } else {
                logger.w("deleteDialogConfig is null, dismissing the dialog")
                deleteConfirmationDialog.dismiss()
            }
        }
        // Every state emission maps to false, so this observer only ever logs "done loading!".
        viewModel.state.map { false }.observe(this, showLoadingStatus)
    }

    private val updateTitle = Observer<Boolean> { isEditMode ->
        supportActionBar?.let {
            if (isEditMode) {
                logger.d("Updating the title to show \"edit\"")
                it.title = getString(R.string.edit_existing_membership_activity_header)
            } else {
                logger.d("Updating the title to show \"new\"")
                it.title = getString(R.string.add_new_membership_activity_header)
            }
        }
    }

    private val showLoadingStatus = Observer<Boolean> {
        if (it) {
            logger.d("loading...")
        } else {
            logger.d("done loading!")
        }
    }

    /**
     * Holds the picker opened by the spinner effect; it stays null until the first one is opened.
     */
    private var programPicker: FrequentFlyerProgramPickerFragment? = null

    /**
     * returnUpdateResults takes the parts of the frequent flyer membership that were updated by the user and passes it
     * back to the activity that started this one.
     */
    private fun returnUpdateResults(
        chosenProgramCode: String?,
        chosenMembershipNumber: String?,
        modalAction: FrequentFlyerModalAction
    ) {
        val returnIntent = Intent().apply {
            // These extras use the companion's RESULT keys; the action is stored as its enum name
            // so the caller can parse it back.
            putExtra(AddFrequentFlyerActivity.RESULT_FREQUENT_FLYER_PROGRAM_NAME, chosenProgramCode)
            putExtra(AddFrequentFlyerActivity.RESULT_FREQUENT_FLYER_MEMBERSHIP_NUMBER, chosenMembershipNumber)
            putExtra(AddFrequentFlyerActivity.RESULT_FREQUENT_FLYER_ACTION, modalAction.name)
        }
        // Every action, cancel included, reports RESULT_OK before the activity finishes.
        setResult(Activity.RESULT_OK, returnIntent)
        logger.d("returning result with data for programCode=$chosenProgramCode, membershipNumber=$chosenMembershipNumber, action=$modalAction")
        finish()
    }

    companion object {
        /**
         * Keys the caller must use for the intent extras read by the lazy properties above.
         */
        const val FREQUENT_FLYER_PROGRAM_CODE_KEY = "FREQUENT_FLYER_PROGRAM_CODE_KEY"
        const val FREQUENT_FLYER_MEMBERSHIP_NUMBER_KEY = "FREQUENT_FLYER_MEMBERSHIP_NUMBER_KEY"
        const val SOURCE_KEY = "SOURCE_KEY"

        /**
         * Keys under which returnUpdateResults places the outcome in the result intent.
         */
        const val RESULT_FREQUENT_FLYER_PROGRAM_NAME = "RESULT_FREQUENT_FLYER_PROGRAM_NAME"
        const val RESULT_FREQUENT_FLYER_MEMBERSHIP_NUMBER = "RESULT_FREQUENT_FLYER_MEMBERSHIP_NUMBER"
        const val RESULT_FREQUENT_FLYER_ACTION = "RESULT_FREQUENT_FLYER_ACTION"
    }
}
