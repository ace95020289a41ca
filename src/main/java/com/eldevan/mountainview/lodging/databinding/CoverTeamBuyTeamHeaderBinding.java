/*
 * Declares the binding type for the cover_team_buy_team_header layout, exposing the header
 * LinearLayout and the current TeamBuyTeamBanner item. Its static inflate and bind methods create
 * or attach a binding, using DataBindingUtil's default component unless one is passed. The
 * concrete subclass supplies setItem and the binding pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.eldevan.mountainview.lodging.R;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public abstract class CoverTeamBuyTeamHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout teamBuyTeamBlueHeader;
    /**
     * Current banner item. The subclass's setItem writes it, and getItem and the binding pass read
     * it; it is null until set.
     */
    public LodgingCoverSectionItem.TeamBuyTeamBanner mItem;

    public abstract void setItem(LodgingCoverSectionItem.TeamBuyTeamBanner TeamBuyTeamBanner);

    public CoverTeamBuyTeamHeaderBinding(Object _bindingComponent, View _root, LinearLayout teamBuyTeamBlueHeader) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.teamBuyTeamBlueHeader = teamBuyTeamBlueHeader;
    }

    public LodgingCoverSectionItem.TeamBuyTeamBanner getItem() {
        return mItem;
    }

    @NonNull
    public static CoverTeamBuyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // Uses the app-wide default component and delegates the work to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverTeamBuyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_team_buy_team_header.
        return ViewDataBinding.<CoverTeamBuyTeamHeaderBinding>inflateInternal(inflater, R.layout.cover_team_buy_team_header, root, attachToRoot, component);
    }

    @NonNull
    public static CoverTeamBuyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoverTeamBuyTeamHeaderBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverTeamBuyTeamHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_team_buy_team_header.
        return (CoverTeamBuyTeamHeaderBinding) bind(component, view, R.layout.cover_team_buy_team_header);
    }
}
