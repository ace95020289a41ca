/*
 * Binds one protection bundle choice into three views: setChoice stores a
 * ProtectionBundleChoiceData, sets bit 0 of mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, reads badges, descriptions, the chosen flag and the
 * on-chosen callback from the choice, then hands them to the badge binder, the radio button and
 * the title-subtitle binder. The three view fields and mChoice are inherited from
 * FragmentProtectionBundleChoiceBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData;
import com.eldevan.mountainview.lodging.payment.viewmodel.TitleWithSubtitleData;
import com.eldevan.mountainview.views.badge.Badge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentProtectionBundleChoiceBindingImpl extends FragmentProtectionBundleChoiceBinding {

    // bit 0 (0x1L): choice, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    public FragmentProtectionBundleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: slot 0 is the FrameLayout root and slots 1 to 3 go to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentProtectionBundleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (RadioButton) bindings[2], (LinearLayout) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.protectionBundleChoiceBadges.setTag(null);
        this.protectionBundleChoiceChosen.setTag(null);
        this.protectionBundleChoiceDescription.setTag(null);
        setRootTag(root);
        // Sets bit 1 only, so the first pass runs with no choice yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 19 is accepted; a non-null value of another type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 19 is the id of the choice variable, the one ProtectionBundleChoiceBinder sets.
        if (19 == variableId) {
            setChoice((ProtectionBundleChoiceData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChoice(@Nullable ProtectionBundleChoiceData Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the raw id 19, matching setVariable.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setChoice during the pass sets
        // a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProtectionBundleChoiceData choice = mChoice;
        List<Badge> choiceBadges = null;
        List<TitleWithSubtitleData> choiceDescriptions = null;
        boolean choiceChosen = false;
        Function0<Unit> choiceOnChosen = null;

        // 0x3 covers the choice bit and the full-rebind bit, and the apply block below tests the
        // same mask, so values are always read and applied together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null choice the lists stay null, which hides both layouts, and the radio
            // button is unchecked with no click listener.
            if (choice != null) {
                choiceBadges = choice.getBadges();
                choiceDescriptions = choice.getDescriptions();
                choiceChosen = choice.getChosen();
                choiceOnChosen = choice.getOnChosen();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fully qualified because three different Bindings classes are used here and only one
            // is imported.
            com.eldevan.mountainview.views.badge.Bindings.badges(this.protectionBundleChoiceBadges, choiceBadges);
            // The androidx adapter changes the button only when the value differs, so rebinding
            // the same value fires no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.protectionBundleChoiceChosen, choiceChosen);
            Bindings.onClick(this.protectionBundleChoiceChosen, choiceOnChosen);
            com.eldevan.mountainview.lodging.binding.Bindings.titleSubtitleRows(this.protectionBundleChoiceDescription, choiceDescriptions);
        }
    }
}
