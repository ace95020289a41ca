/*
 * Card fragment that lists forecast tips under a title. A BehaviorSubject holds the latest tip
 * list; setTips, setNoTips and the saved-state restore all push into it. onCreateView binds the
 * subject both to updateView and to the title's visibility. updateView rebuilds all tip rows on
 * each emission. The latest list is written to the saved state so it survives re-creation.
 */
package com.eldevan.mountainview.fragments.prediction;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.models.forecast.DisplayableTip;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.ForecastTipView;
import com.eldevan.mountainview.views.Observables;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

import rx.subjects.BehaviorSubject;

public class PredictionTipsFragment extends HopperFragment {

    public static final String CONTENT_TIPS = "com.eldevan.mountainview.fragments.CONTENT_TIPS";

    private View view;
    private TextView title;
    /**
     * BehaviorSubject replays its latest value to each new subscriber, so tips set before
     * onCreateView are still drawn once the view exists.
     */
    private BehaviorSubject<List<DisplayableTip>> tipsSubject = BehaviorSubject.create();

    /**
     * Starting with an empty arguments Bundle means getArguments() returns a Bundle rather than
     * null.
     */
    public PredictionTipsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When no list was saved, the subject stays without a value and nothing is drawn until
            // setTips or setNoTips is called.
            final Parcelable parcelable = savedInstanceState.getParcelable(CONTENT_TIPS);
            if (parcelable != null) {
                //noinspection unchecked
                tipsSubject.onNext((List<DisplayableTip>) Parcels.unwrap(parcelable));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the field and reused if onCreateView runs again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_card_with_title, container, false);
        }

        title = (TextView) view.findViewById(R.id.cardTitleLabel);
        title.setText(getContext().getResources().getText(R.string.price_prediction));

        Observables.subscribeLatest(tipsSubject, activity(), this::updateView);
        Behaviors.visibleOrGone(title, tipsSubject.map(tips -> !tips.isEmpty()));

        return view;
    }

    public void setTips(final List<DisplayableTip> tips) {
        tipsSubject.onNext(tips);
    }

    private void updateView(List<DisplayableTip> displayableTips, Activity a) {
        ViewGroup cardCellLayout = (ViewGroup) view.findViewById(R.id.cardCellLayout);
        cardCellLayout.removeAllViews();

        // A null list leaves the card empty because the old rows were already removed above.
        if (displayableTips == null) {
            return;
        }

        // Border flags add up: with three tips the rows get 1, 0, 2; a single tip gets 3 because
        // it is both first and last.
        for (int i = 0; i < displayableTips.size(); i++) {
            final ForecastTipView tipView = new ForecastTipView(a);
            // Border flags: 1 for the first tip, 2 for the last one
            tipView.setTip(
                    displayableTips.get(i),
                    (i == 0 ? 1 : 0) +
                            (
                                    i == displayableTips.size() - 1 ? 2 : 0
                            )
            );
            cardCellLayout.addView(tipView);
            // These lines are inside the loop, so the title is left-aligned and shown only when at
            // least one tip exists.
            title.setGravity(Gravity.START);
            title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the latest list, which is null if nothing was ever pushed.
        outState.putParcelable(CONTENT_TIPS, Parcels.wrap(List.class, tipsSubject.getValue()));
    }

    public void setNoTips() {
        // An empty list clears the rows and makes the title binding in onCreateView see false.
        tipsSubject.onNext(Collections.emptyList());
    }

}
