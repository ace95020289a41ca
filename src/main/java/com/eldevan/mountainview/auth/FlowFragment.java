/*
 * Base for screens in a flow that talk to their host through a delegate of type D, taken from the
 * context in onAttach. Subclasses supply the layout id and handleError. The base class inflates
 * the layout and keeps it in view. It wires the optional navBarUp and navBarClose controls. It
 * also shows the keyboard on resume for a field chosen with setInitialInputField and hides it
 * again on detach. handleApiError turns a RetrofitError body into a Snackbar message.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.ApiError;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.utils.TextValidation;

import retrofit.RetrofitError;

public abstract class FlowFragment<D> extends HopperFragment {

    private static String TAG = FlowFragment.class.getSimpleName();

    protected D delegate;

    @LayoutRes
    protected abstract int getLayoutResourceId();

    public abstract void handleError(Exception exception);

    protected View view;

    /**
     * Null means the screen does no keyboard handling. Subclasses set it before onResume for it to
     * take effect.
     */
    private View initialInputField = null;

    public D getDelegate() {
        return delegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            delegate = (D) context;
        } catch (ClassCastException ex) {
            Log.e(TAG, "Attempting to attach to a context which is not a valid delegate.");
            throw ex;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so that handleApiError can anchor the Snackbar on it.
        view = inflater.inflate(getLayoutResourceId(), null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both controls are optional. A layout without either id simply gets no listener for it.
        View navBarUp = view.findViewById(R.id.navBarUp);
        View navBarClose = view.findViewById(R.id.navBarClose);

        if (navBarUp != null) {
            // Goes back one step in the flow. With an empty back stack this does nothing.
            navBarUp.setOnClickListener(v -> getFragmentManager().popBackStack());
        }

        if (navBarClose != null) {
            // Leaves the whole flow, not just this screen.
            navBarClose.setOnClickListener(v -> getActivity().finish());
        }
    }


    protected void setInitialInputField(View view) {
        initialInputField = view;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Open the keyboard with focus on a particular text field when the screen appears
        if (initialInputField != null) {
            initialInputField.requestFocus();

            InputMethodManager manager
                    = (InputMethodManager)
                    getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a soft request, so the system may choose not to show the keyboard.
            manager.showSoftInput(
                    initialInputField,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        //Close the keyboard when leaving the screen
        if (initialInputField != null) {
            initialInputField.clearFocus();

            InputMethodManager manager
                    = (InputMethodManager)
                    getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

            // Uses the field's window token, so the field must still be attached to a window here.
            manager.hideSoftInputFromWindow(initialInputField.getWindowToken(), 0);
        }
    }

    /**
     * Tries to get a human readable error message from a RetrofitError and shows it in a Snackbar.
     */
    protected final void handleApiError(Exception retrofitError) {
        if (retrofitError instanceof RetrofitError) {
            ApiError apiError = null;
            try {
                // getBodyAs throws when the body is missing or can't be converted. That is
                // swallowed, apiError stays null and no message is shown.
                apiError = (ApiError) ((RetrofitError) retrofitError).getBodyAs(ApiError.class);
            } catch (RuntimeException e) {}

            String errorMessage = null;
            if (apiError != null) {
                // The first entry of the errors list wins over the single error string. For
                // example, errors ["A","B"] shows "A".
                if(apiError.getErrors() != null && !apiError.getErrors().isEmpty()) {
                    errorMessage = apiError.getErrors().get(0);
                } else if (TextValidation.hasValue(apiError.getError())) {
                    errorMessage = apiError.getError();
                }
                // Shown only while the fragment is added, not being removed and has a view;
                // otherwise the message is dropped. Exceptions that are not a RetrofitError never
                // reach this point.
                if (errorMessage != null && view != null && view.getContext() != null && isAdded() && !isRemoving()) {
                    Snackbar.make(view, errorMessage, Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }
}
