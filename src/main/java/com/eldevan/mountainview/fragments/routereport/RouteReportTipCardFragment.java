/*
 * Fills a titled card with the origin-to-destination city names and one view per route report tip.
 * A missing report shows a single unreliability tip instead. Either setter redraws immediately
 * once the view exists; otherwise onCreateView draws whatever was set earlier.
 */
package com.eldevan.mountainview.fragments.routereport;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.models.routereport.RouteReportTip;
import com.eldevan.mountainview.views.RouteReportTipView;

import java.util.ArrayList;
import java.util.List;

public class RouteReportTipCardFragment extends Fragment {

	private CardView view;
    private Route route;
    private List<RouteReportTip> tips;
    private Context ctx;


    public RouteReportTipCardFragment() {
        super();
        setArguments(new Bundle());
    }

    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState){
        // Kept so updateView can build tip views with this activity as their context.
        ctx = getActivity();
		view = (CardView) inflator.inflate(
                R.layout.fragment_card_with_title, null, true);

        // && binds tighter than ||, so the card is drawn when a route is set or a non-empty tip
        // list exists.
        if (route != null || tips != null && tips.size() > 0) {
            updateView();
        }
		return view;
	}


    public void setRoute(Route route) {
        this.route = route;

        if (view != null) {
            updateView();
        }
    }

    public void setReport(RouteReport report) {

        if (report != null) {
            tips = report.getTips();
        } else {
            // A null report becomes a one-item list holding RouteReport.makeUnreliableTip().
            tips = new ArrayList<>(1);
            tips.add(RouteReport.makeUnreliableTip());
        }

        if (view != null) {
            updateView();
        }
    }

    private void updateView() {
        TextView title = (TextView) view.findViewById(R.id.cardTitleLabel);

        if (route != null) {
            title.setText(getString(R.string.generic_a_to_b,
                    route.getOrigin().getCityName(),
                    route.getDestination().getCityName()));
        }

        if (tips != null) {
            LinearLayout tipsContainer = (LinearLayout) view.findViewById(R.id.cardCellLayout);

            // Cleared first so each refresh replaces the tips rather than appending to them.
            tipsContainer.removeAllViews();
            for (RouteReportTip tip : tips) {
                tipsContainer.addView(RouteReportTipView.forTip(ctx, tip));
            }

            tipsContainer.invalidate();
        }
    }
}
