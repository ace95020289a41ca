/*
 * Shows one forecast tip as an icon, a date label and HTML-formatted text, inflated from
 * view_trip_tip. setTip stores the tip and an order bit mask, then calls updateLayout. That method
 * hides the top or bottom line depending on the mask and fills in the icon and both labels.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.forecast.DisplayableTip;

public class ForecastTipView extends LinearLayout {

    /**
     * FIRST and LAST are bit flags for setTip's order argument and can be combined. For example,
     * FIRST | LAST = 3 hides both lines for a lone tip, and 0 leaves both as they are.
     */
    public static final int FIRST = 1;
    public static final int LAST = 2;

    private DisplayableTip tip;
    private int order;

    public ForecastTipView(Context context) {
        super(context);
        init(context);
    }

    public ForecastTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_trip_tip, this, true);
    }

    public void setTip(DisplayableTip tip, int order) {
        this.tip = tip;
        this.order = order;
        updateLayout();
    }

    private void updateLayout() {
        // Lines are only ever set to INVISIBLE here and never made visible again. A view given a
        // second tip therefore keeps any line an earlier order hid.
        if ((order & FIRST) > 0) {
            findViewById(R.id.topLine).setVisibility(INVISIBLE);
        }
        if ((order & LAST) > 0) {
            findViewById(R.id.bottomLine).setVisibility(INVISIBLE);
        }
        ImageView tipImageView = (ImageView) findViewById(R.id.forecastTipIcon);

        // The tip supplies a drawable resource id, which is resolved through this view's
        // resources.
        tipImageView.setImageDrawable(getResources().getDrawable(tip.getIconResource()));
        ((TextView)findViewById(R.id.dateIntervalLabel)).setText(tip.getDateString());
        ((TextView)findViewById(R.id.tipTextLabel)).setText(Html.fromHtml(tip.getTipText()));
    }
}
