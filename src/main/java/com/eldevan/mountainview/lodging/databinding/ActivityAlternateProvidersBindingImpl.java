/*
 * Concrete binding for the alternate providers layout. It places the layout's views in a six-slot
 * array, tracks pending work in a bit mask of dirty flags, and on executeBindings sets the
 * progress bar's visibility from state.getLoading(). setState sets its bit and requests a rebind,
 * and setVariable routes BR ids to the matching setters. The flags are read and cleared under the
 * object lock, so a setter called while a bind runs sets bits for the next pass instead of losing
 * them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ActivityAlternateProvidersBindingImpl extends ActivityAlternateProvidersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The root layout and the progress bar have
        // no entry here but fill slots 0 and 1, and the constructor clears those two views' tags
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.viewRoomsView, 5);
    }

    public ActivityAlternateProvidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count for indices 0 to 5 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAlternateProvidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange is never needed. The casts follow the slot
        // numbers: progress is slot 1 and webview is slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.eldevan.mountainview.lodging.views.room.ViewRoomsView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.activityCalendarRootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first frame binds the progress bar even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. executeBindings masks with 0x6, so this bit
                // alone forces a progress update. After construction, 0x4 & 0x6 = 0x4, which is
                // nonzero, so visibility is applied with stateLoading false.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.isBooked == variableId) {
            setIsBooked((java.lang.Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel.AlternateProvidersView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBooked(@Nullable Boolean IsBooked) {
        this.mIsBooked = IsBooked;
    }

    @Override
    public void setState(@Nullable com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel.AlternateProvidersView.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks state. notifyPropertyChanged informs observers of BR.state, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so no field change needs a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so changes made during this
        // pass set fresh bits rather than being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel.AlternateProvidersView.State state = mState;
        // state.loading
        boolean stateLoading = false;
        // state != null
        boolean stateJavaLangObjectNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null state leaves stateLoading false, so the progress bar is bound as not loading.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateLoading = state.getLoading();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // Runs only when bit 0x2 or 0x4 is set. A pass triggered only by other bits leaves
                // the view untouched.
                com.eldevan.databinding.Bindings.visibility(this.progress, stateLoading);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBooked
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end
    */
}
