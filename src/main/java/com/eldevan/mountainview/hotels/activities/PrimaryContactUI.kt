/*
 * Builds the primary-contact screen in code as one RelativeLayout holding a toolbar, a header, the
 * contact list, a new-contact entry and a bottom action button. Each view after the toolbar is
 * placed with a BELOW rule that uses the id of the view built just before it. Clicks are passed to
 * the view model as actions until the `destroyed` observable emits. The action button's gone state
 * follows whether the view model currently has a selected contact.
 */
package com.eldevan.mountainview.hotels.activities

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.viewmodels.PrimaryContactViewModel
import com.eldevan.mountainview.hotels.views.floatingButton
import com.eldevan.mountainview.hotels.views.informationalHeader
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.views.Behaviors
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent
import rx.Observable

class PrimaryContactUI(val context: Context, private val viewModel: PrimaryContactViewModel,
                       private val destroyed: Observable<*>) : AnkoComponent<PrimaryContactActivity> {
    /**
     * Maps the selected contact to a Boolean: true once a contact is chosen, false while it is
     * null.
     */
    private val visibleCTAButtonObs = viewModel.currentSelectedContact.map { it != null }

    override fun createView(ui: AnkoContext<PrimaryContactActivity>): RelativeLayout {
        return with(ui) {

            //Parent Layout
            relativeLayout {
                fitsSystemWindows = true
                backgroundColor = Colors.greyLightest

                //Toolbar
                val toolbar = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        .let { inflater -> (inflater as LayoutInflater).inflate(R.layout.toolbar, this, false) }

                // The inflate call passes attachToRoot false, so the toolbar must be added by hand
                // before the layout params below can place it at the top.
                AnkoInternals.addView(this, toolbar)
                toolbar.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }

                //Header
                val header = informationalHeader(R.string.choose_reservation_contact).apply {
                    // The 97 dp height is converted to pixels for the device density, so the
                    // header is the same physical size on any screen.
                    layoutParams = RelativeLayout.LayoutParams(matchParent, context.dip(97)).apply {
                        addRule(RelativeLayout.BELOW, toolbar.id)
                    }
                }

                //Passenger List
                val contacts = contacts(context, viewModel).apply {
                    layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                        addRule(RelativeLayout.BELOW, header.id)
                    }
                }

                //New Contact
                val newContact = newContact {
                    // takeUntil(destroyed) ends the click subscription when `destroyed` emits, so
                    // clicks after teardown never reach addContactAction.
                    Behaviors.onClick(this).takeUntil(destroyed).subscribe { viewModel.addContactAction() }
                }.apply {
                    layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                        addRule(RelativeLayout.BELOW, contacts.id)
                    }
                }

                //Button
                floatingButton(resources.getString(R.string.title_activity_select_payment_method)) {

                    // The button's visibility is bound to whether a contact is selected rather
                    // than set once, so it updates each time the selection changes.
                    Behaviors.makeGone(this, visibleCTAButtonObs)

                    Behaviors.onClick(this).takeUntil(destroyed)
                            .subscribe { viewModel.choosePaymentAction() }
                }.apply {
                    layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                        marginStart     = context.dip(16)
                        marginEnd       = context.dip(16)
                        bottomMargin    = context.dip(16)

                        // Places the button under the new-contact view, pins it to the parent's
                        // bottom edge and centres it horizontally.
                        addRule(RelativeLayout.BELOW, newContact.id)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
            }
        }
    }
}
