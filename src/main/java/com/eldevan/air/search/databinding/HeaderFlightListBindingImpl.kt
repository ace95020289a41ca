/*
 * Binds the flight list header to a plain FlightListHeader state object and drives an included
 * tooltip binding. setState stores the state and sets bit 0x2. A change reported by the included
 * tooltip binding sets bit 0x1. invalidateAll sets bit 0x4 and also invalidates the tooltip.
 * executeBindings rebinds the header views only when bit 0x2 or 0x4 is set, but always finishes by
 * running the tooltip's own pending bindings. Each of the filter and sort buttons is paired with a
 * shimmer view whose visibility follows that button's loading flag.
 */
package com.eldevan.air.search.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.paris.extensions.style
import com.google.android.material.button.MaterialButton
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.models.FlightListHeader
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding
import com.eldevan.mountainview.shimmer.ShimmerLayout
import com.eldevan.mountainview.views.tooltip.ToolTip

class HeaderFlightListBindingImpl : HeaderFlightListBinding {

    /**
     * Bit 0x1 means the tooltip binding changed, 0x2 means the state was set, and 0x4 means a full
     * rebind. Starting at -1 marks everything pending until the first pass.
     */
    private var mDirtyFlags: Long = -1

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[2] as TextView),
        (bindings[1] as TextView),
        (bindings[5] as MaterialButton),
        (bindings[3] as TextView),
        (bindings[4] as TextView),
        (bindings[7] as MaterialButton),
        (bindings[9] as ViewTooltipBinding)
    ) {
        mDirtyFlags = -1
        flightListDate.tag = null
        flightListDestinationLabel.tag = null
        flightListFilter.tag = null
        flightListFlightPart.tag = null
        flightListPricingDisclaimer.tag = null
        flightListSort.tag = null
        (bindings[0] as ConstraintLayout)
            .tag = null
        // Slots 6 and 8 hold the shimmer views that executeBindings pairs with the filter and sort
        // buttons.
        mboundView6 = (bindings[6] as ShimmerLayout)
        mboundView6.tag = null
        mboundView8 = (bindings[8] as ShimmerLayout)
        mboundView8.tag = null
        // Registers the included tooltip binding as a child, so its changes are reported back
        // through onFieldChange with local id 0.
        setContainedBinding(this.tooltip)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L
        }
        // The tooltip keeps its own dirty flags, so a full rebind has to reset them as well.
        tooltip.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The header still counts as pending while the included tooltip has work, even when this
        // binding's own flags are clear.
        if (tooltip.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            109 -> setState(variable as FlightListHeader?)

            else -> variableSet = false
        }
        return variableSet
    }


    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the tooltip binding observes with the same lifecycle as the header.
        tooltip.setLifecycleOwner(lifecycleOwner)
    }

    override fun setState(state: FlightListHeader?) {
        // No observer is registered on the state object. Changes inside the same FlightListHeader
        // go unseen; only a new setState call or invalidateAll leads to a rebind.
        this.mState = state
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * Bit 0x1 falls outside the 0x6 mask in executeBindings. A tooltip change alone therefore
     * leaves the header views untouched and only reaches executeBindingsOn(tooltip).
     */
    private fun onChangeTooltip(tooltip: ViewTooltipBinding?, fieldId: Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeTooltip(
               observable as ViewTooltipBinding?,
                fieldId
            )
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var stateSortButton: FlightListHeader.SortButton? = null
        var stateDisclaimer: TextState? = null
        var stateDestinationTitle: TextState? = null
        var stateFiltersTooltip: ToolTip? = null
        var stateSortButtonIsLoading = false
        var stateDate: TextState? = null
        var stateFlightPart: TextState? = null
        var stateFiltersButtonIsLoading = false
        var stateFiltersButton: FlightListHeader.FiltersButton? = null

        // A null state leaves every text and button model null and both loading flags false.
        if ((dirtyFlags and 0x6L) != 0L) {
            val state = mState

            val stateLet = state
            if (stateLet != null) {
                stateSortButton = stateLet.sortButton
                stateDisclaimer = stateLet.disclaimer
                stateDestinationTitle = stateLet.destinationTitle
                stateFiltersTooltip = stateLet.filtersTooltip
                stateDate = stateLet.date
                stateFlightPart = stateLet.flightPart
                stateFiltersButton = stateLet.filtersButton
            }


            // A missing sort or filter button model counts as not loading, so the matching shimmer
            // receives false below.
            var stateSortButtonIsLoadingLet = false
            val stateSortButtonLet = stateSortButton
            if (stateSortButtonLet != null) {
                stateSortButtonIsLoadingLet = stateSortButtonLet.isLoading
            }
            stateSortButtonIsLoading = stateSortButtonIsLoadingLet

            var stateFiltersButtonIsLoadingLet = false
            val stateFiltersButtonLet = stateFiltersButton
            if (stateFiltersButtonLet != null) {
                stateFiltersButtonIsLoadingLet = stateFiltersButtonLet.isLoading
            }
            stateFiltersButtonIsLoading = stateFiltersButtonIsLoadingLet
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            Bindings.safeText(flightListDate, stateDate)
            Bindings.safeText(flightListDestinationLabel, stateDestinationTitle)

            this.flightListFilter.let { view ->
                val filtersButton = stateFiltersButton
                if (filtersButton != null) {
                    Bindings.onClick(
                        view,
                        filtersButton.onFilterTapped
                    )
                    Bindings.safeText(view, filtersButton.text)
                    // Zero applied filters gives the plain outlined style. Any other count, for
                    // example 2, switches to the emphasised style.
                    if (filtersButton.appliedFiltersCount == 0) {
                        view.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim)
                    } else {
                        view.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised)
                    }
                    // Keep the button's space while its shimmer placeholder is shown
                    view.visibility = (if (filtersButton.isLoading) View.INVISIBLE else View.VISIBLE)
                } else {
                    // With no filter button model, the null model goes to Bindings.visibility, and
                    // no click handler, text or style is applied.
                    Bindings.visibility(view, filtersButton)
                }
            }

            Bindings.safeText(flightListFlightPart, stateFlightPart)
            Bindings.safeText(flightListPricingDisclaimer, stateDisclaimer)
            this.flightListSort.let { view ->
                val sortButton = stateSortButton
                if (sortButton != null) {
                    Bindings.onClick(
                        view,
                        sortButton.onSortTapped
                    )
                    Bindings.safeText(view, sortButton.text)
                    // Unlike the filter button, the emphasis here comes straight from the model's
                    // flag rather than from a count.
                    if (sortButton.emphasised) {
                        view.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised)
                    } else {
                        view.style(R.style.MountainView_MaterialButton_CTA_Outlined_Slim)
                    }
                    // INVISIBLE rather than GONE, as with the filter button, so the layout does
                    // not shift while the slot 8 shimmer is shown.
                    view.visibility = (if (sortButton.isLoading) View.INVISIBLE else View.VISIBLE)
                } else {
                    Bindings.visibility(view, sortButton)
                }
            }
            // Each shimmer follows its button's loading flag, mirroring the INVISIBLE state set on
            // the button itself.
            Bindings.visibility(mboundView6, stateFiltersButtonIsLoading)
            Bindings.visibility(mboundView8, stateSortButtonIsLoading)
            // A null tooltip is passed through when the state or its tooltip is absent.
            tooltip.setTooltip(stateFiltersTooltip)
        }
        // Runs outside the 0x6 check, so tooltip-only changes (bit 0x1) still reach the included
        // binding.
        ViewDataBinding.executeBindingsOn(tooltip)
    }
    val mboundView6: ShimmerLayout
    val mboundView8: ShimmerLayout
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        init {
            // The slot count matches the ten passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // The tooltip layout is included at binding index 9
            sIncludes.setIncludes(0,
                arrayOf<String>("view_tooltip"),
                intArrayOf(9),
                intArrayOf(com.eldevan.mountainview.core.R.layout.view_tooltip))
        }
    }
}
