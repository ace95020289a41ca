/*
 * Declares the views of an info screen: header, message and footer text, a LinearLayout for detail
 * entries, a close button and the root ConstraintLayout. Alongside them are two plain variables, a
 * ScreenBinding of display parameters and a click listener for closing.
 * RebookingInfoScreenLayoutBindingImpl implements the setters by storing the value, marking it
 * dirty and scheduling a rebind, and the getters here return what was stored.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.RebookingDetailInfoBaseFragment;

public abstract class RebookingInfoScreenLayoutBinding extends ViewDataBinding {
    /**
     * Assigned by setParams in the implementation; its getter returns it unchanged, and it is null
     * until set.
     */
    public RebookingDetailInfoBaseFragment.ScreenBinding mParams;
    public View.OnClickListener mOnClose;
    @NonNull
    public final LinearLayout luggageDetailEntries;
    @NonNull
    public final TextView luggageFooterMessage;
    @NonNull
    public final TextView luggageInfoHeader;
    @NonNull
    public final TextView luggageInfoMessage;
    @NonNull
    public final ConstraintLayout missedConnectionInfoLayout;
    @NonNull
    public final AppCompatImageButton rebookingluggageInfoClose;

    public RebookingInfoScreenLayoutBinding(Object _bindingComponent, View _root,
            LinearLayout luggageDetailEntries, TextView luggageFooterMessage, TextView luggageInfoHeader,
            TextView luggageInfoMessage, ConstraintLayout missedConnectionInfoLayout,
            AppCompatImageButton rebookingluggageInfoClose) {
        // Zero observable local fields: neither variable is observed, and the implementation's
        // onFieldChange always returns false, so updates arrive only through the two setters.
        super(_bindingComponent, _root, 0);
        this.luggageDetailEntries = luggageDetailEntries;
        this.luggageFooterMessage = luggageFooterMessage;
        this.luggageInfoHeader = luggageInfoHeader;
        this.luggageInfoMessage = luggageInfoMessage;
        this.missedConnectionInfoLayout = missedConnectionInfoLayout;
        this.rebookingluggageInfoClose = rebookingluggageInfoClose;
    }

    public abstract void setParams(@Nullable RebookingDetailInfoBaseFragment.ScreenBinding params);
    public abstract void setOnClose(@Nullable View.OnClickListener onClose);

    @Nullable
    public RebookingDetailInfoBaseFragment.ScreenBinding getParams() {
        return mParams;
    }

    @Nullable
    public View.OnClickListener getOnClose() {
        return mOnClose;
    }
}
