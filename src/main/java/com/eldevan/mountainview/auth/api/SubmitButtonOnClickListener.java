/*
 * Forwards each click on its view to the Submittable's submit, so a button triggers whatever
 * submission its owner implements.
 */
package com.eldevan.mountainview.auth.api;

import android.view.View;

public class SubmitButtonOnClickListener implements View.OnClickListener {

    Submittable submittable;

    public SubmitButtonOnClickListener(Submittable submittable) {
        this.submittable = submittable;
    }

    @Override
    public void onClick(View v) {
        submittable.submit();
    }

}
