/*
 * Merges several LiveData sources into one and offers list edits on MutableLiveData that holds a
 * KusResult list. Each combine overload registers every source on a MediatorLiveData. When any
 * source changes, it reads the current values of the other sources and posts the combined result
 * only once all of them are non-null. The list helpers build a new list from the current value and
 * publish it as KusResult.Success. The plusAssign operators do this inside a main-thread Handler
 * post, while the others read the value at once and publish it with postValue.
 */
package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

/**
 * Emits the combined value whenever either source changes, once both sources hold a non-null value.
 */
fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (A, B) -> Result
): LiveData<Result> {
    // Only the other source is checked for null. The value of the source that fired goes to the
    // combiner unchecked, so a nullable A can reach it as null. Example: this emits 1 while other
    // is null, so nothing is posted; other then emits 2, so combiner(1, 2) is posted.
    val data = this
    val mediatorLiveData = MediatorLiveData<Result>()
    // MediatorLiveData observes its sources only while it has an active observer. When observation
    // starts, each source that already holds a value fires, so the starting values are combined
    // without a further change.
    mediatorLiveData.addSource(data) { dataValue ->
        val otherValue = other.value
        if (otherValue != null) {
            // postValue hands the result to the main thread. Several posts made before it runs
            // collapse into the last one.
            mediatorLiveData.postValue(combiner(dataValue, otherValue))
        }
    }
    mediatorLiveData.addSource(other) { otherValue ->
        val dataValue = data.value
        if (dataValue != null) {
            mediatorLiveData.postValue(combiner(dataValue, otherValue))
        }
    }
    return mediatorLiveData
}

/**
 * Uses the same rule with three sources: whichever one fires, the two it does not own must already
 * be non-null.
 */
fun <A, B, C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: (A, B, C) -> Result
): LiveData<Result> {
    val data = this
    val mediatorLiveData = MediatorLiveData<Result>()
    mediatorLiveData.addSource(data) { dataValue ->
        val otherValue = other1.value
        val thirdValue = other2.value
        if (otherValue != null && thirdValue != null) {
            mediatorLiveData.postValue(combiner(dataValue, otherValue, thirdValue))
        }
    }
    mediatorLiveData.addSource(other1) { otherValue ->
        val dataValue = data.value
        val thirdValue = other2.value
        if (dataValue != null && thirdValue != null) {
            mediatorLiveData.postValue(combiner(dataValue, otherValue, thirdValue))
        }
    }
    mediatorLiveData.addSource(other2) { thirdValue ->
        val dataValue = data.value
        val otherValue = other1.value
        if (dataValue != null && otherValue != null) {
            mediatorLiveData.postValue(combiner(dataValue, otherValue, thirdValue))
        }
    }
    return mediatorLiveData
}

/**
 * Four-source version: each callback null-checks the three values it reads and passes its own
 * value through unchecked.
 */
fun <A, B, C, D, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: (A, B, C, D) -> Result
): LiveData<Result> {
    val data = this
    val mediatorLiveData = MediatorLiveData<Result>()
    mediatorLiveData.addSource(data) { dataValue ->
        val otherValue = other1.value
        val thirdValue = other2.value
        val fourthValue = other3.value
        if (otherValue != null && thirdValue != null && fourthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other1) { otherValue ->
        val dataValue = data.value
        val thirdValue = other2.value
        val fourthValue = other3.value
        if (dataValue != null && thirdValue != null && fourthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other2) { thirdValue ->
        val dataValue = data.value
        val otherValue = other1.value
        val fourthValue = other3.value
        if (dataValue != null && otherValue != null && fourthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other3) { fourthValue ->
        val dataValue = data.value
        val otherValue = other1.value
        val thirdValue = other2.value
        if (dataValue != null && otherValue != null && thirdValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue
                )
            )
        }
    }
    return mediatorLiveData
}

/**
 * Five-source version. It follows the same pattern, with four null checks in each callback.
 */
fun <A, B, C, D, E, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: (A, B, C, D, E) -> Result
): LiveData<Result> {
    val data = this
    val mediatorLiveData = MediatorLiveData<Result>()
    mediatorLiveData.addSource(data) { dataValue ->
        val otherValue = other1.value
        val thirdValue = other2.value
        val fourthValue = other3.value
        val fifthValue = other4.value
        if (otherValue != null && thirdValue != null && fourthValue != null && fifthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other1) { otherValue ->
        val dataValue = data.value
        val thirdValue = other2.value
        val fourthValue = other3.value
        val fifthValue = other4.value
        if (dataValue != null && thirdValue != null && fourthValue != null && fifthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other2) { thirdValue ->
        val dataValue = data.value
        val otherValue = other1.value
        val fourthValue = other3.value
        val fifthValue = other4.value
        if (dataValue != null && otherValue != null && fourthValue != null && fifthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other3) { fourthValue ->
        val dataValue = data.value
        val otherValue = other1.value
        val thirdValue = other2.value
        val fifthValue = other4.value
        if (dataValue != null && otherValue != null && thirdValue != null && fifthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            )
        }
    }
    mediatorLiveData.addSource(other4) { fifthValue ->
        val dataValue = data.value
        val otherValue = other1.value
        val thirdValue = other2.value
        val fourthValue = other3.value
        if (dataValue != null && otherValue != null && thirdValue != null && fourthValue != null) {
            mediatorLiveData.postValue(
                combiner(
                    dataValue,
                    otherValue,
                    thirdValue,
                    fourthValue,
                    fifthValue
                )
            )
        }
    }
    return mediatorLiveData
}

operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(item: Any) {
    // The new list is built from the current value on the main thread, after earlier posts have
    // been dispatched.
    Handler(Looper.getMainLooper()).post {
        // If there is no value, or dataOrNull gives null, the list starts empty. The result is
        // then Success holding only the new item. Example: Success([a, b]) += c gives Success([a,
        // b, c]).
        val list = value?.dataOrNull?.toMutableList() ?: mutableListOf()
        list.add(item)
        // Assigning value directly is allowed here because this block runs on the main thread.
        value = KusResult.Success(list)
    }
}

/**
 * Appends every element in order. An empty list still publishes a new Success copy, so observers
 * are notified.
 */
operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(list: List<Any>) {
    Handler(Looper.getMainLooper()).post {
        val newList = value?.dataOrNull?.toMutableList() ?: mutableListOf()
        newList.addAll(list)
        value = KusResult.Success(newList)
    }
}

fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(item: T) {
    // Putting the new item in a set first keeps it at the front and drops equal copies of it or of
    // any other element. Example: current [b, a, c] with addToStart(a) gives [a, b, c]. The
    // current value is read on the calling thread, not when the post is dispatched.
    postValue(KusResult.Success((listOf(item)
        .toMutableSet() + (value?.dataOrNull ?: mutableSetOf())).toList()))
}

fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) {
    // If there is no current list, the list starts as just the conversation. The lookup then finds
    // it at index 0 and replaces it with itself, so the result is a list with one element.
    val list = value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
    // Entries are matched by id only. If several share that id, only the first is replaced.
    val index = list.indexOfFirst { it.id == conversation.id }
    if (index == -1) {
        list.add(conversation)
    } else {
        list[index] = conversation
    }
    // A new Success is posted even when the list was only replaced in place.
    postValue(KusResult.Success(list))
}

fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) {
    // If there is no current list, the list starts holding the conversation, which is then
    // removed, so an empty Success is posted.
    val list = value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
    val index = list.indexOfFirst { it.id == conversation.id }
    // Only the first entry with a matching id is removed. If there is no match, the list is posted
    // unchanged.
    if (index != -1) list.removeAt(index)
    postValue(KusResult.Success(list))
}
