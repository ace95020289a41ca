/*
 * Shows a single text label holding an error message, optionally given card margins when placed in
 * a frame. newInstance sets the fields and also copies them into the arguments bundle.
 * onCreateView reads that bundle back, so both values survive the framework recreating the
 * fragment through its empty constructor.
 */
package com.eldevan.mountainview.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public class ErrorBunnyFragment extends Fragment {
	protected View view;
	protected String message;
	protected boolean provideFrame;

	private static final String ARG_MESSAGE = "message";
	private static final String ARG_PROVIDE_FRAME = "provideFrame";

	public static ErrorBunnyFragment newInstance(String message, boolean provideFrame) {
		ErrorBunnyFragment frag = new ErrorBunnyFragment();
		frag.message = message;
		frag.provideFrame = provideFrame;
		Bundle args = new Bundle();
		args.putString(ARG_MESSAGE, message);
		args.putBoolean(ARG_PROVIDE_FRAME, provideFrame);
		frag.setArguments(args);
		return frag;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		if (args != null) {
			// The current field values serve as defaults, so a bundle missing a key keeps what
			// newInstance set.
			message = args.getString(ARG_MESSAGE, message);
			provideFrame = args.getBoolean(ARG_PROVIDE_FRAME, provideFrame);
		}
		// Inflating with a null parent drops the root's XML layout params; only the provideFrame
		// branch assigns new ones.
		view = inflater.inflate(R.layout.fragment_error_bunny, null);
		if (provideFrame) {
			// The card_margin dimension comes back in pixels as a float; it is rounded and applied
			// to all four sides of a full-width, content-height frame.
			int cardPadding = Math.round(getResources().getDimension(R.dimen.card_margin));
			FrameLayout.LayoutParams lp =
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(cardPadding, cardPadding, cardPadding, cardPadding);
			view.setLayoutParams(lp);
		}
		((TextView)view.findViewById(R.id.dateIntervalLabel)).setText(message);
		return view;
	}
}
