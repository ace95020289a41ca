/*
 * Declares the binding for the select button of a VIP support card: a ToggleButton inside a
 * FrameLayout. Three variables (selection state, off-state text and the list of support details)
 * are kept in public fields, and subclasses implement the abstract setters that receive them.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.GridVipSupport;

import java.util.List;

public abstract class GridVipSupportCardSelectButtonBinding extends ViewDataBinding {

    @NonNull
    public final ToggleButton chooseButton;
    @NonNull
    public final FrameLayout chooseButtonContainer;

    /**
     * Boxed, so null is a possible value distinct from false.
     */
    public Boolean mIsSelected;
    public String mTextOff;
    public List<GridVipSupport.GridVipSupportDetail> mGridVipSupportDetails;

    public GridVipSupportCardSelectButtonBinding(
            Object _bindingComponent,
            View _root,
            ToggleButton chooseButton,
            FrameLayout chooseButtonContainer) {
        // The 0 local field count means none of the three variables is observed for changes.
        super(_bindingComponent, _root, 0);
        this.chooseButton = chooseButton;
        this.chooseButtonContainer = chooseButtonContainer;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setTextOff(String textOff);

    public abstract void setGridVipSupportDetails(List<GridVipSupport.GridVipSupportDetail> gridVipSupportDetails);

}
