/*
 * Relative layout that fills child views with the ids paragraph, title and image from a
 * SlidingPageContent. It sets nothing until init is called, and init looks the children up by id,
 * so it must run after they are inflated.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.Option;

public class SlidingPageView extends RelativeLayout {

    public SlidingPageView(Context context) {
        super(context);
    }

    public SlidingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(SlidingPageContent content) {
        init(content.paragraph(), content.title(), Option.of(content.imageRes()));
    }

    private void init(String paragraph, String title, Option<Integer> image) {
        Option.of((TextView) findViewById(R.id.paragraph)).foreach(it -> it.setText(paragraph));
        Option.of((TextView) findViewById(R.id.title)).foreach(it -> it.setText(title));
        // If the image option is empty, resource id 0 is passed.
        Option.of((ImageView) findViewById(R.id.image)).foreach(it -> it.setImageResource(image.getOrElse(0)));
    }
}
