// Stand-in for AndroidX's MutableLiveData (not served here), under the names its callers use:
// d = observeForever, e = removeObserver, g = setValue, getValue. Observers run on the setting thread.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class MutableLiveData<T> {
    private final CopyOnWriteArrayList<F_2> observers = new CopyOnWriteArrayList<>();
    private volatile T value;
    private volatile boolean set;

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        this.value = value;
        this.set = true;
    }

    public T getValue() {
        return value;
    }

    public void d(F_2 observer) {
        observers.add(observer);
        if (set) observer.a(value);
    }

    public void e(F_2 observer) {
        observers.remove(observer);
    }

    public void g(T value) {
        this.value = value;
        this.set = true;
        for (F_2 observer : observers) observer.a(value);
    }
}
