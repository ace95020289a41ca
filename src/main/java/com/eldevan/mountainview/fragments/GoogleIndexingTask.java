package com.eldevan.mountainview.fragments;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.eldevan.mountainview.utils.DeepLinkable;

import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Starts and ends an App Indexing view action. onNext(true) runs it and onNext(false) closes it.
 * Both are handled on one thread shared by all instances, so run and close never overlap and keep
 * the order they were sent in.
 */
public class GoogleIndexingTask {

    private Action      viewAction;
    private GoogleApiClient    googleApiClient;
    private final Object lock = new Object();

    private static final Scheduler INDEX_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    // "publish" the index status, handled on a single-thread executor
    private final PublishSubject<Boolean> indexSubject = PublishSubject.create();

    public void onNext(Boolean b){
        indexSubject.onNext(b);
    }

    private DeepLinkable deepLinkableFragment;
    private String description;
    private String title;

    public GoogleIndexingTask(DeepLinkable fragment, String title, String description) {

        indexSubject
                .observeOn(INDEX_SCHEDULER)
                .subscribe((Boolean b) -> {
                    if (b) {
                        run();
                    } else {
                        close();
                    }
                });

        this.deepLinkableFragment = fragment;
        this.description = description;
        this.title = title;
    }

    private void run(){
        Context context = deepLinkableFragment.getContext();
        // Without a context or title no client is created. A later close then finds
        // googleApiClient null and does nothing.
        if (context == null || this.title == null) {
            return;
        }
        googleApiClient = new GoogleApiClient.Builder(context).addApi(AppIndex.API).build();
        if (googleApiClient.getContext() != null) {

            // Connect your client
            googleApiClient.connect();
            Log.d("Deep Link Title", title);
            Log.d("Deep Link Description", description);
            viewAction = getAction();

            // Call the App Indexing API view method
            AppIndex.AppIndexApi.start(googleApiClient, viewAction);
        }
    }

    public Action getAction() {

        // Describes the content being viewed.

        Thing object = new Thing.Builder()
                .setName(title)
                .setDescription(description)
                .setUrl(deepLinkableFragment.getRouter().googleAppUri())
                .build();

        // Create a view action.
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    /**
     * Setting the client to null makes a repeated close a no-op until run connects again.
     */
    private void close(){
        try{
            if (googleApiClient != null) {
                AppIndex.AppIndexApi.end(googleApiClient, viewAction);
                googleApiClient.disconnect();
                googleApiClient = null;
            }
        } catch (NullPointerException e){
            // ignored
        }
    }

}
