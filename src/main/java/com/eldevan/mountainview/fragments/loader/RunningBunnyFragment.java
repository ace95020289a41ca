/*
 * Fragment showing a full-screen loading indicator that swallows taps and drags, optionally with
 * an HTML description under it and an opaque background. Settings are read first from XML
 * attributes in onInflate, then from the arguments bundle in onCreateView; the current field
 * values serve as the bundle defaults, so a bundle key overrides its attribute and a missing key
 * keeps it. When the activity supplies a LoadIndicator, the fragment hands over its view and the
 * activity's window and posts an IndicatorRefresher, which shows or hides the view by the current
 * load count.
 */
package com.eldevan.mountainview.fragments.loader;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.eldevan.air.search.prediction.NoOpClickListener;
import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.fragments.loader.cache.IndicatorRefresher;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.play.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class RunningBunnyFragment extends Fragment {

    public final Logger logger = LoggerFactoryKt.getLogger("RunningBunnyFragment");

    public View view;

    /**
     * True keeps the layout's own background; false switches the root to an opaque coral_50 color.
     */
    public boolean isSemiTransparent = true;
    @Nullable
    public String loadingDescription = null;

    /**
     * Changes background based on the level of transparency.
     * This fragment may also be consumed with {@link androidx.fragment.app.Fragment#setArguments(Bundle)}
     * passed with a {@link Bundle} containing a key-value pair with a key of "loadingDescription" and a
     * string value containing an optional html text for a TextView to be shown under the bunny.
     */
    public RunningBunnyFragment() {
        // getArguments() is non-null from construction unless a caller replaces the bundle.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_running_bunny, container, false);
        if (getArguments() != null) {
            // With no "loadingDescription" key, the value from onInflate, or null, is kept.
            loadingDescription = getArguments().getString("loadingDescription", loadingDescription);
            isSemiTransparent = getArguments().getBoolean("isSemiTransparent", isSemiTransparent);
        }
        if (!isSemiTransparent) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), com.eldevan.ground.api.R.color.coral_50));
        }
        // With no description, the text view keeps whatever visibility the layout gives it.
        if (loadingDescription != null) {
            TextView loadingDescriptionTV = (TextView) view.findViewById(com.eldevan.remote_ui.R.id.loadingDescription);
            // The description is parsed as HTML, so its markup renders as styled text.
            loadingDescriptionTV.setText(Html.fromHtml(loadingDescription));
            loadingDescriptionTV.setVisibility(View.VISIBLE);
        }

        // Setting a click listener makes the view clickable, and the drag listener returns true,
        // so both kinds of event are consumed instead of reaching views beneath the indicator.
        view.setOnClickListener(new NoOpClickListener(1));
        view.setOnDragListener((v, event) -> {
            // do nothing
            return true;
        });

        // Registers this view as the activity's load indicator.
        Activity activity = getActivity();
        if (activity instanceof LoadIndicator.LoadIndicating) {
            LoadIndicator loadIndicator = ((LoadIndicator.LoadIndicating) activity).getLoadIndicator();
            Window window = activity.getWindow();
            loadIndicator.indicator = view;
            // The window is held weakly so the load indicator does not keep the activity's window
            // alive.
            loadIndicator.windowWeakReference = new WeakReference<>(window);
            if (loadIndicator.indicator != null) {
                // Posting runs the refresh later on the view's message queue, so the current load
                // count decides whether the newly registered view shows.
                loadIndicator.indicator.post(new IndicatorRefresher(loadIndicator));
            }
        }

        return view;
    }

    @Override
    public void onInflate(@NotNull Context context, @NotNull AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Attribute index 0 is read as the description text and index 1 as the transparency flag,
        // which defaults to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.eldevan.mountainview.R.styleable.RunningBunnyFragment);
        CharSequence text = typedArray.getText(0);
        if (text != null) {
            loadingDescription = text.toString();
        }
        isSemiTransparent = typedArray.getBoolean(1, true);
        // recycle must follow the last read, as the TypedArray cannot be used after it.
        typedArray.recycle();
    }
}
