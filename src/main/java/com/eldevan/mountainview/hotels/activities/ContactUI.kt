/*
 * Builds the contact-form screen in code with Anko: a birthday date-picker dialog, a top block
 * holding a toolbar, a header and five input fields, and a save button pinned to the bottom. Typed
 * text flows from each field's ObservableTextWatcher into the matching ContactViewModel change
 * method. Validity and birthday observables flow back from the view model to show errors, fill the
 * birthday field and toggle the save button. Every subscription is bounded by
 * takeUntil(destroyed), so the destroyed observable must emit when the screen goes away. The
 * dialog is built before the fields because the birthday field's subscription has to show it.
 */
package com.eldevan.mountainview.hotels.activities

import android.app.Dialog
import android.text.InputType
import android.view.View
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.viewmodels.ContactViewModel
import com.eldevan.mountainview.hotels.views.floatingButton
import com.eldevan.mountainview.hotels.views.hintOptionalTextInputLayout
import com.eldevan.mountainview.hotels.views.informationalHeader
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.utils.ObservableTextWatcher
import com.eldevan.mountainview.views.Behaviors
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.customView
import org.jetbrains.anko.datePicker
import org.jetbrains.anko.dip
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.themedEditText
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Observable

/**
 * viewModel supplies the prefilled person and the observables, and receives every edit. destroyed
 * only signals when all subscriptions made here should end.
 */
class ContactUI(private val viewModel: ContactViewModel,
                private val destroyed: Observable<*>) : AnkoComponent<ContactActivity> {

    companion object {
        /**
         * This is the date the picker opens on until viewModel.birthday emits. It is midnight of 1
         * January 1980 reduced to the date, so 1980-01-01.
         */
        val defaultAge: LocalDate = DateTime(1980, 1, 1, 0, 0).toLocalDate()
    }

    override fun createView(ui: AnkoContext<ContactActivity>): ConstraintLayout =  with(ui) {

        // A single dialog instance is built once and reused. Each click or focus on the birthday
        // field shows this same dialog.
        val builder = alert {
            title = ""
            // lateinit is needed because the picker is assigned inside customView but read in the
            // positive-button lambda. That lambda runs only on a click, after the assignment has
            // happened.
            lateinit var datePicker: DatePicker
            customView {
                verticalLayout {
                    datePicker = datePicker {
                        // DatePicker months are zero-based, Joda months start at 1
                        updateDate(defaultAge.year, defaultAge.monthOfYear - 1, defaultAge.dayOfMonth)
                        // Each emitted birthday moves the picker to that date with a zero-based
                        // month. For example, 1990-03-15 becomes updateDate(1990, 2, 15).
                        viewModel.birthday
                                .takeUntil(destroyed)
                                .subscribe { updateDate(it.year, it.monthOfYear - 1, it.dayOfMonth) }
                        // This caps the picker at the moment the view is built, so no date after
                        // that can be chosen.
                        maxDate = System.currentTimeMillis()
                    }
                }
            }
            positiveButton(android.R.string.yes) {
                val year = datePicker.year
                // This reverses the zero-based shift from above. A picker month of 2 becomes month
                // 3, so a date round-trips unchanged.
                val month = datePicker.month + 1
                val dayOfMonth = datePicker.dayOfMonth

                val localDate = LocalDate(year, month, dayOfMonth)

                // The birthday text field itself is not touched here. It only changes when
                // viewModel.birthday emits afterwards.
                viewModel.birthdayChanged(localDate)
            }
            // Cancelling just dismisses the dialog. Because the dialog is reused, the picker keeps
            // whatever date the user scrolled to until birthday emits again.
            negativeButton(android.R.string.no) {}
        }
        val dialog = builder.build() as Dialog

        // Ids are generated up front so each field's nextFocusDownId can point at views not yet
        // created. The focus chain runs first, middle, last, birthday, email, then save.
        val firstNameId = View.generateViewId()
        val middleNameId = View.generateViewId()
        val lastNameId = View.generateViewId()
        val birthdayId = View.generateViewId()
        val emailId = View.generateViewId()
        val saveContactId = View.generateViewId()

        constraintLayout {
            fitsSystemWindows = true
            backgroundColor = Colors.greyLightest

            verticalLayout {
                backgroundColor = Colors.primaryColor
                elevation = 8.0f
                include<View>(R.layout.toolbar) {
                    id = R.id.toolbar
                }
                informationalHeader(R.string.valid_credit_card_required)
                hintOptionalTextInputLayout {
                    themedEditText(R.style.ContactFormField) {
                        id = firstNameId
                        hintResource = R.string.first_name_hint
                        nextFocusDownId = middleNameId
                        // The form opens with the cursor in the first-name field.
                        requestFocus()
                        // The prefill is set before the watcher is attached, so this initial text
                        // does not pass through the watcher.
                        viewModel.initialPerson?.givenName?.let {
                            setText(it)
                        }
                        val watcher = ObservableTextWatcher()
                        addTextChangedListener(watcher)
                        watcher.textObservable
                                .takeUntil(destroyed)
                                .subscribe { viewModel.firstNameChanged(it) }
                        // This ties the error message on the enclosing input layout to the
                        // firstNameValid observable.
                        Behaviors.indicateError(this@hintOptionalTextInputLayout, ctx.getString(R.string.first_name_missing), viewModel.firstNameValid)
                    }
                }.lparams(matchParent, dip(48)) {
                    marginStart = dip(16)
                    marginEnd = dip(16)
                    topMargin = dip(24)
                }
                hintOptionalTextInputLayout {
                    themedEditText(R.style.ContactFormField) {
                        id = middleNameId
                        hintResource = R.string.middle_name_hint
                        nextFocusDownId = lastNameId
                        val watcher = ObservableTextWatcher()
                        addTextChangedListener(watcher)
                        watcher.textObservable
                                .takeUntil(destroyed)
                                .subscribe { viewModel.middleNameChanged(it) }
                        // Unlike the other fields, the prefill here runs after the watcher is
                        // attached, so the watcher sees the initial middle name.
                        viewModel.initialPerson?.middleName?.let { setText(it) }
                    }
                }.lparams(matchParent, dip(48)) {
                    marginStart = dip(16)
                    marginEnd = dip(16)
                    topMargin = dip(8)
                }
                hintOptionalTextInputLayout {
                    themedEditText(R.style.ContactFormField) {
                        id = lastNameId
                        hintResource = R.string.last_name_hint
                        nextFocusDownId = birthdayId
                        // As with the first name, the prefill comes before the watcher, so it is
                        // not passed through it.
                        viewModel.initialPerson?.surname?.let { setText(it) }
                        val watcher = ObservableTextWatcher()
                        addTextChangedListener(watcher)
                        watcher.textObservable
                                .takeUntil(destroyed)
                                .subscribe { viewModel.lastNameChanged(it) }
                        Behaviors.indicateError(this@hintOptionalTextInputLayout, ctx.getString(R.string.last_name_missing), viewModel.lastNameValid)
                    }
                }.lparams(matchParent, dip(48)) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(8)
                }
                hintOptionalTextInputLayout {
                    themedEditText(R.style.ContactFormField) {
                        id = birthdayId
                        hintResource = R.string.birthday_hint
                        // With no key listener the keyboard cannot edit this field. Its text comes
                        // only from viewModel.birthday through the subscription below.
                        keyListener = null
                        nextFocusDownId = emailId
                        viewModel.birthday
                                .takeUntil(destroyed)
                                .subscribe { setText(LabelStrings.localDateToShortHumanString(it)) }
                        // Non-null clicks and gaining focus (true) are each mapped to Unit and
                        // merged, and either one shows the dialog. Focus matters because moving
                        // "next" from the last-name field lands here, which also opens the picker.
                        Behaviors.onClick(this).filter { it != null }.map{}
                                .mergeWith(Behaviors.focused(this).filter { it }.map{})
                                .takeUntil(destroyed)
                                .subscribe { dialog.show() }
                    }
                }.lparams(matchParent, dip(48)) {
                    marginStart = dip(24)
                    marginEnd = dip(24)
                    topMargin = dip(8)
                }
                hintOptionalTextInputLayout {
                    themedEditText(R.style.ContactFormField) {
                        id = emailId
                        hintResource = R.string.email_hint
                        // The email variation asks the keyboard for an email layout.
                        // TYPE_CLASS_TEXT is still needed as the base class.
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        nextFocusDownId = saveContactId
                        viewModel.initialPerson?.email?.let { setText(it) }
                        val watcher = ObservableTextWatcher()
                        addTextChangedListener(watcher)
                        watcher.textObservable
                                .takeUntil(destroyed)
                                .subscribe { viewModel.emailChanged(it) }
                        // This ties the error message on the enclosing input layout to the
                        // emailValid observable.
                        Behaviors.indicateError(this@hintOptionalTextInputLayout, ctx.getString(R.string.email_missing), viewModel.emailValid)
                    }
                }.lparams(matchParent, dip(48)) {
                    marginStart = dip(16)
                    marginEnd = dip(16)
                    bottomMargin = dip(32)
                    topMargin = dip(8)
                }
            }.lparams(matchParent, wrapContent) {
                // The whole field block is anchored to the top and stretched across both sides of
                // the parent.
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
            }

            floatingButton(ctx.getString(R.string.save_contact)) {
                id = saveContactId
                // The button's visibility follows the isUserValid observable.
                Behaviors.makeGone(this, viewModel.isUserValid)
                // Each click requests a save. The view model decides what saving does.
                Behaviors.onClick(this)
                        .takeUntil(destroyed)
                        .subscribe { viewModel.saveUserAction() }
            }.lparams(width = wrapContent, height = wrapContent) {
                marginStart = dip(16)
                marginEnd = dip(16)
                bottomMargin = dip(16)
                // Constraining both sides to the parent centers the button horizontally, and
                // bottomToBottom pins it to the bottom edge.
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            }
        }
    }
}
