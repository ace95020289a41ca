/*
 * Binds the flat banner list layout. setBanners, or setVariable with id 9, stores the list, sets a
 * dirty bit and requests a rebind. executeBindings then hands the list to the banners binding
 * adapter, which fills the container. The flags are read and cleared under a lock, so a setBanners
 * that races a rebind sets them again and gets its own pass.
 */
package com.eldevan.hopper_ui.views.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.eldevan.hopper_ui.views.banners.banners
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

class ListFlatAnnouncementBannersBindingImpl(bindingComponent: DataBindingComponent?, root: View?, listBannersContainer: LinearLayout?) : ListFlatAnnouncementBannersBinding(bindingComponent, root, listBannersContainer) {

    /**
     * Bit 0x1 marks a change from setBanners and bit 0x2 is set by invalidateAll. executeBindings
     * rebinds when either bit is set.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * The layout's root is the banner container itself, so it is the only bound view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, null, null)[0] as LinearLayout) {
        // Starts fully dirty; the invalidateAll call just below narrows the flags to 0x2.
        mDirtyFlags = -1L
        listBannersContainer.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // There are no included or observed bindings, so the flags alone decide.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so there is nothing to react to.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 9 is the id of the banners variable; other ids return false and leave the stored list
        // untouched.
        if (9 == variableId) {
            setBanners(variable as List<FlatAnnouncementBanner>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setBanners(Banners: List<FlatAnnouncementBanner>?) {
        this.mBanners = Banners
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read after the flags are cleared, so a setBanners that arrives now marks the flags again
        // and leads to a later pass.
        val banners = mBanners

        // For example, the flags 0x2 left by the constructor bind the initial, possibly null, list
        // before any setBanners call.
        if ((dirtyFlags and 0x3L) != 0L) {
            // app:banners on listBannersContainer
            banners(listBannersContainer, banners)
        }
    }
}
