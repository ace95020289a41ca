package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.pricefreeze.frozen.ExerciseRefundCopy;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills a refund card from an ExerciseRefundCopy and wires a click action. setCopy and setAction
 * store the value, set a dirty bit and request a rebind. executeBindings clears the bits under the
 * lock. It rewrites the four texts and the root's visibility when the copy changed, and reattaches
 * the click handler when the action changed.
 */
public final class ExerciseRefundCardBindingImpl extends ExerciseRefundCardBinding {
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 action, 0x2 copy, 0x4 full invalidation. Set to -1 in the constructor and then
     * replaced by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The image is only located, not bound; its slot 5 is why six slots are mapped.
        sparseIntArray.put(com.eldevan.air.pricefreeze.R.id.title_image, 5);
    }

    private static Object[] bindingViews(@Nullable DataBindingComponent component, @NonNull View view, int numBindings) {
        return ViewDataBinding.mapBindings(component, view, numBindings, null, sViewsWithIds);
    }

    public ExerciseRefundCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindingViews(bindingComponent, root, 6));
    }

    // Maps the layout's views once and hands them to the superclass constructor
    private ExerciseRefundCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 title, 2 subtitle, 3 body, 4 call to action, 0 root layout.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.body.setTag(null);
        this.cta.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableWasSet = true;
        // Id 22 is the copy and 1 the action; the action cast is to raw Function0, so its result
        // type is not checked here.
        if (22 == variableId) {
            setCopy((ExerciseRefundCopy) variable);
        } else if (1 == variableId) {
            setAction((Function0) variable);
        } else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    public final void setCopy(@Nullable ExerciseRefundCopy Copy) {
        this.mCopy = Copy;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public final void setAction(@Nullable Function0<Unit> Action) {
        this.mAction = Action;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks 6 and 5, so it alone rebinds the texts, the visibility and the
            // click handler.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        long dirtyFlags;
        Function0<Unit> action;
        ExerciseRefundCopy copy;
        String copySubtitle = null;
        String copyTitle = null;
        String copyBody = null;
        String copyCtaText = null;
        synchronized (this) {
            // Read and zero in one lock, so a setter running during the pass re-marks its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        action = this.mAction;
        copy = this.mCopy;
        // Mask 6 means copy or invalidation. A null copy leaves all four strings null, and those
        // nulls are bound.
        if ((dirtyFlags & 6) != 0 && copy != null) {
            copySubtitle = copy.getSubtitle();
            copyTitle = copy.getTitle();
            copyBody = copy.getBody();
            copyCtaText = copy.getCtaText();
        }
        if ((dirtyFlags & 6) != 0) {
            // Body goes through the HTML helper; the other three are plain text.
            Bindings.htmlText(this.body, copyBody);
            TextViewBindingAdapter.setText(this.cta, copyCtaText);
            // Visibility of the whole card is derived from the copy object itself, not from its
            // strings.
            Bindings.visibility(this.mboundView0, copy);
            TextViewBindingAdapter.setText(this.subtitle, copySubtitle);
            TextViewBindingAdapter.setText(this.title, copyTitle);
        }
        // Mask 5 means action or invalidation: setCopy alone gives 2 & 5 = 0, so the click handler
        // is left as it is.
        if ((dirtyFlags & 5) != 0) {
            Bindings.onClick(this.cta, action);
        }
    }
}
