/*
 * Binds a single-page air watch list item to its row views: a root click, a title built from
 * origin and destination names, a dash-joined filter summary, a badge, a thumbnail and travel
 * dates. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, then updates only the views those bits
 * call for. Bit 0x1 marks a new item. Bit 0x2 marks a full invalidation, which also wires the
 * more-options click and the thumbnail clipping.
 */
package com.eldevan.launch.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.paris.extensions.style
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import com.eldevan.databinding.Bindings
import com.eldevan.illustrations.Illustrations
import com.eldevan.launch.R
import com.eldevan.launch.generated.callback.OnClickListener
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import java.net.URI

/**
 * The bindings array is indexed as mapBindings filled it, and each slot is cast into a view field
 * of the base class; slot 0 is the root and slot 7 is the separator.
 */
class ItemSinglePageAirWatchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemSinglePageAirWatchBinding(
    bindingComponent, root,
    bindings[6] as TextView,
    bindings[2] as ImageButton,
    bindings[1] as TextView,
    bindings[3] as ImageView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[7] as View
), OnClickListener.Listener {
    /**
     * mapBindings walks the root for 8 views and places each in its slot, using view tags and the
     * ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    /**
     * Starts at -1 with every bit set, so work is pending from the start, before init narrows it
     * to 0x2; it is read and written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    @JvmField
    val mCallback1: OnClickListener

    /**
     * Clears the tags that mapBindings used to find each view, attaches this binding to the root,
     * creates the click callback, and only then schedules the first full bind.
     */
    init {
        mboundView0.tag = null
        sectionItemFilterInfo.tag = null
        sectionItemMoreOptions.tag = null
        sectionItemRecommendationBadge.tag = null
        sectionItemThumbnail.tag = null
        sectionItemTitle.tag = null
        sectionItemTravelDates.tag = null
        setRootTag(root)
        // Assigned before invalidateAll, so the 0x2 pass always has a listener to set on the
        // more-options button.
        mCallback1 = OnClickListener(this)
        invalidateAll()
    }

    // bind extra variables and, ultimately, the layout variables
    override fun setItem(item: SinglePageItem.AirWatch?) {
        // The item is stored before its bit is set, so any bind that sees the bit reads the new
        // item.
        mItem = item
        synchronized(this) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 56 is the same id setVariable accepts for the item, so property listeners learn that the
        // item changed.
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1; the bind still covers the item
            // because executeBindings tests both bits with the 0x3 mask.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") mDirtyFlags = 0x2L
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
        var variableSet = true
        // Only id 56 is handled; any other id returns false and leaves the binding unchanged.
        if (56 == variableId) {
            setItem(variable as SinglePageItem.AirWatch?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the flags under the lock that setItem uses means a setItem arriving
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mItem
        var viewModelOnClick: ParameterizedCallback1<Watch>? = null
        var viewModelWatch: Watch? = null
        var viewModelWatchIllustrationsSquare: URI? = null
        var viewModelWatchRouteDestinationName: String? = null
        var viewModelWatchRouteOriginName: String? = null
        var viewModelWatchTravelDates:
                TravelDates? = null
        var viewModelGlueText3: String? = null
        // Either a new item or a full invalidation lands in this mask, so both recompute every
        // item-derived value.
        if (dirtyFlags and 0x3L != 0L) {
            if (viewModel != null) {
                // read viewModel.onClick
                viewModelOnClick = viewModel.onClick
                // read viewModel.watch
                viewModelWatch = viewModel.watch
            }



            // With a null item or watch, the title names, the thumbnail URI and the travel dates
            // all stay null and are bound as null.
            if (viewModelWatch != null) {
                // read viewModel.watch.route
                val viewModelWatchRoute: Route? = viewModelWatch.route
                // read viewModel.watch.travelDates
                viewModelWatchTravelDates =
                    viewModelWatch.travelDates
                // read viewModel.watch.illustrations
                val viewModelWatchIllustrations: Illustrations? =
                    viewModelWatch.illustrations
                // read viewModel.watch.route.destination
                var viewModelWatchRouteDestination: Place? = null
                // read viewModel.watch.route.origin
                var viewModelWatchRouteOrigin: Place? = null
                if (viewModelWatchRoute != null) {
                    // read viewModel.watch.route.destination
                    viewModelWatchRouteDestination = viewModelWatchRoute.destination
                    // read viewModel.watch.route.origin
                    viewModelWatchRouteOrigin = viewModelWatchRoute.origin
                }


                if (viewModelWatchIllustrations != null) {
                    // read viewModel.watch.illustrations.square
                    viewModelWatchIllustrationsSquare = viewModelWatchIllustrations.square
                }

                // read viewModel.watch.route.destination.name
                if (viewModelWatchRouteDestination != null) {
                    viewModelWatchRouteDestinationName = viewModelWatchRouteDestination.name
                }

                // read viewModel.watch.route.origin.name
                if (viewModelWatchRouteOrigin != null) {
                    viewModelWatchRouteOriginName = viewModelWatchRouteOrigin.name
                }
            }
            // Origin is passed first and destination second as the format arguments.
            val sectionItemTitleResourcesGetStringStringStringViewModelWatchRouteOriginNameViewModelWatchRouteDestinationName =
                sectionItemTitle.resources.getString(
                    R.string.generic_a_to_b,
                    viewModelWatchRouteOriginName,
                    viewModelWatchRouteDestinationName
                )
            viewModelGlueText3 =
                sectionItemTitleResourcesGetStringStringStringViewModelWatchRouteOriginNameViewModelWatchRouteDestinationName
        }
        if (dirtyFlags and 0x3L != 0L) {
            Bindings.onClick(mboundView0, viewModelOnClick)

            // trip type followed by the active filters, joined by a dash
            val context: Context = sectionItemFilterInfo.context
            // For a round-trip watch with a fare filter and ExcludeLayovers, the list becomes
            // round_trip_filter, no_lcc_filter, no_layover_filter; with both filters null, it
            // becomes the trip type followed by no_filters.
            val filterText: String? = if (viewModelWatch != null) {
                val filters = mutableListOf(
                    if (viewModelWatch.travelDates is TravelDates.OneWay) R.string.one_way_filter
                    else R.string.round_trip_filter
                )
                // Destructures tripFilter by position: its first component is the layover filter
                // and its second is the fare filter.
                val (layoverFilter, fareFilter) = viewModelWatch.tripFilter
                if (layoverFilter == null && fareFilter == null) {
                    filters.add(R.string.no_filters)
                }
                // Any non-null fare filter adds the no-LCC entry, whatever its value, and always
                // ahead of the layover entry.
                if (fareFilter != null) {
                    filters.add(R.string.no_lcc_filter)
                }
                when (layoverFilter) {
                    TripFilter.LayoverFilter.ExcludeLayovers -> filters.add(R.string.no_layover_filter)
                    TripFilter.LayoverFilter.AllowShortLayovers -> filters.add(R.string.short_layover_filter)
                    null -> {}
                }
                // Each resource id is resolved to its string, and the strings are joined with the
                // localized dash separator.
                filters.joinToString(context.getString(R.string.list_separator_dash)) { context.getString(it) }
            } else {
                null
            }
            sectionItemFilterInfo.text = filterText

            Bindings.safeText(sectionItemRecommendationBadge,
                viewModel.badge.text)
            sectionItemRecommendationBadge.style(viewModel.badge.styleId)
            Bindings.thumbnail(sectionItemThumbnail,
                viewModelWatchIllustrationsSquare, null)
            TextViewBindingAdapter.setText(sectionItemTitle, viewModelGlueText3)
            com.eldevan.launch.singlePageLaunch.travelDates(sectionItemTravelDates, viewModelWatchTravelDates)
        }
        // Only a full invalidation reaches this step; the listener and the outline clipping don't
        // depend on the item, so a plain setItem skips them.
        if (dirtyFlags and 0x2L != 0L) {
            sectionItemMoreOptions.setOnClickListener(mCallback1)
            Bindings.clipToOutline(sectionItemThumbnail)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The separator has no binding expression, so registering its id is what puts it in
            // slot 7 of the bindings array.
            sViewsWithIds.put(R.id.separator, 7)
        }
    }
}
