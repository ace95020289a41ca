/*
 * Declares the views of the price freeze top card and two variables, a State.PriceFreezeInfoCard
 * and a TimeFormatter, whose setters are left abstract for a subclass. The constructor only keeps
 * the view references handed to it and tracks no observable fields, so what the views show can
 * change only through those setters. The same State.PriceFreezeInfoCard type also drives the
 * exercise review top card.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.frozen.State;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.shimmer.ShimmerLayout;

/**
 * Binding for frozen_price_top_card: the frozen and current prices, the expiration, the price-drop
 * and saving celebrations and the cap-hit notice of one price freeze, with their loading shimmers.
 */
public abstract class FrozenPriceTopCardBinding extends ViewDataBinding {
    /**
     * The cap-hit saving text is a separate view from savingCelebrationText and from
     * priceDropCelebrationText, so each celebration has its own text.
     */
    @NonNull
    public final TextView capHitSavingCelebrationText;
    @NonNull
    public final AppCompatImageView frozenPriceCardCurrentPriceIcon;
    @NonNull
    public final AppCompatTextView frozenPriceTopCardCapHitPrice;
    @NonNull
    public final ConstraintLayout frozenPriceTopCardCapHitSavingCelebration;
    @NonNull
    public final TextView frozenPriceTopCardCapHitText;
    @NonNull
    public final AppCompatTextView frozenPriceTopCardCurrentPrice;
    @NonNull
    public final TextView frozenPriceTopCardCurrentPriceLabel;
    @NonNull
    public final TextView frozenPriceTopCardExpiration;
    @NonNull
    public final AppCompatTextView frozenPriceTopCardFrozenPrice;
    /**
     * Three celebration layouts, price drop, saving and cap-hit saving, are held as separate
     * ConstraintLayout views.
     */
    @NonNull
    public final ConstraintLayout frozenPriceTopCardPriceDropCelebration;
    @NonNull
    public final ConstraintLayout frozenPriceTopCardSavingCelebration;
    @NonNull
    public final TextView frozenPriceTopCardTitle;
    /**
     * Two separate shimmer views are kept, loading1 and loading2.
     */
    @NonNull
    public final ShimmerLayout loading1;
    @NonNull
    public final ShimmerLayout loading2;
    @NonNull
    public final TextView priceDropCelebrationText;
    @NonNull
    public final TextView savingCelebrationText;
    /**
     * Public field: writing it directly calls no setter, so nothing is rebound until some other
     * change requests a pass.
     */
    public State.PriceFreezeInfoCard mState;
    /**
     * Neither this nor mState is set by the constructor, so both start null until their setters
     * run.
     */
    public TimeFormatter mTimeFormatter;

    /**
     * Parameters follow the fields' alphabetical order, not the layout's; many share the types
     * TextView or ConstraintLayout, so a caller passing them in another order still compiles but
     * wires the wrong views.
     */
    public FrozenPriceTopCardBinding(Object _bindingComponent, View _root,
            TextView capHitSavingCelebrationText,
            AppCompatImageView frozenPriceCardCurrentPriceIcon,
            AppCompatTextView frozenPriceTopCardCapHitPrice,
            ConstraintLayout frozenPriceTopCardCapHitSavingCelebration,
            TextView frozenPriceTopCardCapHitText,
            AppCompatTextView frozenPriceTopCardCurrentPrice,
            TextView frozenPriceTopCardCurrentPriceLabel,
            TextView frozenPriceTopCardExpiration,
            AppCompatTextView frozenPriceTopCardFrozenPrice,
            ConstraintLayout frozenPriceTopCardPriceDropCelebration,
            ConstraintLayout frozenPriceTopCardSavingCelebration,
            TextView frozenPriceTopCardTitle,
            ShimmerLayout loading1,
            ShimmerLayout loading2,
            TextView priceDropCelebrationText,
            TextView savingCelebrationText) {
        // Passes 0 as the local field count, so no observable is watched and the views follow only
        // the two setters.
        super(_bindingComponent, _root, 0);
        this.capHitSavingCelebrationText = capHitSavingCelebrationText;
        this.frozenPriceCardCurrentPriceIcon = frozenPriceCardCurrentPriceIcon;
        this.frozenPriceTopCardCapHitPrice = frozenPriceTopCardCapHitPrice;
        this.frozenPriceTopCardCapHitSavingCelebration = frozenPriceTopCardCapHitSavingCelebration;
        this.frozenPriceTopCardCapHitText = frozenPriceTopCardCapHitText;
        this.frozenPriceTopCardCurrentPrice = frozenPriceTopCardCurrentPrice;
        this.frozenPriceTopCardCurrentPriceLabel = frozenPriceTopCardCurrentPriceLabel;
        this.frozenPriceTopCardExpiration = frozenPriceTopCardExpiration;
        this.frozenPriceTopCardFrozenPrice = frozenPriceTopCardFrozenPrice;
        this.frozenPriceTopCardPriceDropCelebration = frozenPriceTopCardPriceDropCelebration;
        this.frozenPriceTopCardSavingCelebration = frozenPriceTopCardSavingCelebration;
        this.frozenPriceTopCardTitle = frozenPriceTopCardTitle;
        this.loading1 = loading1;
        this.loading2 = loading2;
        this.priceDropCelebrationText = priceDropCelebrationText;
        this.savingCelebrationText = savingCelebrationText;
    }

    public abstract void setState(State.PriceFreezeInfoCard state);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);
}
