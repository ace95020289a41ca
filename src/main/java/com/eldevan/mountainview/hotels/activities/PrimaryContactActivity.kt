/*
 * Runs the primary contact screen and provides the builders for its contact list and add-contact
 * row. onCreate builds PrimaryContactViewModel from app state and installs PrimaryContactUI. It
 * then turns the view model's choosePayment, startEditContact and addContact events into launches
 * of the payment and contact screens; the contact screens are started for a result under distinct
 * request codes. ContactActivity returns the saved person through resultIntent under PersonsKey,
 * and onActivityResult unwraps it and hands it to the view model.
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
import com.eldevan.mountainview.hotels.viewmodels.PrimaryContactViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView
import org.parceler.Parcels
import android.view.View
import android.view.ViewManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.hotels.views.ContactListAdapter
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import rx.subjects.PublishSubject

class PrimaryContactActivity : HopperAppCompatActivity() {

    companion object {
        /**
         * ContactActivity gets these request codes through requestCode(): add is 1 and edit is 2.
         */
        private const val AddRequestCode = 1
        private const val EditRequestCode = 2

        /**
         * The extra key under which resultIntent stores the parceled Person and onActivityResult
         * reads it back.
         */
        private const val PersonsKey = "contacts"

        /**
         * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
         * second one.
         */
        fun intent(context: Context) = context.intentFor<PrimaryContactActivity>().apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        fun requestCode(isForEdit : Boolean) : Int = if (isForEdit) EditRequestCode else AddRequestCode
        /**
         * Wraps the person with Parceler under PersonsKey; ContactActivity passes the resulting
         * intent to setResult.
         */
        fun resultIntent(context : Context, person : Person?) : Intent? = context.intentFor<Intent>(PersonsKey to Parcels.wrap(person))
    }

    /**
     * Assigned inside the AppState subscription in onCreate, then read by the rest of onCreate and
     * by onActivityResult.
     */
    private lateinit var viewModel : PrimaryContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.primary_contact)

        AppState.instance().takeUntil(destroyed).subscribe {
            viewModel = PrimaryContactViewModel(it.credentialStoreV2, NewarkService.getService())
        }

        PrimaryContactUI(this, viewModel, destroyed).setContentView(this)
        setupToolbar(ToolbarNavButton.Back)

        viewModel.choosePayment.takeUntil(destroyed).subscribe {
            startActivity(ChoosePaymentActivity.Companion.intent(this))
        }

        viewModel.startEditContact.takeUntil(destroyed).subscribe {
            // An edit passes the selected person to ContactActivity, and onActivityResult matches
            // the result on EditRequestCode.
            startActivityForResult(ContactActivity.intent(this, it), EditRequestCode)
        }
        viewModel.addContact.takeUntil(destroyed).subscribe {
            startActivityForResult(ContactActivity.intent(this), AddRequestCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the add or edit flow is passed on; canceled results are ignored.
        if ((requestCode == AddRequestCode) && (resultCode == Activity.RESULT_OK)) {
            val person = Parcels.unwrap<Person>(data?.getParcelableExtra(PersonsKey))

            // Only a non-null unwrapped person reaches the view model.
            if (person != null) {
                viewModel.receiveSavedContact(person)
            }
        } else if ((requestCode == EditRequestCode) && (resultCode == Activity.RESULT_OK)) {
            val person = Parcels.unwrap<Person>(data?.getParcelableExtra(PersonsKey))

            if (person != null) {
                viewModel.receiveSavedContact(person)
            }
        }


        // Every result goes on to the superclass, whether it was handled here or not.
        super.onActivityResult(requestCode, resultCode, data)
    }


}

/**
 * Shorthand for contacts with an empty init block.
 */
fun ViewManager.contacts(context: Context, viewModel: PrimaryContactViewModel) = contacts(context, viewModel) {}

/**
 * Builds a RecyclerView whose ContactListAdapter gets the context, the view model and a detach
 * signal. init runs last, so callers can override the list's settings.
 */
fun ViewManager.contacts(context: Context, viewModel: PrimaryContactViewModel, init: RecyclerView.() -> Unit): RecyclerView {
    return ankoView(::_RecyclerView, theme = 0) {

        // Each list gets its own subject; it is never completed, so it emits again on every later
        // detach.
        val destoyed = PublishSubject.create<Unit>()
        addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                destoyed.onNext(Unit)
            }

            override fun onViewAttachedToWindow(v: View?) {
            }
        })

        adapter = ContactListAdapter(context, viewModel, destoyed)

        init()
    }
}

/**
 * Builds the add-contact row: a 1 dp top divider, a 48 dp plus icon at the start, and the
 * new-contact label to the icon's right, centred vertically. The label's RIGHT_OF rule depends on
 * the icon's passengerIcon id.
 */
fun ViewManager.newContact(init: _RelativeLayout.() -> Unit): RelativeLayout {
    return ankoView({ _RelativeLayout(it) }, theme = 0) {
        id = R.id.new_contact
        elevation = 4f
        backgroundColor = Colors.primaryColor

        frameLayout {
            backgroundColor = Colors.greyLightest

            layoutParams = RelativeLayout.LayoutParams(matchParent, dip(1)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
            }
        }

        //Icon
        imageView {
            id = R.id.passengerIcon

            setImageResource(R.drawable.circled_plus)

            // When the row wraps its content, the icon's margins make it 16 + 48 + 16 = 80 dp
            // tall.
            layoutParams = RelativeLayout.LayoutParams(dip(48), dip(48)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)

                marginStart = dip(16)
                topMargin   = dip(16)

                marginEnd   = dip(8)
                bottomMargin = dip(16)
            }
        }

        textView {

            id = R.id.passengerName


            text = resources.getString(R.string.new_contact)

            textSize = 16f
            typeface = Typefaces.robotoMedium
            textColor = Colors.accent

            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                addRule(RelativeLayout.RIGHT_OF, R.id.passengerIcon)
                marginStart = dip(8)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }

        // init runs after all the children exist, so callers can add views or set the row's own
        // params.
        init()
    }
}
