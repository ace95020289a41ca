/*
 * Binds one guest row, made of an image, a name, a sex and a birthday, to a GuestsAdapter
 * GuestItem. setVariable with id 56 is the only setter: it stores the item, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, reads the formatter and guest from the item, then the guest's
 * type, gender, given name and date of birth, and writes all four views. Because of the non-null
 * assertions, a bind needs an item with a formatter and a guest with a date of birth.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.model.LodgingGuestType
import com.eldevan.mountainview.lodging.traveler.model.Gender

public class ItemTripSummaryGuestBindingImpl : ItemTripSummaryGuestBinding {

    @JvmField
    var mDirtyFlags: Long = -1L;
    /**
     * Five slots are mapped, the root plus four views; no extra id table is needed.
     */
    constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null)) 
   private constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View,  bindings: Array<out Any?>) : super(root, 
        bindings[ 1] as android.widget.ImageView,
        bindings[ 3] as android.widget.TextView,
        bindings[ 2] as android.widget.TextView,
        bindings[ 4] as android.widget.TextView,
        bindingComponent) {
        this.guestBirthday.setTag(null);
        this.guestImage.setTag(null);
        this.guestName.setTag(null);
        this.guestSex.setTag(null);
        (bindings[ 0] as ConstraintLayout).setTag(null);
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
    }

    public override fun setVariable(variableId: Int,  variable: Any?): Boolean  {
        var variableSet = true;
            if (56 == variableId) {
                // The cast accepts null; a value of any other type throws ClassCastException.
                this.mItem = variable as com.eldevan.mountainview.lodging.trip.guests.list.GuestsAdapter.Item.GuestItem?
                synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll; executeBindings clears both bits
                    // together.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else {
                variableSet = false
            }
            return variableSet;
    }

    public override fun onFieldChange(localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        return false 
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        synchronized(this) {
            // Taking and clearing the flags under this lock pairs with the setter's lock, so a
            // dirty bit set during a bind is not dropped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemGuestDateOfBirth: org.joda.time.LocalDate? = null
        var javaLangStringItemGuestGivenName: String? = null
        var javaLangStringItemGuestGender: Gender? = null
        var itemFormatter: com.eldevan.joda.formatter.TimeFormatter? = null
        var item: com.eldevan.mountainview.lodging.trip.guests.list.GuestsAdapter.Item.GuestItem? = mItem
        var itemGuest: com.eldevan.mountainview.lodging.traveler.model.Guest? = null
        var itemGuestGuestType: com.eldevan.mountainview.lodging.traveler.model.Guest.GuestType? = null

        if ((dirtyFlags and 0x3L) != 0L) {



                if (item != null) {
                    // read item.formatter
                    itemFormatter = item.formatter
                    // read item.guest
                    itemGuest = item.guest
                }


                // Guest fields are read only when the item supplied a guest; otherwise they stay
                // null.
                if (itemGuest != null) {
                    // read item.guest.guestType
                    itemGuestGuestType = itemGuest.guestType
                    // read item.guest.gender
                    javaLangStringItemGuestGender = itemGuest.gender
                    // read item.guest.givenName
                    javaLangStringItemGuestGivenName = itemGuest.givenName
                    // read item.guest.dateOfBirth
                    itemGuestDateOfBirth = itemGuest.dateOfBirth
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.guestBirthday.setText(itemFormatter!!.localDateToShortHumanString(itemGuestDateOfBirth!!))
            // The guest type, which may be null, is mapped to a LodgingGuestType whose drawable id
            // is shown.
            this.guestImage.setImageResource(LodgingGuestType.fromGuestType(itemGuestGuestType).drawableId)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, javaLangStringItemGuestGivenName);
            // When fromGender gives null, no string resource is looked up and the fallback text is
            // set instead.
            val viewGender = ViewGender.fromGender(javaLangStringItemGuestGender)
            var genderText: String? = null
            if (viewGender != null) {
                // displayString is a string resource id resolved against the view's context, so
                // the text follows the current locale.
                genderText = this.guestSex.getContext().getString(viewGender.displayString)
            }
            this.guestSex.setText(genderText ?: "")
        }
    }
}
