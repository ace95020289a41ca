/*
 * Binds a referral banner list item and tracks two variables: the banner item under dirty bit 0x1
 * and its position under 0x2, while invalidateAll sets 0x4. The secondary constructor maps six
 * views, one of them found through the id table in the companion object, and the superclass takes
 * four of them by slot. When the item or full-invalidation bit is set, executeBindings passes null
 * states to the action, image and both texts. Whenever any bit is set, it installs a click
 * listener that carries the unboxed position.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

class ItemImpossiblyFastReferralBannerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemImpossiblyFastReferralBannerBinding(
    bindingComponent, root,
    bindings[2] as LinearLayout,
    bindings[0] as CardView,
    bindings[4] as ImageView,
    bindings[1] as TextView
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, mapBindings(
                    bindingComponent,
                    root,
                    6,
                    null,
                    sViewsWithIds
                )
            )

    /**
     * Slot 3 is the only view the superclass doesn't hold, so it is kept as mboundView3; slot 5 is
     * not tagged here.
     */
    init {
        this.action.setTag(null)
        this.fragmentContainer.setTag(null)
        this.image.setTag(null)
        val textview = bindings[3] as TextView
        textview.setTag(null)
        this.mboundView3 = textview
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val position = mPosition
        var safePosition = 0
        // Mask 7 covers all three bits, while mask 5 below covers only the item and
        // full-invalidation bits, so a position change alone skips the view resets.
        val dirtyFlagsWithItem3Position2 = dirtyFlags and 7L
        if (dirtyFlagsWithItem3Position2 != 0L) {
            // safeUnbox turns a null position into 0.
            safePosition = safeUnbox(position)
        }
        if ((dirtyFlags and 5L) != 0L) {
            Bindings.visibility(action, null)
            Bindings.safeDrawable(image, null as DrawableState?)
            Bindings.safeText(mboundView3, null as TextState?)
            Bindings.safeText(title, null as TextState?)
        }
        if (dirtyFlagsWithItem3Position2 != 0L) {
            val onClick: ((Int) -> Unit)? = null
            this.fragmentContainer.setOnClickListener { onClick?.invoke(safePosition) }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }


    /**
     * Id 56 takes the item and id 82 the position. Each sets its own bit so executeBindings can
     * tell them apart, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (56 == variableId) {
                mItem = variable as ListViewItem.ReferralBanner?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
        else if (82 == variableId) {
                mPosition = variable as Int?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(82)
                super.requestRebind()
            }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps R.id.content to slot 5 so mapBindings can find that view by its id.
         */
        init {
            sViewsWithIds.put(R.id.content, 5)
        }
    }
}
