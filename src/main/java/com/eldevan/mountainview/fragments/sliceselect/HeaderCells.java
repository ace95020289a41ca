/*
 * Builds a tip header cell for the slice list. It inflates a bordered tip layout, tints its
 * vertical separator with the list-divider color, and fills the tip text with the alert manager's
 * call-to-action text for the given recommendation, price difference and forecast interval.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.utils.alerts.ContextfulAlertManager;

public class HeaderCells {

    public static View lightbulbTip(ContextfulAlertManager alertManager, ViewGroup viewGroup, int bestRecentMinusPlanned, Recommendation recommendation, ForecastInterval.State interval) {
        // With a null viewGroup, as the fragment passes, this returns the inflated layout itself;
        // with a non-null one, Android attaches the layout and returns that parent instead.
        View view = View.inflate(alertManager.getContext(), R.layout.headercell_bordered_slice_select_tip, viewGroup);
        view.findViewById(R.id.verticalSeparator).getBackground().setColorFilter(alertManager.getContext().getResources().getColor(R.color.listview_divider), PorterDuff.Mode.SRC_ATOP);
        ((TextView) view.findViewById(R.id.tipText)).setText(alertManager.getCtaText(recommendation, bestRecentMinusPlanned, interval));
        return view;

    }
}
