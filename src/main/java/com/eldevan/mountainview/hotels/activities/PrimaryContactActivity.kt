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
import com.eldevan.mountainview.hotels.viewmodels.PrimaryContactViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView
import org.parceler.Parcels

class PrimaryContactActivity : HopperAppCompatActivity() {

    companion object {
        /**
         * The two request codes tell add results apart from edit results in onActivityResult.
         */
        private const val AddRequestCode = 1
        private const val EditRequestCode = 2

        private const val PersonsKey = "contacts"

        fun intent(context: Context) = context.intentFor<PrimaryContactActivity>().apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        /**
         * ContactActivity uses this to map its mode back to the matching code.
         */
        fun requestCode(isForEdit : Boolean) : Int = if (isForEdit) EditRequestCode else AddRequestCode
        /**
         * The person is stored under PersonsKey, and onActivityResult reads it back with the same
         * key.
         */
        fun resultIntent(context : Context, person : Person?) : Intent? = context.intentFor<Intent>(PersonsKey to Parcels.wrap(person))
    }

    private lateinit var viewModel : PrimaryContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.primary_contact)

        // The view model is built from the credential store that AppState emits. The UI and the
        // subscriptions below all use it.
        AppState.instance().takeUntil(destroyed).subscribe {
            viewModel = PrimaryContactViewModel(it.credentialStoreV2, NewarkService.getService())
        }

        PrimaryContactUI(this, viewModel, destroyed).setContentView(this)
        setupToolbar(ToolbarNavButton.Back)

        viewModel.choosePayment.takeUntil(destroyed).subscribe {
            startActivity(ChoosePaymentActivity.Companion.intent(this))
        }

        viewModel.startEditContact.takeUntil(destroyed).subscribe {
            startActivityForResult(ContactActivity.intent(this, it), EditRequestCode)
        }
        viewModel.addContact.takeUntil(destroyed).subscribe {
            startActivityForResult(ContactActivity.intent(this), AddRequestCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the add flow is passed on; canceled results are ignored.
        if ((requestCode == AddRequestCode) && (resultCode == Activity.RESULT_OK)) {
            val person = Parcels.unwrap<Person>(data?.getParcelableExtra(PersonsKey))

            // If the result has no person extra, nothing is passed to the view model.
            if (person != null) {
                viewModel.receiveSavedContact(person)
            }
        } else if ((requestCode == EditRequestCode) && (resultCode == Activity.RESULT_OK)) {
            val person = Parcels.unwrap<Person>(data?.getParcelableExtra(PersonsKey))

        }


        // super runs for every request code, so results this activity does not handle still reach
        // the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
