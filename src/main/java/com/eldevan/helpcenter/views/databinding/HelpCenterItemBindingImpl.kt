/*
 * Binds a HelpCenterItem onto a card: texts, icons, a thumbnail with an overlay tint, a click
 * action on the root ConstraintLayout, and a row of tag labels built in code. setItem and
 * invalidateAll record pending bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes them. Bit 1 or bit 2 redraws all item fields, while only bit 2 reapplies outline
 * clipping to the main icon. Tag labels are created as themed AppCompatTextViews whose style and
 * text are picked from each tag's ordinal. The container's view tag holds the list's hashCode, so
 * an unchanged list is not rebuilt.
 */
package com.eldevan.helpcenter.views.databinding

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.helpcenter.views.HelpCenterItem
import com.eldevan.helpcenter.views.R
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

class HelpCenterItemBindingImpl: HelpCenterItemBinding {

    /**
     * Pending-change bits: 1 for a new item, 2 for a full invalidation. Starting at -1 makes
     * hasPendingBindings report true before the constructor's invalidateAll runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Root view from slot 0, kept here to receive the item's click action.
     */
    val mboundView0: ConstraintLayout

    /**
     * There are nine binding slots: 0 is the root, and 1 to 8 are the tagged child views handed to
     * the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[7] as TextView,
        bindings[8] as TextView,
        bindings[1] as ImageView,
        bindings[6] as TextView,
        bindings[2] as ImageView,
        bindings[5] as TextView,
        bindings[3] as ImageView,
        bindings[4] as LinearLayout

    ) {
        mDirtyFlags = -1L
        itemDepositDescription.tag = null
        itemDescription.tag = null
        itemMainIcon.tag = null
        itemSubtitle.tag = null
        itemThumbnailOverlay.tag = null
        itemTitle.tag = null
        itemToprightIcon.tag = null

        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null

        tagsCont.tag = null
        setRootTag(root)
        // This replaces the -1 with 2, so the first bind also runs the outline-clip step.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a pending item bit 1 gives way to 2, which still
            // passes the 3L mask, so no field update is lost.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 -> {
                setItem(variable as HelpCenterItem?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun setItem(item: HelpCenterItem?) {
        mItem = item

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        // This notifies observers of variable 56, the same id setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never schedule a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The snapshot and clear happen under the lock; a setItem during the bind sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item = mItem
        val depositDescription = item?.depositDescription
        val iconOverlayTint = item?.thumbnailOverlay
        val icon = item?.centerIcon
        val tags = item?.tags
        val upperIcon = item?.topRightIcon

        val action = item?.action
        val title = item?.title
        val subtitle = item?.subtitle
        val description = item?.description
        val thumbnail = item?.mainIllustration?.square
        // Mask 3 runs this block after setItem (bit 1) or invalidation (bit 2); a null item passes
        // nulls to every Bindings helper.
        if (dirtyFlags and 3L != 0L) {
            Bindings.safeText(itemDepositDescription, depositDescription)
            Bindings.safeText(itemDescription, description)
            Bindings.thumbnail(itemMainIcon, thumbnail, null)
            Bindings.safeText(itemSubtitle, subtitle)
            // The overlay view gets the centre icon as its drawable and the overlay tint as its
            // background tint.
            Bindings.safeDrawable(itemThumbnailOverlay, icon)
            Bindings.backgroundTint(itemThumbnailOverlay, iconOverlayTint)
            Bindings.safeText(itemTitle, title)
            Bindings.safeDrawable(itemToprightIcon, upperIcon)
            Bindings.onClick(mboundView0, action)

            if (tags != null && tags.isNotEmpty()) {

                // Rebuild the tag views only when the list changed since the last bind
                if (tagsCont.tag != tags.hashCode()) {
                    tagsCont.removeAllViews()
                    tagsCont.tag = tags.hashCode()
                    tagsCont.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(tagsCont.context)

                    for (tag in tags) {
                        // Tag style, chosen by ItemTag ordinal
                        val style = when (tag.ordinal) {
                            0 -> {
                                R.style.Tag_Warning
                            }
                            1 -> {
                                R.style.Tag_Primary
                            }
                            2 -> {
                                R.style.Tag_Neutral
                            }
                            3 -> {
                                R.style.Tag_Secondary
                            }
                            4 -> {
                                R.style.Tag_Neutral
                            }
                            5 -> {
                                R.style.Tag_Negative
                            }
                            6 -> {
                                R.style.Tag_Primary
                            }
                            7 -> {
                                R.style.Tag_Neutral
                            }
                            8 -> {
                                R.style.Tag_Neutral
                            }
                            9 -> {
                                R.style.Tag_Primary
                            }
                            10 -> {
                                R.style.Tag_Neutral
                            }
                            11 -> {
                                R.style.Tag_Neutral
                            }
                            12 -> {
                                R.style.Tag_Secondary_Solid
                            }
                            13 -> {
                                R.style.Tag_Neutral
                            }
                            14 -> {
                                R.style.Tag_Neutral
                            }
                            15 -> {
                                R.style.Tag_Neutral
                            }
                            16 -> {
                                R.style.Tag_Primary
                            }
                            17 -> {
                                R.style.Tag_Neutral
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }

                        // Wrapping the context in the chosen style lets the label take its look
                        // from that theme; defStyleAttr 0 adds no other default style.
                        val label = AppCompatTextView(ContextThemeWrapper(tagsCont.context, style),
                            null, 0)
                        // Tag label, chosen by ItemTag ordinal
                        label.text = tagsCont.context.getString(when (tag.ordinal) {
                            0 -> {
                                R.string.basic_support_title
                            }
                            1 -> {
                                R.string.vip_support_title
                            }
                            2 -> {
                                R.string.pending_status
                            }
                            3 -> {
                                R.string.confirmed_status
                            }
                            4 -> {
                                R.string.modified_status
                            }
                            5 -> {
                                R.string.canceled_status
                            }
                            6 -> {
                                R.string.flight_title
                            }
                            7 -> {
                                R.string.flight_title
                            }
                            8 -> {
                                R.string.past_flight_status
                            }
                            9 -> {
                                R.string.hotel
                            }
                            10 -> {
                                R.string.hotel
                            }
                            11 -> {
                                R.string.past_hotel_booking
                            }
                            12 -> {
                                R.string.past_freezes_active
                            }
                            13 -> {
                                R.string.past_freezes_exchanged
                            }
                            14 -> {
                                R.string.past_freezes_exercised
                            }
                            15 -> {
                                R.string.past_freezes_expired
                            }
                            16 -> {
                                R.string.help_center_price_freeze
                            }
                            17 -> {
                                R.string.help_center_past_car_rental
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        })

                        // This bolds the style's own typeface instead of replacing it, and lifts
                        // any line limit so long labels wrap.
                        label.setTypeface(label.typeface, Typeface.BOLD)
                        label.maxLines = Int.MAX_VALUE
                        val param = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The dimension comes back in pixels as a float and is rounded, so 4.5px
                        // becomes 5. Only the right margin is set, which spaces each label from
                        // the next.
                        val pixelMarginEnd =
                            tagsCont.context.resources.getDimension(R.dimen.default_mini_margin)
                                .roundToInt()
                        param.setMargins(0, 0, pixelMarginEnd, 0)
                        tagsCont.addView(label, param)
                    }
                }
            }
            else {
                // A null or empty tag list hides the container and resets the cached hash to the
                // list's hash or 0.
                tagsCont.visibility = View.GONE
                tagsCont.tag = tags?.hashCode() ?: 0
            }
        }

        // Bit 2 is set only by invalidateAll, including the call in the constructor, so clipping
        // is applied on the first bind. After setItem alone (flags 1), this block is skipped.
        if (dirtyFlags and 2L != 0L) {
            Bindings.clipToOutline(itemMainIcon)

        }
    }
}
