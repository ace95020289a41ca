/*
 * Pager adapter that also hands out its page views, one by index or all as a list, so a
 * transformer can scale them directly.
 */
package com.eldevan.mountainview.adapters.pagetransformer;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class TransformablePagerAdapter extends PagerAdapter {
    public abstract View getView(int position);
    public abstract List<View> getAllViews();
}
