/*
 * Each execute call starts a new AsyncTask whose doInBackground calls this object's run, with no
 * result returned.
 */
package com.eldevan.mountainview.utils;

import android.os.AsyncTask;

public abstract class VoidAsyncTaskRunner implements Runnable {

    public void execute() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                run();
                return null;
            }
        }.execute();
    }

}
