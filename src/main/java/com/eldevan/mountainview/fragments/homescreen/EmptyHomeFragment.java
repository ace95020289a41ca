/*
 * Shows an empty-state screen made of a text, an image, an optional title and a get-started button
 * that acts like pressing back in the host activity. The resource ids are set through the
 * factories or setters before the view is built, and they are kept in fields rather than in
 * arguments. onSaveInstanceState writes them out and onCreate reads them back, so they survive
 * recreation from saved state.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.Behaviors;

public class EmptyHomeFragment extends Fragment {

    /**
     * Keys for the saved instance state; the title id is written only when the title is shown.
     */
    public static final String SHOW_TITLE_ID = "com.eldevan.mountainview.fragments.homescreen.EmptyHomeFragment.SHOW_TITLE_ID";
    public static final String TITLE_ID = "com.eldevan.mountainview.fragments.homescreen.EmptyHomeFragment.TITLE_ID";

    private static final String IMAGE_ID = "com.eldevan.mountainview.fragments.homescreen.EmptyHomeFragment.IMAGE_ID";
    private static final String STRING_ID = "com.eldevan.mountainview.fragments.homescreen.EmptyHomeFragment.STRING_ID";

    private int imageId;
    private int stringId;
    private int titleId;
    /**
     * Defaults are no title and a visible get-started button.
     */
    private boolean showTitle = false;
    private boolean showGetStarted = true;

    public static EmptyHomeFragment createEmptyFragment(int string, int image) {
        EmptyHomeFragment fragment = new EmptyHomeFragment();
        fragment.setStringId(string);
        fragment.setImageId(image);
        return fragment;
    }

    /**
     * Same as the two-argument factory, with the title id set and the title switched on.
     */
    public static EmptyHomeFragment createEmptyFragment(int string, int image, int title) {
        EmptyHomeFragment fragment = createEmptyFragment(string, image);
        fragment.setTitle(title);
        fragment.setShowTitle(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, when the fields already hold what the factory set; they are
        // overwritten only on recreation.
        if (savedInstanceState != null) {
            imageId = savedInstanceState.getInt(IMAGE_ID);
            stringId = savedInstanceState.getInt(STRING_ID);
            showTitle = savedInstanceState.getBoolean(SHOW_TITLE_ID);
            // Mirrors onSaveInstanceState, which skips the title id when no title is shown.
            if (showTitle) {
                titleId = savedInstanceState.getInt(TITLE_ID);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_empty_homescreen, container, false);

        TextView txtEmpty = view.findViewById(R.id.empty_text);
        // setText and setImageResource take resource ids, so the fields must hold real ids by the
        // time the view is built.
        txtEmpty.setText(stringId);

        ImageView imageEmpty = view.findViewById(R.id.empty_phone);
        imageEmpty.setImageResource(imageId);

        View title = view.findViewById(R.id.view_title);
        if (showTitle) {
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setText(titleId);
        } else {
            // GONE removes the title area from the layout, unlike the INVISIBLE used for the
            // button, which keeps its space.
            title.setVisibility(View.GONE);
        }

        View getStartedButton = view.findViewById(R.id.get_started);
        if (showGetStarted) {
            getStartedButton.setVisibility(View.VISIBLE);
            Behaviors.onClick(getStartedButton).subscribe(virtualView -> {
                // The button hands control back to the host activity as a back press.
                getActivity().onBackPressed();
            });
        } else {
            getStartedButton.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(IMAGE_ID, this.imageId);
        outState.putInt(STRING_ID, this.stringId);
        outState.putBoolean(SHOW_TITLE_ID, this.showTitle);
        if (showTitle) {
            outState.putInt(TITLE_ID, titleId);
        }
    }

    public void setImageId(int id) {
        imageId = id;
    }

    public void setStringId(int text) {
        stringId = text;
    }

    public void setTitle(int title) {
        titleId = title;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
