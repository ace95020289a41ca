/*
 * Binds the learn-more screen from two inputs: a close listener and a LiveData of State. Each
 * input owns a dirty bit, 0x2 for onClose and 0x1 for state, while 0x4 marks a full refresh.
 * executeBindings tests 0x6 to decide whether to reattach the listener and 0x5 to decide whether
 * to reread the LiveData value and update the four content views. setState also registers the
 * LiveData as observed field 0, so onFieldChange can set bit 0x1 when its value changes.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.learnmore.State;

public final class FragmentGenericLearnMoreBindingImpl extends FragmentGenericLearnMoreBinding  {

    public FragmentGenericLearnMoreBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A null view-id map means only the six tagged views in slots 0 to 5 are looked up, which
        // matches the array size of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentGenericLearnMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
        this.learnMoreClose.setTag(null);
        this.learnMoreFinePrint.setTag(null);
        this.learnMoreHeader.setTag(null);
        this.learnMoreIllustration.setTag(null);
        this.learnMoreMessage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; both masks in executeBindings include 0x4, so
                // the listener and the content are both rebound.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the observed state LiveData
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 on the LiveData marks the state dirty; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.mountainview.lodging.learnmore.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClose(View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(LiveData<com.eldevan.mountainview.lodging.learnmore.State> State) {
        // Registration happens before the field is stored, moving observation from the previous
        // LiveData to this one, or to none when null is passed.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClose = mOnClose;
        LiveData<State> state = mState;
        TextState stateFinePrint = null;
        TextState stateHeader = null;
        DrawableState stateIllustration = null;
        TextState stateMessage = null;
        State stateValue = null;

        // 0x6 is onClose or full refresh: a new listener alone does not reread the LiveData.
        if ((dirtyFlags & 0x6L) != 0) {

            this.learnMoreClose.setOnClickListener(onClose);
        }
        // 0x5 is state or full refresh, so a LiveData value change reaches the content views
        // without touching the close listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.value.finePrint
                    stateFinePrint = stateValue.getFinePrint();
                    // read state.value.header
                    stateHeader = stateValue.getHeader();
                    // read state.value.illustration
                    stateIllustration = stateValue.getIllustration();
                    // read state.value.message
                    stateMessage = stateValue.getMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            Bindings.safeText(this.learnMoreFinePrint, stateFinePrint);
            // The fine print is passed both as text and to the visibility helper, so its
            // visibility follows the same TextState as its content.
            Bindings.visibility(this.learnMoreFinePrint, stateFinePrint);
            Bindings.safeText(this.learnMoreHeader, stateHeader);
            Bindings.safeDrawable(this.learnMoreIllustration, stateIllustration);
            Bindings.safeText(this.learnMoreMessage, stateMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): onClose
        flag 2 (0x4L): null
    flag mapping end*/
}
