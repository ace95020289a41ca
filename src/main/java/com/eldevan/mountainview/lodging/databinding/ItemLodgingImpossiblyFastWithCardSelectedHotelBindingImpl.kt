/*
 * Binds one selected-hotel card in the lodging list: the image gallery, its click handlers,
 * overlay and promotion badges, the watch button and an included info panel binding. Setting the
 * item (variable 56) or the bitmap modifier (variable 11) records a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits, reads the item's fields into locals
 * and writes only the views whose bits are set. The included info binding receives the same item
 * and runs at the end of each pass, and its pending state and lifecycle owner are tied to this
 * binding's.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setOverlayBadges
import com.eldevan.mountainview.lodging.binding.setWatchState
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge
import com.eldevan.mountainview.lodging.views.badge.Badge
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel

/**
 * The private constructor receives the views found by mapBindings as one array indexed by slot;
 * slots 2, 3, 7, 1 and 4 go to the base class, and slots 0, 5, 6 and 8 are picked up in init.
 */
class ItemLodgingImpossiblyFastWithCardSelectedHotelBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) :
    ItemLodgingImpossiblyFastWithCardSelectedHotelBinding(bindingComponent, root, os[2] as ConstraintLayout,
            os[3] as ImageView,
            os[7] as ConstraintLayout,
            os[1] as ConstraintLayout,
            os[4] as WatchButtonView
            ) {

    /**
     * Dirty bits are 0x1 for a changed item, 0x2 for a changed bitmap modifier and 0x4 for full
     * invalidation. The starting value -1 sets every bit, and every access is synchronized on this
     * binding.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Reports pending work if this binding has any dirty bit or the included info binding still
     * has work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with the full-invalidation bit 0x4 rather than OR-ing it in. Because 0x4
     * falls inside both the 0x5 and 0x7 masks, every block in executeBindings still runs. The
     * included binding is invalidated too, so it redraws in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        mboundView7.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than 56 and 11, so the caller knows this layout has no such
     * variable. Example: setVariable(11, m) sets only bit 0x2, so the next pass rebinds just the
     * gallery image list and skips the click, badge and watch block guarded by 0x5.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (56 == variableId) {
            mItem = variable as ListViewItem.Lodging?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        }
        else if (11 == variableId) {
            mBitmapModifier = variable as BitmapModifier?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Forwards the owner to the included binding so both observe the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView7.setLifecycleOwner(lifecycleOwner)
    }
    override fun executeBindings(){
        var dirtyFlags: Long = 0
        // The flags are read and cleared under one lock, so a setVariable that races with this
        // pass leaves its bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var lodgingfunction2: Function0<Unit>? = null
        var badge: Badge? = null
        var lodgingfunction1: Function0<Unit>? = null
        var showBookingUIComponents: Boolean = false
        var listOfRoundedBadge: List<RoundedBadge>? = null
        var showOverlayBadges: Boolean = false
        var loadingImageInfo: LoadingImage? = null
        var imageInfoList: List<String>? = null
        var styleWatch: WatchButtonView.WatchButtonStyle? = null
        var watchButtonViewModel: WatchButtonViewModel? = null
        val bitmapModifierItem = mBitmapModifier
        val itemValue = mItem
        // When the item is null every local keeps its default, so the visibility bindings below
        // receive false and the lists receive null.
        if ((dirtyFlags and 0x7L) != 0L) {

                if ((dirtyFlags and 0x5L) != 0L) {
                    if (itemValue != null) {
                        // read item.showBookingUIComponents
                        showBookingUIComponents = itemValue.showBookingUIComponents
                        // read item.roundedBadges
                        showOverlayBadges = !itemValue.roundedBadges.isEmpty()
                        // read item.watchButtonStyle
                        styleWatch = itemValue.watchButtonStyle
                        // read item.watchButtonViewModel
                        watchButtonViewModel = itemValue.watchButtonViewModel
                        // read item.onImageClicked
                        lodgingfunction2 = itemValue.onImageClicked
                        // read item.hotelPromotionBadge
                        badge = itemValue.hotelPromotionBadge
                        // read item.onClick
                        lodgingfunction1 = itemValue.onClick
                        // read item.roundedBadges
                        listOfRoundedBadge = itemValue.roundedBadges
                    }
                }
                // These two values feed the image list, which also depends on the bitmap modifier,
                // so they are read under the wider 0x7 condition rather than 0x5.
                if (itemValue != null) {
                    // read item.imageUrlList
                    imageInfoList = itemValue.imageUrlList
                     // read item.galleryPlaceHolder
                    loadingImageInfo = itemValue.galleryPlaceHolder
                }
            }
            // Outline clipping is view setup that does not depend on the item, so it runs only on
            // full invalidation (0x4).
            if ((0x4L and dirtyFlags) != 0L) {
                // api target 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.gallery.setClipToOutline(true)
                }
                Bindings.clipToOutline(this.lodgingGallery)
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                Bindings.onClick(this.lodgingGallery, lodgingfunction2)
                Bindings.onClick(this.lodgingListItem, lodgingfunction1)
                setOverlayBadges(
                        this.mboundView5,
                        listOfRoundedBadge
                    )
                // Overlay badges are visible only when the item's rounded badge list is non-empty;
                // with a null item, showOverlayBadges stays false.
                Bindings.visibility(this.mboundView5, showOverlayBadges)
                // the promotion badge container holds at most the current item's badge
                val badgeContainer = this.mboundView6
                badgeContainer.removeAllViews()
                if (badge != null) {
                    // The badge layout is inflated with attachToParent true, so it is added to the
                    // container directly. Its binding gets the badge as variable 56 and is
                    // executed at once, so it shows content in this same pass.
                    val badgeBinding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(badgeContainer.context),
                        R.layout.item_hotel_promotion_badge,
                        badgeContainer,
                        true,
                        null
                    )
                    badgeBinding.setVariable(56, badge)
                    badgeBinding.executePendingBindings()
                }
                // The info panel receives the same item, but its views update only when
                // executeBindingsOn runs it at the end of this method.
                mboundView7.setItem(itemValue)
                // The watch button is shown only when the item allows booking UI; setWatchState
                // then applies its view model and style.
                Bindings.visibility(this.watchButton, showBookingUIComponents)
                setWatchState(
                        this.watchButton,
                        watchButtonViewModel,
                        styleWatch
                    )
            }
            if ((dirtyFlags and 0x7L) != 0L) {

                // orEmpty turns a null URL list, including the null-item case, into an empty list
                // before it reaches the gallery.
                Bindings.setImageList(this.lodgingGallery, imageInfoList.orEmpty(),
                    loadingImageInfo, bitmapModifierItem)
            }
            // Runs the included binding's pending work on every pass, even when this binding had
            // no dirty bits.
            executeBindingsOn(mboundView7)
    }

    companion object {
                /**
                 * Describes 11 mapped view slots; the include at slot 7 is the
                 * item_lodging_info_impossibly_fast layout, whose binding is stored in slot 8.
                 */
                private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)

        /**
         * Views that have ids but no bindings still get array slots (9 and 10) so that mapBindings
         * can place them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {

            put(R.id.gallery_barrier, 9)
            put(R.id.hotel_promotion_badge, 10)
        }

        init {
            sIncludes.setIncludes(
                7,
                arrayOf("item_lodging_info_impossibly_fast"),
                intArrayOf(8),
                intArrayOf(R.layout.item_lodging_info_impossibly_fast)
            )
        }
    }

    @JvmField
    val mboundView5: LinearLayout
    @JvmField
    val mboundView6: FrameLayout
    @JvmField
    val mboundView7: ItemLodgingInfoImpossiblyFastBinding

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    ) {
    }
    /**
     * Clears the tags the data binding library uses to find views during mapping, marks the root
     * as owned by this binding and calls invalidateAll so the first pass binds everything.
     */
    init {
        this.gallery.setTag(null)
        this.lodgingGallery.setTag(null)
        this.lodgingInfo.setTag(null)
        this.lodgingListItem.setTag(null)
        (os[0] as CardView).setTag(null)
        this.mboundView5 = ((os[5] as LinearLayout)).apply { this.setTag(null) }
        this.mboundView6 = ((os[6] as FrameLayout)).apply { this.setTag(null) }
        this.mboundView7 = os[8] as ItemLodgingInfoImpossiblyFastBinding
        // Registering the included binding as contained ties its rebinds to this one.
        setContainedBinding(this.mboundView7)
        this.watchButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

}
