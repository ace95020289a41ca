/*
 * Binds a LodgingListView.State.Loaded onto the loaded-list layout. setLoaded stores it and sets
 * bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings reads the lodgings, count,
 * wallet header and pagination error, and pushes them to the views and the recycler's adapter. A
 * null Loaded leaves every derived value null or false, so the count and header are hidden and no
 * list is submitted. The single wallet-header include shares the lifecycle owner and is flushed at
 * the end of every pass.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.impossiblyfast.pagination.PageAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView
import com.eldevan.mountainview.lodging.impossiblyfast.list.PaginationErrorKind
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletDiscountsHeaderItem

/**
 * Slots 0, 4 and 3 become the base class's root layout, recycler and frame fields.
 */
class ActivityLodgingsListImpossiblyFastLoadedBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : ActivityLodgingsListImpossiblyFastLoadedBinding(bindingComponent, root, os[0] as MotionLayout, os[4] as RecyclerView, os[3] as FrameLayout) {

    /**
     * Uses a 10-slot array. sViewsWithIds adds slots 6 to 9 for views that are found only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))
    @JvmField
    var mDirtyFlags: Long = -1L
    val mboundView1: LinearLayout
    val mboundView2: TextView
    val mboundView3: LayoutWalletToggleHeaderSlimBinding
    override fun setLifecycleOwner( lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView3.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * The wallet header include is registered before invalidateAll, so the first rebind covers it.
     * setTag(null) clears each bound view's mapping tag.
     */
    init {
        // Views mapped only by id; their types are still checked
        os[7] as FrameLayout
        os[6] as LinearLayout
        os[9] as RecyclerView
        os[8] as RecyclerView
        lodgingsContainer.setTag(null)
        lodgingsRecycler.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[5] as LayoutWalletToggleHeaderSlimBinding
        setContainedBinding(mboundView3)
        walletToggleHeaderSlim.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Assigns 0x2, which lies in the 0x3 mask, so a full rebind runs even when setLoaded was never
     * called.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        mboundView3.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * No observable fields are registered here, so every change notification is ignored.
     */
    public override fun onFieldChange( localFieldId: Int,  obj: Any?,  fieldId: Int) : Boolean {
        return false
    }
    /**
     * Sets bit 0x1, notifies with id 61 (the id setVariable accepts), then schedules a rebind.
     */
    override fun setLoaded( Loaded: LodgingListView.State.Loaded?) {
        this.mLoaded = Loaded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }
    override fun setVariable( variableId: Int,  variable: Any?) : Boolean  {
        when (variableId) {
            61 -> {
                setLoaded(variable as LodgingListView.State.Loaded?)
                return true
            }
        }
        return false
    }
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loaded = mLoaded
        var walletDiscountsHeaderItemNew: WalletDiscountsHeaderItem? = null
        var lodgingCount: TextState? = null
        var onLodgingDataUpdated: Runnable? = null
        var errorModeEnabled: Boolean = false
        var walletDiscountHeaderVisible: Boolean = false
        var lodgings: List<ListViewItem>? = null
        var lodgingCountVisible: Boolean = false
        // With a null loaded, every value keeps its default. For example, lodgingCountVisible and
        // walletDiscountHeaderVisible stay false and lodgings stays null.
        if ((0L != (dirtyFlags and 0x3L)) && (loaded != null)) {
            walletDiscountsHeaderItemNew = loaded.walletDiscountsHeaderItemNew
            walletDiscountHeaderVisible = (walletDiscountsHeaderItemNew != null)
            onLodgingDataUpdated = loaded.onLodgingDataUpdated
            lodgings = loaded.lodgings
            lodgingCount = loaded.lodgingCount
            lodgingCountVisible = (lodgingCount != null)
            val error: PaginationErrorKind? = loaded.error
            // Error mode is enabled only for the two fetch-error kinds.
            errorModeEnabled = when (error) {
                PaginationErrorKind.FirstPageFetchError,
                PaginationErrorKind.NextPageFetchError -> true
                else -> false
            }
        }
        if (((0x3L and dirtyFlags) != 0L)) {
              Bindings.visibility(lodgingsContainer, loaded)
              // The list is submitted only when lodgings is non-null and the recycler already has
              // a PageAdapter. Otherwise nothing is pushed and no error is raised.
              if (lodgings != null) {
                  val adapter = lodgingsRecycler.adapter
                  if (adapter != null) {
                      @Suppress("UNCHECKED_CAST")
                      val pageAdapter = adapter as? PageAdapter<ListViewItem, *>
                      if (pageAdapter != null) {
                          // The callback form is used only when onLodgingDataUpdated is present.
                          // errorMode is set right after the submit call in both branches.
                          if (onLodgingDataUpdated != null) {
                              pageAdapter.submitList(lodgings, onLodgingDataUpdated)
                          } else {
                              pageAdapter.submitList(lodgings)
                          }
                          pageAdapter.errorMode.set(errorModeEnabled)
                      }
                  }
              }
              // The count row shows only when lodgingCount is non-null, and the text binding
              // receives the same value.
              Bindings.visibility(mboundView1, lodgingCountVisible)
              Bindings.safeText(mboundView2, lodgingCount)
              // The include's root and the outer header container both depend on
              // walletDiscountsHeaderItemNew, so both hide when it is null.
              Bindings.visibility(mboundView3.getRoot(), walletDiscountsHeaderItemNew)
              mboundView3.setItem(walletDiscountsHeaderItemNew)
              Bindings.visibility(walletToggleHeaderSlim, walletDiscountHeaderVisible)
        }
        // Flushed on every pass, so the header's own pending bindings apply even when 0x3 is
        // clear.
        ViewDataBinding.executeBindingsOn(mboundView3)
    }

    /**
     * Include slot 3 holds the wallet header at slot 5. The four id-only views take slots 6 to 9,
     * matching the casts in init.
     */
    companion object {
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            sIncludes.setIncludes(3, arrayOf("layout_wallet_toggle_header_slim"),
                intArrayOf(5),
                intArrayOf(R.layout.layout_wallet_toggle_header_slim))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.mapContainerOuter, 6)
            sViewsWithIds.put(R.id.lodging_count, 7)
            sViewsWithIds.put(R.id.remoteUIContentTop, 8)
            sViewsWithIds.put(R.id.remoteUIContentBelowMap, 9)
        }
    }
}
