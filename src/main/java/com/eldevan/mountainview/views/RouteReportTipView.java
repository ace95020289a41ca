/*
 * Shows one route-report tip as an icon plus HTML-formatted text, inflating the route_tip layout
 * into itself. A tip comes either from XML attributes, in which case the view draws at once, or
 * from setTip, which forTip calls right after the one-argument constructor. updateLayout derives
 * the icon and its tint from the tip's integer type and reads the tip field on every call, so that
 * field must be set before any redraw.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.routereport.RouteReportTip;

public class RouteReportTipView extends RelativeLayout {

    /**
     * Public aliases for the same drawables that iconResourceForTipType picks for types 2, 1 and
     * 4.
     */
    public static final int NONSTOP_ICON_RES = R.drawable.non_stop_sm;
    public static final int UNRELIABLE_ICON_RES = R.drawable.flag_circled;
    public static final int WITH_STOPS_ICON_RES = R.drawable.with_stops_sm;

    private RouteReportTip tip;

    public RouteReportTipView(final Context context) {
        super(context);
        init(context);
    }

    public RouteReportTipView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Styleable index 0 holds the tip text; index 1 holds the tip type, defaulting to 0 when
        // absent.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RouteReportTip, 0, 0);

        try {
            final String tipText = a.getString(0);
            final int tipType = a.getInteger(1, 0);
            this.tip = new RouteReportTip(tipText, tipType);
        } finally {
            // Recycling in finally returns the TypedArray even if building the tip throws.
            a.recycle();
        }

        init(context);
        // Only this XML constructor draws here; the one-argument constructor leaves tip null until
        // setTip runs.
        updateLayout();
    }

    /**
     * Only types 1, 2 and 4 have icons; any other value throws, so setTip with such a tip fails
     * inside updateLayout.
     */
    private static int iconResourceForTipType(final int tipType) {
        switch (tipType) {
            case 1:
                return R.drawable.flag_circled;
            case 2:
                return R.drawable.non_stop_sm;
            case 4:
                return R.drawable.with_stops_sm;
            default:
                throw new IllegalArgumentException("Unknown tip type encountered.");
        }
    }

    public static RouteReportTipView forTip(final Context context, final RouteReportTip tip) {
        final RouteReportTipView v = new RouteReportTipView(context);
        v.setTip(tip);
        return v;
    }

    private void init(Context context) {
        // Attaching to this makes the inflated children searchable by findViewById in
        // updateLayout.
        LayoutInflater.from(context).inflate(R.layout.route_tip, this, true);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Types 2 and 4 get the price color; every other type, including 1, gets the overlay color.
     */
    private int colorForTipType(final int tipType) {
        switch (tipType) {
            case 2:
            case 4:
                return getContext().getResources().getColor(R.color.price_1_color);
            default:
                return getContext().getResources().getColor(R.color.black_overlay_color);
        }
    }

    private void updateLayout() {
        final ImageView iv = (ImageView) findViewById(R.id.tipImageView);
        iv.setImageResource(iconResourceForTipType(tip.getTipType()));
        // SRC_ATOP tints only the icon's opaque pixels and keeps its transparent edges.
        iv.setColorFilter(colorForTipType(tip.getTipType()), PorterDuff.Mode.SRC_ATOP);

        final TextView tv = (TextView) findViewById(R.id.tipTextView);
        // The tip text is parsed as HTML, so markup in it renders rather than showing as tags.
        tv.setText(Html.fromHtml(tip.getTipText()));
    }

    /**
     * Replaces the tip and redraws at once; a null tip fails in updateLayout.
     */
    public void setTip(final RouteReportTip tip) {
        this.tip = tip;
        updateLayout();
    }
}
