package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Base binding for the team banner header. It holds the header container and the last item set.
 */
public abstract class CoverTeamBuyTeamHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout teamBuyTeamBlueHeader;
    /**
     * This is the last item passed to setItem and stays null until one is set.
     */
    public LodgingCoverSectionItem.TeamBuyTeamBanner mItem;

    public abstract void setItem(LodgingCoverSectionItem.TeamBuyTeamBanner TeamBuyTeamBanner);

    public CoverTeamBuyTeamHeaderBinding(Object _bindingComponent, View _root, LinearLayout teamBuyTeamBlueHeader) {
        // 0 local fields, so no field observers are registered.
        super(_bindingComponent, _root, 0);
        this.teamBuyTeamBlueHeader = teamBuyTeamBlueHeader;
    }
}
