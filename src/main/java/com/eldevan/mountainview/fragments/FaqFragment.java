/*
 * Shows either a list of help-center categories or the articles in one category, chosen by
 * fragmentFor from the mode value in the arguments. onCreateView inflates the list, sends row
 * clicks to rowClick and calls requestData. requestData either replays a list saved in the
 * instance state under FAQ_DATA or fetches one through ZendeskObservers. subscribe passes that
 * observable through the activity's load indicator into handleData or handleError. handleData
 * keeps the list in a field, and onSaveInstanceState writes that field back, so a recreated
 * fragment skips the fetch.
 */
package com.eldevan.mountainview.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.FaqActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.HopperViewArticleActivity;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.ParcelUtil;
import com.eldevan.mountainview.utils.ZendeskObservers;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

public abstract class FaqFragment<C> extends HopperFragment {

    /**
     * These are the two values stored under MODE_ARG; fragmentFor treats any other value,
     * including a missing one, as categories mode.
     */
    public static int CATEGORIES = 0;
    public static int ARTICLES = 1;
    public final static String MODE_ARG = "com.eldevan.mountainview.fragments.FaqFragment.MODE_ARG";
    public final static String CATEGORY_ARG = "com.eldevan.mountainview.fragments.FaqFragment.CATEGORY_ARG";
    /**
     * Carries the clicked category's name through to the articles screen, which shows it as the
     * action bar title.
     */
    private static final String TITLE = "com.eldevan.mountainview.fragments.FaqFragment.TITLE";

    private View rootView;

	/**
	 * Both subclasses use this key, and each one only reads back the list it saved in its own
	 * state.
	 */
	private static final String FAQ_DATA = "com.eldevan.mountainview.fragments.FaqFragment.FAQ_DATA";

    public static class CategoriesFaqFragment extends FaqFragment<Category> {


        private List<Category> categories;

        @Override
        void rowClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			// The id here is the adapter's getItemId, i.e. the category id. These are the same
			// keys fragmentFor reads to build an ArticlesFaqFragment for that category.
			final Bundle args = new Bundle(2);
			args.putLong(CATEGORY_ARG, id);
            args.putInt(MODE_ARG, ARTICLES);
            args.putString(TITLE, ((Category) parent.getAdapter().getItem(position)).getName());
            withActivity(a -> a.startActivity(
                new Intent(a, FaqActivity.class)
                    .putExtras(args)
            ));
        }

        @Override
        protected void requestData(final Bundle savedInstanceState) {
            // A list restored from saved state is emitted once through Observable.just and takes
            // priority over a fetch. The unchecked cast holds because only onSaveInstanceState
            // below writes FAQ_DATA, from this.categories.
            subscribe(
                savedInstanceState != null && savedInstanceState.getParcelableArrayList(FAQ_DATA) != null ?
                    Observable.just((List<Category>) ParcelUtil.parcelableListToSerializableList(savedInstanceState.getParcelableArrayList(FAQ_DATA))) :
						ZendeskObservers.getCategories()
            );
        }

        @Override
        protected void handleData(final List<Category> data) {
            this.categories = data;
            // The adapter reads the categories field rather than the data parameter, so later
            // reassignment of the field changes what the list shows.
            listView.setAdapter(new FaqAdapter<Category>() {

                @Override
                public List<Category> getList() {
                    return categories;
                }

                @Override
                public String getDisplayText(final int position) {
                    return categories.get(position).getName();
                }

                @Override
                public long getItemId(final int position) {
                    return categories.get(position).getId();
                }
            });
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            // Nothing is saved before the first handleData, so state saved while loading leads to
            // a fresh fetch on restore.
            if (this.categories != null) {
                outState.putParcelableArrayList(FAQ_DATA, ParcelUtil.serializableListToParcelableList(this.categories));
            }
        }
    }

    public static class ArticlesFaqFragment extends FaqFragment<Article> {

		private List<Article> articles;

        @Override
        public View onCreateView(final LayoutInflater inflater,
                                      final ViewGroup parent,
                                      final Bundle savedInstanceState) {
            // The title is set after super has inflated the list and started loading. It needs the
            // host to be a HopperAppCompatActivity with a support action bar, and it needs
            // arguments, which fragmentFor sets in articles mode.
            final View result = super.onCreateView(inflater, parent, savedInstanceState);

            // Update Title
            ((HopperAppCompatActivity) getActivity())
                .getSupportActionBar()
                .setTitle(getArguments().getString(TITLE));

            return result;
        }

        @Override
        void rowClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // The Article is taken from the adapter item rather than looked up by id, so the
            // viewer gets the full object.
            withActivity(a ->
                startArticleActivity(a, (Article) parent.getAdapter().getItem(position))
            );
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
            if (this.articles != null) {
                outState.putParcelableArrayList(FAQ_DATA, ParcelUtil.serializableListToParcelableList(this.articles));
            }
        }

        @Override
        protected void requestData(final Bundle savedInstanceState) {
            // The fetched list is flattened, filtered to articles labelled Android, and collected
            // back into one list, so handleData receives a single filtered list. A restored list
            // was already filtered when it was saved.
            subscribe(
                savedInstanceState != null && savedInstanceState.getParcelableArrayList(FAQ_DATA) != null ?
					Observable.just((List<Article>) ParcelUtil.parcelableListToSerializableList(savedInstanceState.getParcelableArrayList(FAQ_DATA))) :
						ZendeskObservers.getArticles(getArguments().getLong(CATEGORY_ARG))
								.flatMap(Observable::from)
								.filter(FaqFragment::shouldIncludeArticle)
								.toList()
            );
        }

        @Override
        protected void handleData(final List<Article> data) {
            this.articles = data;
            listView.setAdapter(new FaqAdapter<Article>() {

                @Override
                public long getItemId(final int position) {
                    return articles.get(position).getId();
                }

                @Override
                public List<Article> getList() {
                    return articles;
                }

                @Override
                public String getDisplayText(final int position) {
                    return articles.get(position).getTitle();
                }
            });
        }
    }

    /**
     * getCount and getItem both delegate to getList, so the list must not change between a count
     * and the getView calls that follow it.
     */
    abstract static class FaqAdapter<T> extends BaseAdapter {

        public abstract List<T> getList();

        @Override
        public int getCount() {
            return this.getList().size();
        }

        @Override
        public Object getItem(int position) {
            return this.getList().get(position);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View ret;
            // A recycled row is reused and only its text is replaced; the cast below requires the
            // root of faq_text to be a TextView.
            if (convertView != null){
                ret = convertView;
            } else {
                final int layout = R.layout.faq_text;
                ret = LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false);
            }
            ((TextView) ret).setText(getDisplayText(position));
            return ret;
        }

        public abstract String getDisplayText(final int position);

    }

    protected ListView listView;
	abstract void rowClick(final AdapterView<?> parent, final View view, final int position, final long id);

    /**
     * An empty Option becomes an empty Bundle and therefore categories mode. For example,
     * MODE_ARG=1 with CATEGORY_ARG=42 gives an ArticlesFaqFragment whose arguments hold category
     * 42 and the title. A missing or 0 MODE_ARG gives a CategoriesFaqFragment with no arguments.
     */
    public static FaqFragment fragmentFor(Option<Bundle> args) {

        Bundle b = args.getOrElse((Func0<Bundle>) Bundle::new);

        //A mode of categories indicates that these arguments should display question category
        //data, otherwise we're looking to display the articles for a given category, so return
        //ArticlesFaqFragment.
        if (b.getInt(MODE_ARG, CATEGORIES) == ARTICLES) {
            FaqFragment<Article> frag = new ArticlesFaqFragment();

            //Sends the category arguments to ArticlesFaqFragment.
            Bundle nextArgs = new Bundle(1);
            // getLong returns 0 when no category id was passed, and that 0 is forwarded as is.
            nextArgs.putLong(CATEGORY_ARG, b.getLong(CATEGORY_ARG));
            nextArgs.putString(TITLE, b.getString(TITLE));
            frag.setArguments(nextArgs);
            return frag;
        } else {
            return new CategoriesFaqFragment();
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup root,
            final Bundle savedInstance
    ) {
        // requestData runs last, so listView and its click listener exist before any data can
        // reach handleData.
        this.rootView = inflater.inflate(R.layout.fragment_faq, root, false);
        this.listView = (ListView) this.rootView.findViewById(R.id.listFaq);
        this.listView.setOnItemClickListener(this::rowClick);
        this.requestData(savedInstance);
        return this.rootView;
    }

    /**
     * The host activity must be a MixpanelProvider. The list is hidden and the error layout is
     * appended to the root, which must be a LinearLayout; each error appends one more copy.
     */
    protected void handleError(Throwable error) {

        MixpanelUtils.basicErrorTrack(error, (MixpanelProvider) getActivity());

        listView.setVisibility(View.GONE);
        LinearLayout rootView = ((LinearLayout) this.rootView);
        rootView.addView(LayoutInflater.from(getContext())
            .inflate(R.layout.fragment_sad_bunny, rootView, false));
    }

	/**
	 * The host activity must implement LoadIndicator.LoadIndicating. takeUntil(a.destroyed) stops
	 * delivery once the activity signals destruction, so neither handler runs against views that
	 * are being torn down.
	 */
	protected void subscribe(Observable<List<C>> articles) {
        withActivity(a ->
            ((LoadIndicator.LoadIndicating) a)
             .getLoadIndicator()
             .doIndicateLoading(articles)
             .takeUntil(a.destroyed)
             .subscribe(this::handleData, this::handleError)
        );
    }

    protected abstract void handleData(final List<C> data);
    protected abstract void requestData(final Bundle savedInstanceState);

    private static final String ANDROID_LABEL = "Android";

	/**
	 * The label must match exactly, including case, for an article to be kept.
	 */
	private static Boolean shouldIncludeArticle(final Article a) {
		return a.getLabelNames().contains(ANDROID_LABEL);
	}

    /**
     * Names fixed help-center article ids so callers can open a known article; getArticleIntent
     * reads the id.
     */
    public enum ArticleRef {
        PendingBooking(360001943247L),
        ErrorWhileCheckingOut(115008727108L);

        private long id;

        ArticleRef(final long id) {
            this.id = id;
        }
    }

	public static void startArticleActivity(final Context c, final Article article) {
		c.startActivity(HopperViewArticleActivity.intent(c, article));
	}

    /**
     * An empty Option from getArticle stays empty after the map, so callers can skip launching
     * when the article is not found.
     */
    public static Observable<Option<Intent>> getArticleIntent(
            final Context c,
            final ArticleRef ref
    ) {
        return ZendeskObservers.getArticle(ref.id)
            .map(o -> o.map(a -> HopperViewArticleActivity.intent(c, a)));
    }
}
