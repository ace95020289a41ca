/*
 * Keeps a search input row in sync with six bindable values: input type, search query, focus flag,
 * hint and two callbacks. The row is made of a root constraint layout, a text field, a delete icon
 * and a car icon. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later copies and clears those bits and pushes only
 * the affected values to the views. The focus flag drives three things at once: keyboard focus on
 * the text field, the root background, and (with the clear callback) the delete icon's visibility.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.EditableTextState;
import com.eldevan.databinding.TextResource;
import com.eldevan.ground.autocomplete.State;
import com.eldevan.ground.rental.BR;
import com.eldevan.ground.rental.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SearchInputViewBindingImpl extends SearchInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the car icon is registered by id here, in slot 3, which the private constructor
        // casts to the AppCompatImageView; the other views fill slots 0 to 2 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 slots: 0 is the root layout, 1 the text
        // field, 2 the delete icon and 3 the car icon, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no bound value is observed for changes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // The bound views' tags are cleared after mapping, setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.deleteIcon.setTag(null);
        this.locationInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set, and every guard in executeBindings includes 0x40 in
                // its mask, so one pass refreshes every view; this also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked a bit that executeBindings
            // has not yet consumed and zeroed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inputType == variableId) {
            setInputType((State.InputType) variable);
        }
        else if (BR.searchQuery == variableId) {
            setSearchQuery((EditableTextState) variable);
        }
        else if (BR.focused == variableId) {
            setFocused((boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((TextResource) variable);
        }
        else if (BR.clearLocationCallback == variableId) {
            setClearLocationCallback((Function0<kotlin.Unit>) variable);
        }
        else if (BR.focusCallback == variableId) {
            setFocusCallback((Function1<State.InputType, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow one pattern: store the field, set the setter's own bit (inputType 0x1
     * through focusCallback 0x20) under the lock, notify property observers, then request a
     * rebind; the views change only later in executeBindings.
     */
    public void setInputType(@Nullable State.InputType InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }
    public void setSearchQuery(@Nullable EditableTextState SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchQuery);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside both the 0x44 and 0x54 masks, so a focus change refreshes keyboard
     * focus, the root background and the delete icon's visibility.
     */
    public void setFocused(boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.focused);
        super.requestRebind();
    }
    public void setHint(@Nullable TextResource Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches both the delete icon's click binding (mask 0x50) and its visibility (mask
     * 0x54), since visibility depends on whether this callback is null.
     */
    public void setClearLocationCallback(@Nullable Function0<kotlin.Unit> ClearLocationCallback) {
        this.mClearLocationCallback = ClearLocationCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clearLocationCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reaches the 0x61 mask, which it shares with inputType, so handleFocus always
     * receives both current values together.
     */
    public void setFocusCallback(@Nullable Function1<State.InputType, kotlin.Unit> FocusCallback) {
        this.mFocusCallback = FocusCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.focusCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is watched as an observable field, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // All six fields are read into locals, then the dirty bits are copied and zeroed under the
        // lock; every test below uses that local copy.
        long dirtyFlags = 0;
        State.InputType inputType = this.mInputType;
        EditableTextState searchQuery = this.mSearchQuery;
        boolean focused = this.mFocused;
        TextResource hint = this.mHint;
        Function0<kotlin.Unit> clearLocationCallback = this.mClearLocationCallback;
        Function1<State.InputType, kotlin.Unit> focusCallback = this.mFocusCallback;
        boolean hintEditTextJavaLangBooleanFalseJavaLangBooleanTrue = false;
        boolean viewJavaLangBooleanTrueViewGoneJavaLangBooleanFalseViewVISIBLE = false;
        boolean focusedBoolean = false;
        android.graphics.drawable.Drawable boundViewAndroidBooleanTrueViewDrawableBgRoundedCornersLightgray5dpMboundView0AndroidDrawableBgRoundedCornersWhite5dp = null;
        boolean clearLocationCallbackJavaLangObjectNull = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset the dirty flags
            mDirtyFlags = 0;
        }
        
        // Each mask combines a value's bit with 0x40. Example: after setFocused alone, dirtyFlags
        // is 0x4, 0x4 & 0x44 is nonzero but 0x4 & 0x42 is zero, so the query text is left
        // untouched.
        if ((dirtyFlags & 0x44L) != 0) {
            // read focused
            focusedBoolean = focused;
        }
        // The null test runs when either the callback (0x10) or focus (0x4) changed, because both
        // feed the delete icon's visibility.
        if ((dirtyFlags & 0x54L) != 0) {
            // read clearLocationCallback
            clearLocationCallbackJavaLangObjectNull = (clearLocationCallback) != (null);
        }


        if ((dirtyFlags & 0x54L) != 0) {



                // The 0x80 and 0x100 bits record which branch of the null test was taken; they are
                // set only in the local copy, never in mDirtyFlags.
                if (clearLocationCallbackJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }


        // When focused the root gets the light gray rounded drawable; when not focused it gets
        // the white rounded drawable.
        if ((dirtyFlags & 0x44L) != 0) {
            // read focused
                        hintEditTextJavaLangBooleanFalseJavaLangBooleanTrue = focusedBoolean;
            // read focused ? @drawable/bg_rounded_corners_lightgray_5dp : @drawable/bg_rounded_corners_white_5dp
                        boundViewAndroidBooleanTrueViewDrawableBgRoundedCornersLightgray5dpMboundView0AndroidDrawableBgRoundedCornersWhite5dp = ((focusedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_rounded_corners_lightgray_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_rounded_corners_white_5dp)));
        }
        // Example: a non-null callback with focused true yields true; a null callback yields false
        // whatever the focus.
        if ((dirtyFlags & 0x54L) != 0) {
            // read clearLocationCallback != null && focused
                        viewJavaLangBooleanTrueViewGoneJavaLangBooleanFalseViewVISIBLE = clearLocationCallbackJavaLangObjectNull && focused;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The click handler is rebound only when the callback changes (0x10) or on a full
            // invalidate, independent of focus.
            com.eldevan.databinding.Bindings.onClick(this.deleteIcon, (kotlin.jvm.functions.Function0<kotlin.Unit>) clearLocationCallback);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.eldevan.databinding.Bindings.visibility(this.deleteIcon, viewJavaLangBooleanTrueViewGoneJavaLangBooleanFalseViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The query state reaches the text field only when it changed (0x2) or on a full
            // invalidate, so focus or hint changes never rewrite the text.
            com.eldevan.databinding.Bindings.editText(this.locationInput, searchQuery);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.eldevan.databinding.Bindings.safeHint(this.locationInput, hint);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both calls run under the focus mask: the text field is asked to take focus with the
            // keyboard according to the flag, and the root background gets the drawable chosen
            // above.
            com.eldevan.ground.autocomplete.Bindings.requestFocusWithKeyboard(this.locationInput, hintEditTextJavaLangBooleanFalseJavaLangBooleanTrue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, boundViewAndroidBooleanTrueViewDrawableBgRoundedCornersLightgray5dpMboundView0AndroidDrawableBgRoundedCornersWhite5dp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A change to either inputType (0x1) or focusCallback (0x20) re-runs handleFocus with
            // both current values.
            com.eldevan.ground.autocomplete.Bindings.handleFocus(this.locationInput, focusCallback, inputType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inputType
        flag 1 (0x2L): searchQuery
        flag 2 (0x4L): focused
        flag 3 (0x8L): hint
        flag 4 (0x10L): clearLocationCallback
        flag 5 (0x20L): focusCallback
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): clearLocationCallback == null
        flag 8 (0x100L): clearLocationCallback != null
    flag mapping end*/
}
