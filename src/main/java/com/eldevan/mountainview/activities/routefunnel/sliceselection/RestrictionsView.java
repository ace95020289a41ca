/*
 * Fills an inflated layout of fare restriction rows (cancellation, changes, carry-on, checked
 * bags, seat selection) from an optional Restrictions value. Each row is shown with its text and a
 * style chosen from its fare warning level, or hidden with its title when that piece of data is
 * absent. Click handlers open the baggage fee page, a rules screen, or a per-row link URL. init
 * must run after the layout's children exist, because every step finds them by id.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.LegaleseActivity;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.utils.BrowserUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import rx.functions.Action0;

public class RestrictionsView extends RelativeLayout {

    /**
     * When empty, the whole view is set GONE, yet every row step still runs and hides its own
     * rows.
     */
    private Option<Restrictions> restrictionsOpt;
    /**
     * Shared by the bag info icon and the checked-bag row when no first-bag price is known.
     */
    private Action0 openBaggageFeeLink;
    /**
     * Empty means the cancellation info icon is hidden instead of clickable.
     */
    private Option<Action0> openRulesAndRestrictions;

    public RestrictionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the fields first because each init step reads them through flatMap chains; an empty
     * restrictionsOpt makes every lookup empty.
     */
    public void init(Option<Restrictions> restrictionsOpt, Action0 openBaggageFeeLink, Option<Action0> openRulesAndRestrictions) {
        this.restrictionsOpt = restrictionsOpt;
        this.openBaggageFeeLink = openBaggageFeeLink;
        this.openRulesAndRestrictions = openRulesAndRestrictions;

        if (restrictionsOpt.isEmpty) {
            setVisibility(GONE);
        }

        initCancelFee();
        initChangeFee();
        initCarryOnBags();
        initCheckedBags();
        initSeatSelection();
    }

    /**
     * Builds both actions from the quote and always passes the rules action as present, so the
     * cancellation info icon stays visible here whenever a cancel penalty exists.
     */
    public void init(PriceQuote priceQuote) {
        Action0 openBaggageFeeLink = () -> {
            String baggageFeeUrl = priceQuote.getMarketingCarrier().getBaggageFeeUrl();
            BrowserUtils.openUrlInBrowser(baggageFeeUrl, getContext());
        };
        Action0 openRulesAndRestrictions = () -> {
            Intent intent = new Intent(getContext(), LegaleseActivity.class);
            intent.putExtra(LegaleseActivity.EXTRA_LEGALESE_TYPE, LegaleseActivity.LegalType.FARE_RULES);
            // The quote is wrapped with Parceler so the rules screen can receive the whole object
            // through the Intent.
            intent.putExtra(LegaleseActivity.EXTRA_LEGALESE_PRICE_QUOTE, Parcels.wrap(priceQuote));
            getContext().startActivity(intent);
        };
        init(priceQuote.getRestrictions(), openBaggageFeeLink, Option.some(openRulesAndRestrictions));
    }

    public void hideListIcon() {
        findViewById(R.id.listIcon).setVisibility(GONE);
    }

    /**
     * Only the left and right padding change; top and bottom keep their current values.
     */
    public void setItineraryPadding() {
        int listPaddingPixels = (int) getResources().getDimension(R.dimen.list_padding);

        setPadding(listPaddingPixels, getPaddingTop(), listPaddingPixels, getPaddingBottom());
    }

    private void initCancelFee() {

        // Empty if restrictions, penalty info, or the cancel penalty is missing at any level.
        Option<Restrictions.PenaltyWithWarning> penaltyOpt =
                restrictionsOpt.flatMap(r -> r.penaltiesInfo().flatMap(pi -> pi.cancelPenalty()));

        TextView cancelTextView = (TextView) findViewById(R.id.cancellationsSubtext);

        if (penaltyOpt.isNotEmpty()) {
            Restrictions.PenaltyWithWarning penalty = penaltyOpt.get();
            // Unlike the change fee row, the text comes from a context-aware formatter rather than
            // the raw penalty message.
            cancelTextView.setText(penalty.formatForCancelFee(getContext()));
            TextViewCompat.setTextAppearance(cancelTextView, styleForWarning(penalty.fareWarningLevel()));
            setUpLink(penalty.fareWarningLevel(), cancelTextView);

            if (openRulesAndRestrictions.isEmpty) {
                findViewById(R.id.cancelInfoIcon).setVisibility(GONE);
            } else {
                Behaviors.onClick(findViewById(R.id.cancelInfoIcon)).subscribe(v -> openRulesAndRestrictions.get().call());
            }
        } else {
            cancelTextView.setVisibility(GONE);
            findViewById(R.id.cancellationsTitle).setVisibility(GONE);
            findViewById(R.id.cancelInfoIcon).setVisibility(GONE);
        }
    }

    private void initChangeFee() {
        Option<Restrictions.PenaltyWithWarning> penaltyOpt =
                restrictionsOpt.flatMap(r -> r.penaltiesInfo().flatMap(pi -> pi.changePenalty()));

        TextView changeTextView = (TextView) findViewById(R.id.changesSubtext);

        if (penaltyOpt.isNotEmpty()) {
            Restrictions.PenaltyWithWarning penalty = penaltyOpt.get();
            // Uses the penalty's own message text directly.
            changeTextView.setText(penalty.penalty().message());
            TextViewCompat.setTextAppearance(changeTextView, styleForWarning(penalty.fareWarningLevel()));
            setUpLink(penalty.fareWarningLevel(), changeTextView);

        } else {
            changeTextView.setVisibility(GONE);
            findViewById(R.id.changesTitle).setVisibility(GONE);
        }
    }

    private void initCarryOnBags() {
        Option<Restrictions.CarryOnInfo> carryOnOpt = restrictionsOpt.flatMap(r -> r.carryOnInfo());
        TextView carryOnTextView = (TextView) findViewById(R.id.carryOnSubtext);
        // Wired before the check, so the bag info icon opens the baggage fee link even when the
        // carry-on row is hidden.
        baggageFeeOnClick(findViewById(R.id.bagInfoIcon));

        if (carryOnOpt.isNotEmpty()) {
            Restrictions.CarryOnInfo carryOnInfo = carryOnOpt.get();
            carryOnTextView.setText(carryOnInfo.description());
            TextViewCompat.setTextAppearance(carryOnTextView, styleForWarning(carryOnInfo.fareWarningLevel()));
            setUpLink(carryOnInfo.fareWarningLevel(), carryOnTextView);
        } else {
            carryOnTextView.setVisibility(GONE);
            findViewById(R.id.carryOnTitle).setVisibility(GONE);
        }
    }

    private void initCheckedBags() {
        // Each price is the message of the matching bag fee entry, empty if any level of the chain
        // is missing.
        Option<String> firstBagPrice = restrictionsOpt.flatMap(r -> r.baggageInfo().flatMap(bi -> bi.firstBagPrice().map(mhf -> mhf.message())));
        Option<String> secondBagPrice = restrictionsOpt.flatMap(r -> r.baggageInfo().flatMap(bi -> bi.secondBagPrice().map(mhf -> mhf.message())));
        TextView firstCheckedBag = (TextView) findViewById(R.id.firstCheckedSubtext);

        if(firstBagPrice.isNotEmpty()) {
            firstCheckedBag.setText(firstBagPrice.get());
        } else {
            // With no first-bag price, the row becomes an accent-colored link to the baggage fee
            // page, and its title switches to the generic checked bags label.
            firstCheckedBag.setText(R.string.baggage_fee_link);
            firstCheckedBag.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_color));
            baggageFeeOnClick(firstCheckedBag);

            ((TextView)findViewById(R.id.firstCheckedTitle)).setText(R.string.checked_bags);
        }

        // The second-bag row is handled on its own; it can be hidden while the first row shows a
        // price or the fallback link.
        if(secondBagPrice.isNotEmpty()) {
            ((TextView)findViewById(R.id.secondCheckedSubtext)).setText(secondBagPrice.get());
        } else {
            findViewById(R.id.secondCheckedTitle).setVisibility(GONE);
            findViewById(R.id.secondCheckedSubtext).setVisibility(GONE);
        }
    }

    private void initSeatSelection() {

        Option<Restrictions.SeatSelectionInfo> seatOpt = restrictionsOpt.flatMap(r -> r.seatInfo());
        TextView seatTextView = (TextView) findViewById(R.id.seatSelectionSubtext);

        if (seatOpt.isNotEmpty()) {
            Restrictions.SeatSelectionInfo seatInfo = seatOpt.get();
            seatTextView.setText(seatInfo.description());
            // Seat rows get a style but no link handler, unlike the other rows.
            TextViewCompat.setTextAppearance(seatTextView, styleForWarning(seatInfo.fareWarningLevel()));
        } else {
            seatTextView.setVisibility(GONE);
            findViewById(R.id.seatSelectionTitle).setVisibility(GONE);
        }
    }

    private void baggageFeeOnClick(View onClick) {
        Behaviors.onClick(onClick).subscribe(v -> openBaggageFeeLink.call());
    }

    /**
     * Warn takes precedence; the link style applies only when the level is not normal and does
     * carry a link. For example, a Link level gives SliceLink, while a Normal level or one with
     * none of these gives SecondaryBodyCopy.
     */
    @StyleRes private int styleForWarning(Restrictions.FareWarningLevel level) {

        int style = R.style.SecondaryBodyCopy;
        if (level.asWarn().isNotEmpty()) {
            style = R.style.SliceWarn;
        } else if (!level.asNormal().isNotEmpty() && level.asLink().isNotEmpty()) {
            style = R.style.SliceLink;
        }
        return style;
    }

    private void setUpLink(Restrictions.FareWarningLevel fareWarningLevel, View view) {
        // foreach runs only when the level is a Link, so rows at other levels get no click
        // handler.
        fareWarningLevel.asLink().foreach((Restrictions.FareWarningLevel.Link link) -> Behaviors.onClick(view).subscribe(v -> {
            BrowserUtils.openUrlInBrowser(link.link(), getContext());
        }));
    }
}
