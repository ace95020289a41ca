/*
 * Binds a State object to the views of a header layout: a badge dot and its container, a toolbar
 * icon, a settings icon and a Compose header. setState stores the state, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under the instance lock and
 * writes the state's values into the views. The views come from the slot array that mapBindings
 * returns, so the slot indices must match the layout's tags. invalidateAll runs once at
 * construction, so the first binding pass writes every view even before a state is set.
 */
package com.eldevan.mountainview.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.Header
import com.eldevan.launch.singlePageLaunch.State
import com.eldevan.mountainview.launch.BindingsSetHeaderLambda

class ViewHopperLogoSinglePageBindingImpl :
    ViewHopperLogoSinglePageBinding {

    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x1 means the state
     * was replaced, 0x2 means everything was invalidated, and zero means nothing is pending.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(
        bindingComponent: Any?,
        root: View?,
        dot: FrameLayout?,
        dotContainer: FrameLayout?,
        growthSuperappxIcon: ImageView?,
        headerLayout: ConstraintLayout?,
        headerSettingsIcon: ImageView?,
        walletEntryHeader: ComposeView?
    ) : super(
        bindingComponent,
        root,
        dot,
        dotContainer,
        growthSuperappxIcon,
        headerLayout,
        headerSettingsIcon,
        walletEntryHeader
    )

    // What the data-binding registry calls: binding slots are 0 the root and 1 to 6 the views
    // tagged binding_1 to binding_6 in the layout.
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    /**
     * Each slot is cast to its view type, so a layout whose tagged views have other types fails
     * here with a ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root, bindings[1] as FrameLayout, bindings[2] as FrameLayout, bindings[3] as ImageView,
        bindings[4] as ConstraintLayout, bindings[5] as ImageView, bindings[6] as ComposeView
    ) {
        (bindings[0] as View).tag = null
        // Clears the binding tags that mapBindings used to find these views, before the root is
        // tagged with this binding.
        listOf(dot, dotContainer, growthSuperappxIcon, headerContainer, headerSettingsIcon, walletEntryHeader).forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces a pending 0x1 bit, and nothing is lost because
            // 0x2 also passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {

            // Only id 109 is accepted, the same id setState notifies; any other id returns false
            // so the caller knows the variable was not set.
            109 -> {
                setState(variable as State?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setState(State: State?) {
        mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        // The views do not change here; they are updated only when executeBindings runs after the
        // requested rebind.
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Reading and clearing the bits in one locked step means that a setState call made while
        // the views are being updated sets a fresh bit and schedules another pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val state = mState
        // Either bit selects the update path. For example, after construction the flags are 0x2,
        // and 0x2 and 0x3 is 2, so the views are written.
        val stateFlags = dirtyFlags and 0x3L
        val header: Header?
        val onSuperAppToolbarIconClicked: Function0<Unit>?
        val superAppToolbarIcon: DrawableState?
        val onSettings: Function0<Unit>?
        val superAppToolbarVisibility: Int
        val superAppToolbarIconShowBadge: Boolean
        val profileToolbarIcon: DrawableState?
        if (stateFlags != 0L && state != null) {
            header = state.header
            onSuperAppToolbarIconClicked = state.onSuperAppToolbarIconClicked
            superAppToolbarIcon = state.superAppToolbarIcon
            onSettings = state.onSettings
            superAppToolbarVisibility = state.superAppToolbarVisibility
            superAppToolbarIconShowBadge = state.superAppToolbarIconShowBadge
            profileToolbarIcon = state.profileToolbarIcon
        } else {
            // With no state, the views get defaults: badge flag false, icon visibility 0
            // (View.VISIBLE), null click handlers and null drawables.
            superAppToolbarVisibility = 0
            header = null
            onSuperAppToolbarIconClicked = null
            superAppToolbarIcon = null
            profileToolbarIcon = null
            onSettings = null
            superAppToolbarIconShowBadge = false
        }
        if (stateFlags != 0L) {
            Bindings.visibility(dot, superAppToolbarIconShowBadge)
            Bindings.visibility(dotContainer, superAppToolbarIconShowBadge)
            growthSuperappxIcon.setVisibility(superAppToolbarVisibility)
            Bindings.onClick(growthSuperappxIcon, onSuperAppToolbarIconClicked)
            Bindings.safeDrawable(growthSuperappxIcon, superAppToolbarIcon)
            Bindings.onClick(headerSettingsIcon, onSettings)
            Bindings.safeDrawable(headerSettingsIcon, profileToolbarIcon)
            // The property is copied into a local so that the lambda below captures a fixed view.
            val walletEntryHeader = this.walletEntryHeader
            // The header content is only replaced when a header is present
            if (header != null) {
                // Without a header the previous compose content stays in place.
                walletEntryHeader.setContent { BindingsSetHeaderLambda(header)() }
            }
        }
    }
}
