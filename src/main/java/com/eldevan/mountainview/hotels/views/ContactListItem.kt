/*
 * Inflates the traveler list row into itself and wires it to a per-row view model. person
 * emissions fill the name, email and icon, and isSelected emissions set the toggle. A click on the
 * choose-button container toggles selection, and a click anywhere else on the row starts editing.
 * Every subscription ends when destroyed emits.
 */
package com.eldevan.mountainview.hotels.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.viewmodels.ContactListItemViewModel
import com.eldevan.mountainview.views.Behaviors
import org.jetbrains.anko.backgroundResource
import rx.Observable

//region Subclass
class ContactListItem(ctx: Context, private val viewModel: ContactListItemViewModel, destroyed: Observable<*>) : RelativeLayout(ctx) {
    companion object {
        fun newInstance(context: Context, viewModel: ContactListItemViewModel, destroyed: Observable<*>) =
                ContactListItem(context, viewModel, destroyed)
    }

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the children go under this RelativeLayout and inflate returns
        // this layout itself, so the click handler below covers the whole row.
        val view: View = inflater.inflate(R.layout.booking_choose_traveler_list_item, this, true)

        backgroundResource = R.drawable.white_button_background

        val chooseButtonContainer: FrameLayout = findViewById(R.id.chooseButtonContainer)
        val chooseButton: ToggleButton = findViewById(R.id.chooseButton)
        val nameText: TextView = findViewById(R.id.passengerName)
        // The passengerType view is used here to show the person's email.
        val emailText: TextView = findViewById(R.id.passengerType)
        val iconImage: ImageView = findViewById(R.id.passengerIcon)

        viewModel.person.takeUntil(destroyed).subscribe { nameText.text = "${it.givenName} ${it.surname}"; emailText.text = it.email; iconImage.setImageResource(it.iconResource) }
        // The toggle's checked state always comes from the view model; clicks only ask the view
        // model to toggle.
        viewModel.isSelected.takeUntil(destroyed).subscribe { chooseButton.isChecked = it }

        Behaviors.onClick(chooseButtonContainer).takeUntil(destroyed).subscribe { viewModel.toggleSelectedPerson() }
        Behaviors.onClick(view).takeUntil(destroyed).subscribe { viewModel.startEditPerson() }
    }
}
//endregion
