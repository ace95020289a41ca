/*
 * Generic contract for views that receive one item of type T through prepareWith.
 */
package com.eldevan.mountainview.adapters;

public interface PreparableView<T> {

	void prepareWith(T item);

}
