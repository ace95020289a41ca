/*
 * Binds a nullable list of AnnouncementBanner onto a LinearLayout and inflates one
 * view_announcement_banner child for each banner. setBanners and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under a
 * lock. It rebuilds the children only when the list's hash differs from the one stored in the
 * container's tag.
 */
package com.eldevan.hopper_ui.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBinding
import com.eldevan.mountainview.views.banner.AnnouncementBanner

class ListAnnouncementBannersBindingImpl(bindingComponent: DataBindingComponent?, root: View?, listBannersContainer: LinearLayout?) : ListAnnouncementBannersBinding(bindingComponent, root, listBannersContainer) {
    
    /**
     * Pending-change bits: setBanners sets 0x1 and invalidateAll sets 0x2. executeBindings does
     * its work when either bit is set.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Slot 0 is the root FrameLayout and slot 1 the banner container under it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, null, null)[1] as LinearLayout) {
        // invalidateAll replaces this -1 right away, so the first binding pass starts with only
        // the 0x2 bit set.
        mDirtyFlags = -1L
        root.tag = null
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
        return false
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 9 is accepted, and any other id returns false. A value that is not a
        // List fails the cast.
        if (9 == variableId) {
            setBanners(variable as List<AnnouncementBanner>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun setBanners(Banners: List<AnnouncementBanner>?) {
        this.mBanners = Banners
        // The field is written before the lock, but the flag is set inside it. A concurrent
        // executeBindings therefore either picks up this change or leaves the bit for the next
        // pass.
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
        val banners = mBanners
        
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null or empty list hides the container without removing earlier children. The tag
            // takes the list's hash, or 0 for null, so a later non-empty list with a different
            // hash is inflated fresh.
            if (banners.isNullOrEmpty()) {
                listBannersContainer.apply {
                    visibility = View.GONE
                    tag = banners?.hashCode() ?: 0
                }
            } else if (listBannersContainer.tag != banners.hashCode()) {
                // The list's hash is kept in the tag so the same list is not inflated again
                listBannersContainer.removeAllViews()
                listBannersContainer.tag = banners.hashCode()
                listBannersContainer.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(listBannersContainer.context)
                // Example: three banners give three children, attached in list order and each
                // bound to its banner. Binding an equal list again leaves them in place because
                // the hash matches the tag.
                for (banner in banners) {
                    ViewDataBinding.inflateInternal<ViewAnnouncementBannerBinding>(inflater,
                            R.layout.view_announcement_banner, listBannersContainer, true, null).setBanner(banner)
                }
            }
        }
    }
}
