/*
 * Shows one warning's text in a text view coloured by level, clickable only for a self-transfer
 * warning that has a continue handler. setVariable stores one of four values, ORs its bit and
 * schedules a rebind. executeBindings clears the flags under the lock and updates the text, colour
 * and click handling, each under its own mask.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.eldevan.air.models.Warning;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class SliceWarningBindingImpl extends SliceWarningBinding  {

    /**
     * Bits: 0x1 level, 0x2 self-transfer flag, 0x4 continue handler, 0x8 warning text, 0x10 full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public SliceWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the warning text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SliceWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used on the root and the text view.
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Id 59 sets the level, 55 the self-transfer flag, 96 the continue handler and 124 the text;
     * any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The base class declares no setters, so each variable is set here.
        long flag;
        if (59 == variableId) {
            this.mLevel = (Warning.Level) variable;
            flag = 0x1L;
        }
        else if (55 == variableId) {
            this.mIsSelfTransferWarning = (Boolean) variable;
            flag = 0x2L;
        }
        else if (96 == variableId) {
            this.mSelfServiceTakerOverContinue = (Function) variable;
            flag = 0x4L;
        }
        else if (124 == variableId) {
            this.mWarning = (TextState) variable;
            flag = 0x8L;
        }
        else {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Warning.Level level = mLevel;
        // A null flag counts as false, so the row stays unclickable until the flag is set true.
        boolean isSelfTransferWarning = Boolean.TRUE.equals(mIsSelfTransferWarning);
        Function selfServiceTakerOverContinue = mSelfServiceTakerOverContinue;
        TextState warning = mWarning;

        // 0x18 is the text bit or the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {
            Bindings.safeText(this.warningText, warning);
        }
        // 0x11 is the level bit or the full-rebind bit; any level other than High, null included,
        // gets grey.
        if ((dirtyFlags & 0x11L) != 0) {
            // A high level warning is shown in the alert colour, a low one in grey.
            int color = level == Warning.Level.High ? com.eldevan.air.views.R.color.coral_50 : com.eldevan.air.views.R.color.gray_60;
            this.warningText.setTextColor(ContextCompat.getColor(this.warningText.getContext(), color));
        }
        // 0x16 is the flag bit, the handler bit or the full-rebind bit.
        if ((dirtyFlags & 0x16L) != 0) {
            // Only a self-transfer warning leads on, to the self-service takeover.
            if (isSelfTransferWarning && selfServiceTakerOverContinue instanceof Function0) {
                final Function0<?> onContinue = (Function0<?>) selfServiceTakerOverContinue;
                // Setting a listener also makes the view clickable.
                this.warningText.setOnClickListener(v -> onContinue.invoke());
            } else {
                this.warningText.setOnClickListener(null);
                // Clearing the listener alone leaves the view clickable, so that is turned off as
                // well.
                this.warningText.setClickable(false);
            }
        }
    }
}
