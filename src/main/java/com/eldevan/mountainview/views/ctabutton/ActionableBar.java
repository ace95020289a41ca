/*
 * Shows a bar with two text views, an information line and a call-to-action, inflated from a
 * layout into this RelativeLayout. Every constructor leads into init(attrs, defStyle), which
 * inflates the layout, finds both text views and reads text and color from XML only when
 * attributes are given. The setters push later values into those views. The click override checks
 * the shared waiting flag at click time, so setWaiting mutes clicks without registering a new
 * listener.
 */
package com.eldevan.mountainview.views.ctabutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eldevan.mountainview.R;

public class ActionableBar extends RelativeLayout {

    private String informationText;
    private String ctaText;

    private TextView informationTextView;
    private TextView ctaTextView;
    private int textColor;
    private boolean isWaiting;

    public ActionableBar(Context context) {
        super(context);
        init();
    }

    public ActionableBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActionableBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init() {
        init(null);
    }

    private void init(@Nullable AttributeSet attrs, int defStyle) {
        // Adds the inflated children to this view, which is why both findViewById lookups below
        // must come after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.view_actionable_bar, this);

        informationTextView = (TextView) findViewById(R.id.informationText);
        ctaTextView = (TextView) findViewById(R.id.ctaText);

        if (attrs != null) {
            processXmlAttributes(attrs, defStyle);
        }
    }

    private void init(@Nullable AttributeSet attrs) {
        init(attrs, 0);
    }

    private void processXmlAttributes(AttributeSet attrs, int defStyle) {
        // Attributes are read by position in the ActionableBar styleable array: index 1 is the
        // information text, 0 the CTA text and 2 the color, which falls back to black.
        TypedArray styledAttributes =
                getContext().getTheme().obtainStyledAttributes(
                        attrs, R.styleable.ActionableBar, defStyle, 0);

        // The finally block recycles the TypedArray even if a read throws, and the views are
        // filled only after it is released.
        try {
            informationText = styledAttributes.getString(1);
            ctaText = styledAttributes.getString(0);
            textColor = styledAttributes.getColor(2, Color.BLACK);
        } finally {
            styledAttributes.recycle();
        }

        informationTextView.setText(informationText);
        informationTextView.setTextColor(textColor);
        ctaTextView.setText(ctaText);
        ctaTextView.setTextColor(textColor);
    }

    public void setInformationText(String informationText) {
        this.informationText = informationText;
        if (informationTextView != null)
            informationTextView.setText(informationText);
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
        if (ctaTextView != null)
            ctaTextView.setText(ctaText);
    }

    /**
     * Applies the color to both labels but leaves the textColor field unchanged; one null check
     * covers both because init assigns them together.
     */
    public void setTextColor(int textColor) {
        if (informationTextView != null) {
            informationTextView.setTextColor(textColor);
            ctaTextView.setTextColor(textColor);
        }
    }

    /**
     * While true, the wrapper built in setOnClickListener drops clicks instead of forwarding them.
     */
    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        // The wrapper reads isWaiting on each click rather than at registration, so a later
        // setWaiting call takes effect at once.
        OnClickListener newListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isWaiting) {
                    listener.onClick(v);
                }
            }
        };

        super.setOnClickListener(newListener);
    }
}
