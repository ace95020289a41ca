/*
 * Shows the contact form for adding a new contact or editing an existing one, and returns the
 * saved person to its caller. The companion's two intent builders set the edit flag and, for
 * edits, a parceled Person. onCreate reads both, picks the title, and waits for app state before
 * it builds ContactViewModel and ContactUI. When the view model reports a saved user, the activity
 * sets an OK result built by PrimaryContactActivity.resultIntent and finishes.
 */
package com.eldevan.mountainview.hotels.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.apis.NewarkService
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.hotels.viewmodels.ContactViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView
import org.parceler.Parcels

class ContactActivity : HopperAppCompatActivity() {
    companion object {
        private const val IsEditMode = "com.eldevan.mountainview.hotels.editcontact.IS_EDIT_MODE"
        private const val PersonContact = "com.eldevan.mountainview.hotels.editcontact.PERSON"

        fun intent(context: Context, contact: Person) : Intent = context.intentFor<ContactActivity>(PersonContact to Parcels.wrap(contact), IsEditMode to true)
        fun intent(context: Context) : Intent = context.intentFor<ContactActivity>(IsEditMode to false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contact = Parcels.unwrap<Person>(intent.getParcelableExtra(PersonContact))
        // A missing flag reads as false, so a plain launch opens in add mode.
        val isEditMode = intent.getBooleanExtra(IsEditMode, false)

        if (isEditMode) {
            setTitle(R.string.edit_contact)
        } else {
            setTitle(R.string.add_contact)
        }

        // The content, toolbar and save listener are set up only once app state emits, and every
        // subscription stops when destroyed emits.
        AppState.instance().takeUntil(destroyed).subscribe {
            val viewModel = ContactViewModel(it.credentialStoreV2, NewarkService.getService(), this@ContactActivity, contact)
            ContactUI(viewModel, destroyed).setContentView(this@ContactActivity)
            setupToolbar(ToolbarNavButton.Back)

            viewModel.userSaved.takeUntil(destroyed).subscribe { person ->
                setResult(Activity.RESULT_OK, PrimaryContactActivity.resultIntent(this@ContactActivity, person))
                finishActivity(PrimaryContactActivity.Companion.requestCode(isEditMode))
                finish()
            }
        }
    }

}
