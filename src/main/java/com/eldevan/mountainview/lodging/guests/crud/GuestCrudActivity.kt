/*
 * Runs the screen for adding or editing a guest's first, middle and last name, gender and birth
 * date. onCreate inflates the layout only when the navigation scope is valid, and onPostCreate
 * then subscribes to two LiveData streams from the scoped view model. Each state emission is
 * rebound to the layout, replaces the text watchers with ones calling that state's callbacks, and
 * refreshes the error tints. Effects open the gender and birth date pickers, show or dismiss a
 * modal loader, record tracker events and finish the activity. Picker choices and typed text go
 * back through callbacks on the most recently bound state.
 */
package com.eldevan.mountainview.lodging.guests.crud

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.androidktx.resolveColor
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityGuestCrudBinding
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewLiveDataModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel.Effect
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.track.GuestTracker
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.utils.singleClicks
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import java.util.Calendar
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject

internal class GuestCrudActivity : HopperCoreActivity() {

    companion object {
        /**
         * Key for a Serializable Guest in the launching intent's extras; when it is present the
         * screen edits that guest instead of adding one.
         */
        const val INITIAL_GUEST_STATE_EXTRA = "GuestCrudActivity.INITIAL_GUEST_STATE_EXTRA"
        /**
         * Used both to create the loading dialog and as its tag in the fragment manager when it is
         * shown.
         */
        private const val LOADING_TAG = "guest_crud_tag"
    }

    private lateinit var binding: ActivityGuestCrudBinding
    /**
     * The watchers are kept so the next state emission can remove them before adding new ones;
     * otherwise each emission would stack another watcher and one keystroke would call every
     * earlier state's callback.
     */
    private var firstNameTextChangeListener: NameTextWatcher? = null
    private var middleNameTextChangeListener: NameTextWatcher? = null
    private var lastNameTextChangeListener: NameTextWatcher? = null

    private val viewModel: GuestCrudViewLiveDataModel by unsafeInjectScoped()
    private val tracker: GuestTracker by unsafeInjectScoped()

    private val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    /**
     * Built once on first use and then shown and dismissed for every pending and completed
     * modification.
     */
    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyDialogFactory.create(LOADING_TAG, "", false, Loader.Behavior.Modal)
    }

    // If this isn't null, then we launched this Activity to edit an existing Guest
    internal val initialGuestState: Guest? by lazy {
        // The safe cast gives null both when the extra is missing and when it is not a Guest;
        // OnEditCompleted reads this to choose between the added and edited tracker events.
        intent.extras?.getSerializable(INITIAL_GUEST_STATE_EXTRA) as? Guest
    }

    /**
     * Theme colors are resolved lazily, on first use after the activity's context is ready, and
     * cached.
     */
    @get:ColorInt
    private val primaryColor: Int by lazy { resolveColor(R.attr.colorPrimary) }

    @get:ColorInt
    private val textColor: Int by lazy { resolveColor(R.attr.textColor) }

    @get:ColorInt
    private val erredBackgroundColor: Int by lazy {
        // Tint laid over the backgrounds of inputs that have an error.
        ContextCompat.getColor(
            this,
            R.color.error_background_tint,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid the activity finishes before inflating, so binding is never
        // set.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_crud)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // binding.mModel is null until the first setModel call, so firstDraw is true only for the
        // first emission.
        viewModel.state.observe(this) { state ->
            val firstDraw = binding.mModel == null

            binding.setModel(state)

            if (firstDraw) {
                // Focus listeners and the initial focus on the first name are set up once; later
                // emissions only rebind.
                binding.firstNameInput.onFocusChangeListener = NameFocusListener(
                    labelView = binding.firstNameLabel,
                    errorView = binding.firstNameError,
                )
                binding.middleNameInput.onFocusChangeListener = NameFocusListener(
                    labelView = binding.middleNameLabel,
                    errorView = null /* no errors for middle name */
                )
                binding.lastNameInput.onFocusChangeListener = NameFocusListener(
                    labelView = binding.lastNameLabel,
                    errorView = binding.lastNameError,
                )
                binding.firstNameInput.requestFocus()
            }

            // Each state carries its own callbacks, so the old watcher is removed before a new one
            // is added for the fresh state.
            firstNameTextChangeListener?.let { binding.firstNameInput.removeTextChangedListener(it) }
            firstNameTextChangeListener = NameTextWatcher(state.onFirstNameEdited)
                .also { binding.firstNameInput.addTextChangedListener(it) }

            middleNameTextChangeListener?.let { binding.middleNameInput.removeTextChangedListener(it) }
            middleNameTextChangeListener = NameTextWatcher(state.onMiddleNameEdited)
                .also { binding.middleNameInput.addTextChangedListener(it) }

            lastNameTextChangeListener?.let { binding.lastNameInput.removeTextChangedListener(it) }
            lastNameTextChangeListener = NameTextWatcher(state.onLastNameEdited)
                .also { binding.lastNameInput.addTextChangedListener(it) }

            // Update background of view, if necessary.
            binding.firstNameInput.updateViewErrorBackground(showError = state.firstNameErrorStringRes != null)
            binding.lastNameInput.updateViewErrorBackground(showError = state.lastNameErrorStringRes != null)
            // Name errors come from whether an error string resource exists, while gender and
            // birth date use boolean flags; a focused input is never tinted.
            binding.genderInput.updateViewErrorBackground(showError = state.showGenderError)
            binding.birthDateInput.updateViewErrorBackground(showError = state.showBirthDateError)
        }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.OpenGenderPicker -> {
                    val currentGender = effect.initialSelection
                    val viewGenders = ViewGender.values()
                    // indexOf returns -1 when the initial selection is null or missing, and the
                    // dialog then opens with no option checked.
                    val selectedGenderIdx = viewGenders.indexOf(currentGender)
                    AlertDialog.Builder(this)
                        .setSingleChoiceItems(
                            GenderOptionAdapter(
                                this,
                                viewGenders.map {
                                    // Each option is a one-entry map whose "option" value the
                                    // adapter copies into the genderSelectionItem view, matching
                                    // the from and to arrays below.
                                    mapOf(
                                        "option" to getString(it.displayString)
                                    )
                                },
                                R.layout.item_gender_option,
                                arrayOf("option"),
                                intArrayOf(R.id.genderSelectionItem),
                            ),
                            /*checkedItem =*/ selectedGenderIdx,
                            /*listener =*/ { dialog, idx ->
                                val selectedGender = viewGenders[idx]
                                // The choice goes to the currently bound state's callback, not to
                                // the effect that opened the dialog.
                                binding.mModel?.onGenderEdited?.invoke(selectedGender)
                                // A pick closes the picker; only a cancel restores the original selection.
                                dialog.dismiss()
                            }
                        )
                        .setCancelable(true)
                        .setOnCancelListener {
                            // Restore the original selection if a gender is set,
                            // otherwise clear the view.
                            val guestCrudViewLiveDataModel = binding.mModel
                            // If the state already shows a gender, the initial selection is sent
                            // again; otherwise null is sent so the field stays empty.
                            guestCrudViewLiveDataModel?.onGenderEdited?.invoke(
                                if (guestCrudViewLiveDataModel.genderStringRes != null) {
                                    effect.initialSelection
                                } else {
                                    null
                                }
                            )
                        }
                        .show()
                }

                is Effect.OpenBirthDatePicker -> {
                    // Joda months run 1 to 12 and the picker's run 0 to 11: a March initial
                    // selection (monthOfYear 3) opens the picker on index 2, and the listener adds
                    // 1 back.
                    DatePickerDialog(
                        this,
                        R.style.MountainView_Dialog,
                        { _, year, month, dayOfMonth ->
                            binding.mModel?.onBirthDateEdited?.invoke(LocalDate(year, month + 1, dayOfMonth))
                        },
                        effect.initialSelection.year,
                        effect.initialSelection.monthOfYear - 1,
                        effect.initialSelection.dayOfMonth,
                    )
                        .apply {
                            // The latest selectable date is the current moment, so a future birth
                            // date cannot be picked.
                            datePicker.maxDate = Calendar.getInstance().timeInMillis
                        }
                        .apply {
                            setOnCancelListener {
                                // If the user didn't have any previous date
                                // clear the view
                                val guestCrudViewLiveDataModel = binding.mModel
                                // Cancelling keeps the initial date only when the state already
                                // shows a birth date string; a null or empty string sends null
                                // instead.
                                val modelBirthDateString = guestCrudViewLiveDataModel?.birthDateString
                                guestCrudViewLiveDataModel?.onBirthDateEdited?.invoke(
                                    if (!modelBirthDateString.isNullOrEmpty()) {
                                        effect.initialSelection
                                    } else {
                                        null
                                    }
                                )
                            }
                        }
                        .apply {
                            // Before the dialog appears, the birth date error is hidden and focus
                            // moves to the layout container.
                            binding.birthDateError.isGone = true
                            binding.guestCrudLayout.requestFocus()
                        }
                        .show()
                }

                is Effect.OnEditCompleted -> {
                    // The loader is dismissed whatever the outcome, but the activity finishes only
                    // on success and stays open after a failure.
                    loadingDialog.dismiss()
                    if (effect.successfulModification) {
                        // A null initial guest means the screen was adding a guest.
                        if (initialGuestState == null) {
                            tracker.trackAddedGuest()
                        } else {
                            tracker.trackEditedGuest()
                        }
                        finish()
                    }
                }

                is Effect.OnRemoveCompleted -> {
                    loadingDialog.dismiss()
                    // Removal completes without a success check, so it is always tracked and
                    // always closes the screen.
                    tracker.trackRemovedGuest()
                    finish()
                }

                is Effect.ModificationPending -> {
                    // Shown until an edit or remove completion effect dismisses it.
                    loadingDialog.show(supportFragmentManager, LOADING_TAG)
                }
            }
        }

        // The close button and the toolbar navigation button both go through onBackPressed.
        binding.closeEditGuestButton.singleClicks().observe(this) { onBackPressed() }

        // Done on the last name moves focus to the layout and hides the keyboard; returning false
        // leaves the action open to default handling.
        binding.lastNameInput.setOnEditorActionListener { _, actionId, _->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.guestCrudLayout.requestFocus()
                hideSoftKeyboard()
            }
            false
        }
    }

    override fun setupToolbar(navButton: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(navButton)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun View.updateViewErrorBackground(showError: Boolean) {
        // SRC_ATOP draws the error color only over the background's existing pixels. API 29 and
        // later set the colorFilter property, while older versions use the deprecated setter.
        if (!isFocused && showError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                background.colorFilter = PorterDuffColorFilter(erredBackgroundColor, PorterDuff.Mode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                background.setColorFilter(erredBackgroundColor, PorterDuff.Mode.SRC_ATOP)
            }
        } else {
            // Clearing here removes a tint from a field once it is focused or no longer has an
            // error.
            background.clearColorFilter()
        }
    }

    /**
     * Listener that's notified when a name input's focus changes. It tints the [labelView] and hides the
     * given [errorView] while the input is focused; on focus loss the [errorView] is shown again if it
     * has text.
     */
    private inner class NameFocusListener(
        private val labelView: TextView,
        private val errorView: TextView?,
    ) : View.OnFocusChangeListener {

        /**
         * Focus hides the error and its tint while typing; losing focus shows the error and tint
         * again only if the error view has non-blank text, which never happens for the middle name
         * because it has no error view.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                v?.updateViewErrorBackground(showError = false)
                errorView?.isGone = true
                labelView.setTextColor(primaryColor)
            } else {
                if (errorView?.text?.isNotBlank() == true) {
                    errorView.isVisible = true
                    v?.updateViewErrorBackground(showError = true)
                }
                labelView.setTextColor(textColor)
            }
        }
    }

    /**
     * Only afterTextChanged does any work: it hands the full text to the state callback.
     */
    private inner class NameTextWatcher(
        private val afterChangeCallback: (String) -> Unit,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is skipped, so the callback never receives null.
            s?.toString()?.let(afterChangeCallback)
        }
    }

}
