/*
 * Banner that shows fare-restriction messages in one of four states chosen by init. With no
 * restrictions it is hidden. On the first call ever it shows an intro title and message, then
 * records a flag in private SharedPreferences so the intro appears only once. Later calls show an
 * orange prompt with a tappable filter link when the restrictions allow filtering, and a plain
 * grey message otherwise. The child views are looked up in onFinishInflate, so init has to run
 * after the layout is inflated.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

public class FairBearView extends RelativeLayout {
    private static final String fairBearCache = "fairBearCache";
    private static final String seenFairBear = "seenFairBear";

    /**
     * Private preferences file opened in the constructor; it holds only the seen-intro flag.
     */
    private SharedPreferences sp;

    private TextView introTitle;
    private TextView fairBearMessage;
    private TextView filterOut;

    public FairBearView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        sp = context.getSharedPreferences(fairBearCache, Context.MODE_PRIVATE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookups happen here rather than in the constructor because the children exist only
        // once inflation has finished.
        introTitle = (TextView) findViewById(R.id.fairBearTitle);
        fairBearMessage = (TextView) findViewById(R.id.fairBearMessage);
        filterOut = (TextView) findViewById(R.id.fairBearFilterOut);
    }

    public void init(final Option<Restrictions> restrictionsOpt) {
        if (restrictionsOpt.isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // get() is reached only in this branch, where the option is known to be non-empty.
            final boolean canFilter = restrictionsOpt.map(Restrictions::canFilter).get();
            // The intro check comes before canFilter, so the very first display shows the intro
            // even when filtering is possible; the filter prompt can appear only from the second
            // call on.
            if (!sp.getBoolean(seenFairBear, false)) {
                // Each branch sets background, visibility and colours again, because the same view
                // can be re-initialised into a different state.
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_lightest));

                introTitle.setText(R.string.fair_bear_intro_title);
                introTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_dark));
                introTitle.setVisibility(VISIBLE);

                fairBearMessage.setText(R.string.fair_bear_intro_content);
                fairBearMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_mid));
                fairBearMessage.setVisibility(VISIBLE);

                filterOut.setVisibility(GONE);

                // The flag is written as soon as the intro is bound, so the next init call, in
                // this view or any other, skips the intro.
                sp.edit().putBoolean(seenFairBear, true).apply();
            } else if (canFilter) {
                final int white = ContextCompat.getColor(getContext(), R.color.white);
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fair_bear_orange));

                introTitle.setVisibility(GONE);

                fairBearMessage.setText(R.string.fair_bear_cheap_content);
                fairBearMessage.setVisibility(VISIBLE);
                fairBearMessage.setTextColor(white);

                filterOut.setText(R.string.fair_bear_filter);
                filterOut.setVisibility(VISIBLE);
                filterOut.setTextColor(white);
                // Tapping the filter link opens the flights screen through the intent
                // FlightsActivity.fairBearFilter builds.
                Behaviors.onClick(filterOut).subscribe(view -> getContext().startActivity(FlightsActivity.fairBearFilter(getContext())));
            } else {
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_lightest));

                introTitle.setVisibility(GONE);

                fairBearMessage.setText(R.string.fair_bear_default_content);
                fairBearMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_mid));
                fairBearMessage.setVisibility(VISIBLE);

                filterOut.setVisibility(GONE);
            }
        }
    }
}
