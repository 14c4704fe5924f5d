package ru.melritra.common.viewModel.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The view models' live values. The screens observe them with plain functions, added and removed
 * by the screens themselves (on view creation and destruction).
 */
class ObservableLiveData<T> : MutableLiveData<T>() {

    private val observers = HashMap<(T) -> Unit, Observer<T>>()

    /** Adding an observer again replaces its earlier registration, which then gets nothing more. */
    fun addObserver(observer: (T) -> Unit) {
        removeObserver(observer)
        val wrapper = Observer<T> { observer(it) }
        observers[observer] = wrapper
        observeForever(wrapper)
    }

    fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)?.let { removeObserver(it) }
    }

    /**
     * Sets the value from any thread; the observers get it on the main thread, each value in turn
     * when it is set there.
     */
    fun postV(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
