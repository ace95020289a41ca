/*
 * Shows the departure and return date fields and reports presses on them to the host activity
 * through OnDateSelectorStateListener. onAttach requires that listener and onDetach clears it. The
 * host pushes state back through setDeparture, setReturn and setDepartureActive. Each of these
 * looks up the two views again on every call, so they only work while the fragment's view exists.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.Day;

public class DateSelectorStateFragment extends Fragment {
    /**
     * Set in onAttach and nulled in onDetach; the touch handlers dereference it without a check.
     */
    private OnDateSelectorStateListener listener;

    public interface OnDateSelectorStateListener {
        public void onSelectDepart();
        public void onSelectReturn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_date_selector_state, container, false);

        View departureDate = fragmentView.findViewById(R.id.fragmentDateDepartureState);
        departureDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires on finger down and consumes that event; any other action returns false and
                // is left to the view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.onSelectDepart();
                    return true;
                }
                return false;
            }
        });
        View returnDate = fragmentView.findViewById(R.id.fragmentDateReturnState);
        returnDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.onSelectReturn();
                    return true;
                }
                return false;
            }
        });

        return fragmentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
           // A host that does not implement the interface fails here with a message naming the
           // activity, instead of failing later at the first touch.
           listener= (OnDateSelectorStateListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +" must implement OnDateSelectorStateListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * A null day restores the depart placeholder text; the view is cast to TextView, so the layout
     * must use one for this id.
     */
    public void setDeparture(Day day){
        TextView departureTextView = (TextView) getView().findViewById(R.id.fragmentDateDepartureState);
        if(day != null) {
            departureTextView.setText(day.getName());
        }
        else{
            departureTextView.setText(getString(R.string.label_calendar_depart));
        }
    }
    /**
     * Same as setDeparture but for the return field, with its own placeholder string.
     */
    public void setReturn(Day day){
        TextView returnTextView = (TextView) getView().findViewById(R.id.fragmentDateReturnState);
        if(day != null){
            returnTextView.setText(day.getName());
        }
        else{
            returnTextView.setText(getString(R.string.label_calendar_return));
        }
    }
    /**
     * Exactly one field gets active_bordered: true highlights departure, false highlights return.
     */
    public void setDepartureActive(boolean active){
        TextView returnTextView = (TextView) getView().findViewById(R.id.fragmentDateReturnState);
        TextView departureTextView = (TextView) getView().findViewById(R.id.fragmentDateDepartureState);
        departureTextView.setBackgroundResource(active ? R.drawable.active_bordered : R.drawable.bordered);
        returnTextView.setBackgroundResource(active ? R.drawable.bordered : R.drawable.active_bordered);
    }
}
