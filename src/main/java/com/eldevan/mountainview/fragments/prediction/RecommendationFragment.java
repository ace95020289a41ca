/*
 * Shows one recommendation card that tells the user either to book now or to wait. It fills the
 * card's image, label, colors, price and an HTML paragraph built from the recommendation. The
 * recommendation is wrapped with Parceler into the arguments bundle, so onCreate can restore it
 * after the fragment is recreated. The host context must implement ContextfulAlertManager, because
 * the title and call-to-action text query it. Expected savings, the current interval and the price
 * only take effect on the next refresh, so set them before setRecommendation or before the view is
 * created.
 */
package com.eldevan.mountainview.fragments.prediction;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.alerts.ContextfulAlertManager;
import com.eldevan.mountainview.views.Clickable;

import org.parceler.Parcels;

/**
 * Fragment displaying the current recommendation as to whether the user should book now or
 * wait for better prices.
 */
public class RecommendationFragment extends Fragment implements Clickable, PriceDisplay {

    /**
     * Arguments key for the Parceler-wrapped recommendation; setRecommendation writes it and
     * onCreate reads it back.
     */
    public static final String CONTENT_RECOMMENDATION =
            "com.eldevan.mountainview.fragments.prediction.CONTENT_RECOMMENDATION";

    private Recommendation recommendation;
    private View view;
    private ContextfulAlertManager alertController;
    private View.OnClickListener onClickListener;
    /**
     * Set from the recommendation's lowest price in setRecommendation, or directly through
     * setPrice; it is shown after MountainViewApplication.convertCurrency.
     */
    private int lowestPrice;
    /**
     * Only a value above zero adds the call-to-action sentence to the card text.
     */
    private int expectedSavings;
    private ForecastInterval.State currentInterval;

    public RecommendationFragment() {
        super();
        // An empty bundle is installed up front so setRecommendation can write into getArguments()
        // without a null check.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // Only the recommendation comes back from the arguments; lowestPrice, expectedSavings and
        // currentInterval start again at their defaults after recreation.
        Object parcelable = getArguments().getParcelable(CONTENT_RECOMMENDATION);
        if (parcelable != null) {
            recommendation = (Recommendation) Parcels.unwrap((Parcelable) parcelable);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement ContextfulAlertManager;
        // getTitleRecommendationText and getCtaText need it.
        alertController = (ContextfulAlertManager) activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused on later calls. A listener is attached here only
        // if setOnClickListener ran before the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_recommendation_card, container, false);
            if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            }
        }

        updateView();
        return view;
    }

    public void setRecommendation(Recommendation recommendation) {
        // The arguments are updated first so a recreated fragment sees the latest value. The price
        // is changed only for a non-null recommendation, so clearing the recommendation keeps the
        // previous price.
        getArguments().putParcelable(CONTENT_RECOMMENDATION, Parcels.wrap(recommendation));
        this.recommendation = recommendation;
        if (recommendation != null) {
            setPrice(recommendation.getLowestPrice());
        }
        // Before inflation there is nothing to refresh; onCreateView applies the recommendation
        // when the view is built.
        if (view != null) {
            updateView();
        }
    }

    /**
     * Does not redraw; the value is read only on the next updateView.
     */
    public void setExpectedSavings(int expectedSavings) {
        this.expectedSavings = expectedSavings;
    }

    public void setCurrentInterval(ForecastInterval.State currentInterval) {
        this.currentInterval = currentInterval;
    }

    private void updateView() {
        // With no recommendation the view is left exactly as inflated.
        if (recommendation != null) {
            // Get the linked view objects
            ImageView bunnyImg = (ImageView) view.findViewById(R.id.bunnyImg);
            View bunnyImgShadow = view.findViewById(R.id.bunnyImgShadow);

            // Here we want to initialize default recommendation values for each "status" shown on
            // the recommendation panel
            switch (recommendation.getRecommendation()) {
                // BOOK with an OTHER price evaluation uses the "do it now" image; any other
                // evaluation uses the save-money image with a wider right shadow padding (22 px
                // instead of 8). setPadding takes raw pixels.
                case BOOK:
                    if (recommendation.getPriceEvaluation() == ForecastResponse.Evaluation.OTHER) {
                        bunnyImg.setImageResource(R.drawable.bunny_do_it_now);
                        bunnyImgShadow.setPadding(4, 0, 8, 0);
                    } else {
                        bunnyImg.setImageResource(R.drawable.bunny_save_money);
                        bunnyImgShadow.setPadding(0, 0, 22, 0);
                    }
                    ((TextView) view.findViewById(R.id.recommendationLabel)).setText(
                            getText(R.string.watch_recommendation_buy));
                    view.findViewById(R.id.recommendationCell).setBackground(
                            getResources().getDrawable(R.drawable.buy_button_background));
                    ((TextView) view.findViewById(R.id.currentLowestPriceText)).setTextColor(
                            getResources().getColor(R.color.buy_accent_color));
                    break;
                case WATCH:
                    bunnyImg.setImageResource(R.drawable.bunny_watch_prices);
                    bunnyImgShadow.setPadding(4, 0, 8, 0);
                    ((TextView) view.findViewById(R.id.recommendationLabel)).setText(
                            getText(R.string.watch_recommendation_wait));
                    view.findViewById(R.id.recommendationCell).setBackground(
                            getResources().getDrawable(R.drawable.wait_button_background));
                    ((TextView) view.findViewById(R.id.currentLowestPriceText)).setTextColor(
                            getResources().getColor(R.color.wait_accent_color));
                    break;
                case NONE:
                    // NONE must never reach this fragment; callers have to show it only for BOOK
                    // or WATCH.
                    throw new IllegalStateException("RecommendationFragment should not be displayed" +
                                                    " with no recommendation.");
            }

            // If we have a recommendation, we should also update the wording to reflect the best
            // data we have about the current flight
            if (recommendation.getRecommendation() != ForecastResponse.Recommendation.BOOK &&
                recommendation.getRecommendation() != ForecastResponse.Recommendation.WATCH) {
                ((TextView) view.findViewById(R.id.recommendationText)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.currentLowestPrice)).setText(
                        MountainViewApplication.convertCurrency(getPrice()).toString());

                // The paragraph is the bold title, then the superlative and price warning (BOOK
                // only), then the CTA (only when expectedSavings > 0). For example, BOOK with a
                // GREAT evaluation and savings 0 gives "<b>title</b><br /><br />superlative<br
                // /><br />warning". For WATCH with savings 0, the inner join returns an empty
                // string rather than null, so the title is followed by an empty paragraph.
                String titleText = getTitleRecommendationText();
                String superlativeText = null;
                String warningText = null;
                if (recommendation != null && recommendation.getRecommendation() ==
                                              ForecastResponse.Recommendation.BOOK) {
                    superlativeText = getSuperlativeText();
                    warningText = getPriceEvalWarningText();
                }
                String approvalText = null;
                if (expectedSavings > 0) {
                    approvalText = getCtaText();
                }
                String finalRecommendationText =
                        Joiner.on("<br /><br />").skipNulls().join(
                                String.format("<b>%s</b>", titleText),
                                superlativeText,
                                Joiner.on(" ").skipNulls().join(warningText, approvalText));
                // Html.fromHtml renders the <b> and <br /> tags built above into styled text.
                if (finalRecommendationText != null && finalRecommendationText.length() > 0) {
                    ((TextView) view.findViewById(R.id.recommendationText)).setText(Html.fromHtml(finalRecommendationText));
                } else {
                    ((TextView) view.findViewById(R.id.recommendationText)).setVisibility(View.GONE);
                }
            }

            // Update the frame
            view.invalidate();
        }
    }

    @NonNull
    private String getTitleRecommendationText() {
        String titleText;
        // WATCH wording depends on whether the host reports an existing alert for this trip:
        // "continue watching" if one exists, otherwise "watch".
        switch (recommendation.getRecommendation()) {
            case BOOK:
                titleText = getString(R.string.watch_recommendation_book_now);
                break;
            case WATCH:
                if (alertController.alertForTripExists()) {
                    titleText = getString(R.string.recommendation_continue_watching);
                } else {
                    titleText = getString(R.string.recommendation_watch);
                }
                break;
            default:
                throw new IllegalStateException(String.format("Unexpected recommendation state %s " +
                                                              "encountered",
                        recommendation.getRecommendation().toString()));
        }
        return titleText;
    }

    @Nullable
    private String getSuperlativeText() {
        String superlativeText = null;
        // The days-since message wins when a lowest-since date exists and the day count is
        // positive. For example, 30 days is passed through LabelStrings.labelForPeriodDays.
        // Otherwise a positive lowestRecentBy amount gives a currency-converted "less than recent"
        // message; if neither holds, the result is null and skipNulls drops it.
        if (recommendation.getSuperlative().getLowestSince() != null &&
            recommendation.getSuperlative().getDaysSinceDate() > 0) {
            superlativeText = getString(R.string.recommendation_superlative_since_days,
                    LabelStrings.labelForPeriodDays(recommendation.getSuperlative().getDaysSinceDate()));
        } else if (recommendation.getSuperlative().getLowestRecentBy() > 0) {
            superlativeText = getString(R.string.recommendation_superlative_amount_less,
                    MountainViewApplication.convertCurrency(recommendation.getSuperlative().getLowestRecentBy()).toString());
        }
        return superlativeText;
    }

    @Nullable
    private String getPriceEvalWarningText() {
        String warningText;
        // GOOD and GREAT insert the lowercased enum name (for example "great") into the
        // qualified-deal string. Other evaluations give the not-a-deal warning for BOOK and null
        // otherwise. updateView calls this only for BOOK.
        switch (recommendation.getPriceEvaluation()) {
            case GOOD:
            case GREAT:
                warningText = getString(R.string.recommendation_warning_qualified_deal,
                        recommendation.getPriceEvaluation().toString().toLowerCase());
                break;
            default:
                if (recommendation.getRecommendation() == ForecastResponse.Recommendation.BOOK) {
                    warningText = getString(R.string.recommendation_warning_not_deal);
                } else {
                    warningText = null;
                }
        }
        return warningText;
    }

    @NonNull
    private String getCtaText() {
        // The CTA wording comes entirely from the host activity, based on the recommendation, the
        // savings and the current interval.
        return alertController.getCtaText(recommendation, expectedSavings, currentInterval);
    }

    public void setOnClickListener(View.OnClickListener l) {
        onClickListener = l;
        // Applied at once if the view exists; otherwise it is kept and attached in onCreateView.
        if (view != null) {
            view.setOnClickListener(l);
        }
    }

    @Override
    public void setPrice(int price) {
        // Only stores the value; the displayed price changes on the next updateView.
        lowestPrice = price;
    }

    @Override
    public int getPrice() {
        return lowestPrice;
    }
}
