/*
 * Declares the binding for the user merchandise offer card layout. It keeps typed references to
 * the eight views the layout binds, plus a slot for the ProtectionOfferCard shown in them. A
 * subclass fills these references from the inflated view tree and pushes the card's values into
 * them. inflate builds a binding for the layout through ViewDataBinding.inflateInternal, using the
 * default DataBindingComponent from DataBindingUtil.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.air.protection.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.offers.usermerchandise.offer.ProtectionOfferCard;

public abstract class ItemUserMerchandiseOfferCardBinding extends ViewDataBinding {
    /**
     * Holds the card currently bound to the views. It starts null and is replaced through
     * setVariable; executeBindings reads it on the next rebind.
     */
    public ProtectionOfferCard mItem;
    @NonNull
    public final LinearLayout offerBenefitsList;
    @NonNull
    public final LinearLayout offerCardSelection;
    @NonNull
    public final TextView offerChoiceSubtitle;
    @NonNull
    public final TextView offerChoiceTitle;
    @NonNull
    public final TextView offerDetailsLink;
    @NonNull
    public final ImageView offerHeaderInfo;
    @NonNull
    public final TextView offerHeaderTitle;
    @NonNull
    public final TextView offerProvider;

    public ItemUserMerchandiseOfferCardBinding(Object bindingComponent, View view, LinearLayout offerBenefitsList, LinearLayout offerCardSelection, TextView offerChoiceSubtitle, TextView offerChoiceTitle, TextView offerDetailsLink, ImageView offerHeaderInfo, TextView offerHeaderTitle, TextView offerProvider) {
        // The third argument is the number of observable local fields. Zero means no field inside
        // the card is watched, so only a new item or a full invalidation leads to a rebind.
        super(bindingComponent, view, 0);
        this.offerBenefitsList = offerBenefitsList;
        this.offerCardSelection = offerCardSelection;
        this.offerChoiceSubtitle = offerChoiceSubtitle;
        this.offerChoiceTitle = offerChoiceTitle;
        this.offerDetailsLink = offerDetailsLink;
        this.offerHeaderInfo = offerHeaderInfo;
        this.offerHeaderTitle = offerHeaderTitle;
        this.offerProvider = offerProvider;
    }

    /**
     * Inflates R.layout.item_user_merchandise_offer_card with the default binding component.
     */
    @NonNull
    public static ItemUserMerchandiseOfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserMerchandiseOfferCardBinding>inflateInternal(inflater, R.layout.item_user_merchandise_offer_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
