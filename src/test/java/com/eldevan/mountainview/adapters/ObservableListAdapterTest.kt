/*
 * Checks that a ListView backed by a UniformObservableListAdapter shows a list pushed through a
 * PublishSubject after the adapter is set. The subject emits two items, the main looper is
 * drained, and the view's count must be 2. Each row is a plain TextView that prepareWith fills
 * with the item's text.
 */
package com.eldevan.mountainview.adapters

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.eldevan.mountainview.utils.Option
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.subjects.PublishSubject

/**
 * A list view showing an observable's lists: a list emitted after the view is attached shows its items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObservableListAdapterTest {

    class Row(context: Context) : TextView(context), PreparableView<Any> {
        override fun prepareWith(item: Any) { text = item.toString() }
    }

    @Test
    fun aNewListShowsItsItems() {
        val lists = PublishSubject.create<List<Any>>()
        val factory = ProvidedPreparableViewFactory(ObservableListAdapter.PreparableViewFactoryInterface<Row, Any> { Row(it) })
        val listView = ListView(RuntimeEnvironment.getApplication())
        // No starting list is given, so the two items counted below can come only from the
        // subject's emission.
        listView.adapter = UniformObservableListAdapter(Option.none<List<Any>>(), lists, factory)

        lists.onNext(listOf("Lisbon", "Paris"))
        // Runs all pending main-thread work, so any update the adapter posts is applied before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, listView.count)
    }
}
