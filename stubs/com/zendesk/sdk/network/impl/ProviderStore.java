// Stand-in for the Zendesk SDK v1 (not served by any registry): no help center can be reached.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    ProviderStore() {
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    /** Every request fails at once: there is no Zendesk account to ask. */
    public static class HelpCenterProvider {
        private static final ErrorResponse UNAVAILABLE = new ErrorResponse("Zendesk help center is not available");

        HelpCenterProvider() {
        }

        public void getCategories(ZendeskCallback<List<Category>> callback) {
            callback.onError(UNAVAILABLE);
        }

        public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
            callback.onError(UNAVAILABLE);
        }

        public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
            callback.onError(UNAVAILABLE);
        }

        public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
            callback.onError(UNAVAILABLE);
        }
    }
}
