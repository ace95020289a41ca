/*
 * Adapts Zendesk help-center callbacks to RxJava Observables. Each method starts its request at
 * once through ZendeskConfig's provider and returns a PublishSubject. The callback then feeds that
 * subject one value followed by completion, or an error. Zendesk failures reach subscribers as a
 * ZendeskThrowable carrying the ErrorResponse. getArticles chains two requests: sections first,
 * then articles.
 */
package com.eldevan.mountainview.utils;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ZendeskObservers {

    public static Observable<List<Category>> getCategories(){
        final PublishSubject<List<Category>> sub = PublishSubject.create();
        ZendeskConfig.INSTANCE.provider().helpCenterProvider().getCategories(new ZendeskCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> result) {
                sub.onNext(result);
                // The subject completes right after the single list, so subscribers receive
                // exactly one emission.
                sub.onCompleted();
            }

            @Override
            public void onError(ErrorResponse error) {
                sub.onError(new ZendeskThrowable(error));
            }
        });
        return sub;
    }


    public static Observable<Option<Article>> getArticle(long id) {
        final PublishSubject<Option<Article>> sub = PublishSubject.create();

        ZendeskConfig.INSTANCE.provider().helpCenterProvider().getArticle(id, new ZendeskCallback<Article>() {
            @Override
            public void onSuccess(Article article) {
                // The article is wrapped in Option before it is emitted, and the stream completes
                // after this one value.
                sub.onNext(Option.of(article));
                sub.onCompleted();
            }
            @Override
            public void onError(ErrorResponse errorResponse) {
                sub.onError(new ZendeskThrowable(errorResponse));
            }
        });
        return sub;
    }

    public static Observable<List<Article>> getArticles(long categoryId) {
        final PublishSubject<List<Article>> sub = PublishSubject.create();

        ZendeskConfig.INSTANCE.provider().helpCenterProvider().getSections(categoryId, new ZendeskCallback<List<Section>>() {
            @Override
            public void onSuccess(List<Section> sections) {
                // An empty section list ends the stream with a plain Throwable instead of a
                // ZendeskThrowable, so subscribers get no ErrorResponse in this case.
                if (sections.size() < 1) {
                    sub.onError(new Throwable("Not Enough Sections"));
                } else {
                    // Only the first section's articles are fetched, and sections after it in the
                    // category are not read. Errors from this second request go to the same
                    // subject.
                    ZendeskConfig.INSTANCE.provider().helpCenterProvider().getArticles(sections.get(0).getId(), new ZendeskCallback<List<Article>>() {
                        @Override
                        public void onSuccess(List<Article> articles) {
                            sub.onNext(articles);
                            sub.onCompleted();
                        }

                        @Override
                        public void onError(ErrorResponse errorResponse) {
                            sub.onError(new ZendeskThrowable(errorResponse));
                        }
                    });
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                sub.onError(new ZendeskThrowable(error));
            }
        });
        return sub;
    }

    /**
     * Carries an ErrorResponse through Rx onError. The response is held in a private field, and
     * the Throwable is built without a message.
     */
    private static class ZendeskThrowable extends Throwable {
        private final ErrorResponse errorResponse;

        public ZendeskThrowable(ErrorResponse error) {
            this.errorResponse = error;
        }

    }
}
