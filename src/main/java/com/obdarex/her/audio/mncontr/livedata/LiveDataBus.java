package com.obdarex.her.audio.mncontr.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Message bus over LiveData: one channel per name ({@link #with}), so the music service and the
 * audio screen can talk ("activity_control", "notification_control") within their lifecycles.
 * Observers get only messages posted after they start observing, unless they ask for the last
 * one too (observe with sticky = true).
 */
public class LiveDataBus {

    /**
     * Channels are never removed from the map, so a channel and its last value last as long as the
     * bus.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class SingletonHolder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The channel of that name, created on first use; the same object for every caller.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // Only the key picks the channel. The type argument is not checked against the type
        // earlier callers used.
        return (BusMutableLiveData<T>) liveData;
    }

    /**
     * One channel. Counts the values set on it, so an observer can skip those set before it came.
     */
    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The count rises before super.setValue, which dispatches at once, so wrappers compare
            // against the new count. postValue ends in setValue on the main thread and is counted
            // too.
            version++;
            super.setValue(value);
        }

        /**
         * Observes messages posted from now on.
         */
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            observe(owner, false, observer);
        }

        /**
         * @param sticky true to also receive the last message posted before this call
         */
        public void observe(@NonNull LifecycleOwner owner, boolean sticky, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer, sticky));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer, false));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Callers pass the original observer. LiveData passes the wrapper itself when the
            // owner is destroyed, and that wrapper is then dropped from the map by value.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> wrap(final Observer<? super T> observer, boolean sticky) {
            // A non-sticky observer keeps the current count. The last value, which LiveData
            // replays on observe, is dropped (version == since), and only later sets pass. Sticky
            // uses -1, which every count exceeds, even 0. E.g. after three sets since is 3, and
            // the fourth set is delivered.
            final int since = sticky ? -1 : version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version > since) {
                        observer.onChanged(value);
                    }
                }
            };
            // Wrapping the same observer again replaces its entry, so removing that observer
            // reaches only the newest wrapper.
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
