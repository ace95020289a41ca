/*
 * Binds a list of fare restrictions to RecyclerView rows. onCreateViewHolder inflates the
 * restriction row layout and looks up its title, body, link and icon views once, and
 * onBindViewHolder fills them from the restriction at that position. The body style depends on the
 * warning level, the link opens the restriction's url in a framed web view through the browser
 * navigator, and every row after the first gets a vertical margin. The list is kept as given, and
 * its size is the item count.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.api.solutions.restrictions.RestrictionWarningLevel;
import com.eldevan.air.api.solutions.restrictions.RestrictionWithInfo;
import com.eldevan.browser.BrowserNavigator;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.viewmodels.FareClassItem;

import java.util.List;

public final class RestrictionAdapter extends RecyclerView.Adapter {
    public final BrowserNavigator browserNavigator;
    public final List<RestrictionWithInfo> restrictionsWithInfo;
    public final FareClassItem.FareClassTripDetailsItem tripDetailsItem;

    /**
     * Holds the child views found once at creation, so binding does not search the row again each
     * time.
     */
    public final class RestrictionViewHolder extends RecyclerView.ViewHolder {
        public final TextView body;
        public final View link;
        public final ImageView listIcon;
        public final TextView title;

        public RestrictionViewHolder(View view) {
            super(view);
            // The title id comes from a different R class than the other three views.
            this.title = (TextView) view.findViewById(com.appsflyer.R.id.title);
            this.body = (TextView) view.findViewById(R.id.body);
            this.link = view.findViewById(R.id.link);
            this.listIcon = (ImageView) view.findViewById(R.id.listIcon);
        }
    }

    public RestrictionAdapter(List<RestrictionWithInfo> list, FareClassItem.FareClassTripDetailsItem fareClassTripDetailsItem, BrowserNavigator browserNavigator) {
        this.restrictionsWithInfo = list;
        this.tripDetailsItem = fareClassTripDetailsItem;
        this.browserNavigator = browserNavigator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_restriction_item, viewGroup, false);
        return new RestrictionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder creates only RestrictionViewHolder instances.
        RestrictionViewHolder restrictionViewHolder = (RestrictionViewHolder) viewHolder;
        RestrictionWithInfo restrictionWithInfo = this.restrictionsWithInfo.get(i);
        boolean isFirst = i == 0;
        restrictionViewHolder.title.setText(restrictionWithInfo.getTitle());
        restrictionViewHolder.body.setText(restrictionWithInfo.getBody());
        // A Warn level gets the TripDetailsAlert style and any other level gets SecondaryBodyCopy.
        // Note that TextView.setTextAppearance(int) needs API 23.
        restrictionViewHolder.body.setTextAppearance((restrictionWithInfo.getRestrictionWarningLevel() instanceof RestrictionWarningLevel.Warn ? Integer.valueOf(R.style.TripDetailsAlert) : Integer.valueOf(com.eldevan.remote_ui.R.style.SecondaryBodyCopy)).intValue());
        // A row without a url leaves no space for the link.
        restrictionViewHolder.link.setVisibility(restrictionWithInfo.getUrl() == null ? View.GONE : View.VISIBLE);
        // The click listener is set only when a url exists. A reused holder whose earlier row had
        // a url keeps that listener, but the link view is GONE for a row without one.
        Option.of(restrictionWithInfo.getUrl()).foreach(url -> restrictionViewHolder.link.setOnClickListener(view -> browserNavigator.openLinkInFramedWebView(url)));
        // The restriction's symbol picks the icon through a static helper on TripDetailsView.
        TripDetailsView.setUpRestrictionSymbolIcon(restrictionWithInfo.getSymbol(), restrictionViewHolder.listIcon);
        // Every row but the first gets a top margin.
        final int dimension = !isFirst ? (int) restrictionViewHolder.itemView.getResources().getDimension(R.dimen.activity_vertical_margin) : 0;
        BR.as(restrictionViewHolder.itemView.getLayoutParams(), ViewGroup.MarginLayoutParams.class)
                .foreach(new RestrictionRowTopMarginAction(restrictionViewHolder, dimension));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count is its size at the time of the call.
        return this.restrictionsWithInfo.size();
    }
}
