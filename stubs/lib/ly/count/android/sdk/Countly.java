// Stand-in for the Countly Android SDK (ly.count.android:sdk, the pre-24.x Countly API that
// CountlyUtil calls). An in-memory event recorder: recorded and timed events are kept and counted
// here and sent nowhere. Like the real SDK it is not initialized until init is called, and every
// CountlyUtil helper returns early until then.
package ly.count.android.sdk;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Countly 统计入口（单例）：事件只记在内存里。 */
public class Countly {

    /** 一条已记录的事件。duration 为计时事件的秒数，普通事件为 0。 */
    public static class Event {
        public final String key;
        public final Map<String, String> segmentation;
        public final int count;
        public final double sum;
        public final double duration;
        public final long timestamp;

        Event(String key, Map<String, String> segmentation, int count, double sum, double duration) {
            this.key = key;
            this.segmentation = segmentation == null ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(segmentation));
            this.count = count;
            this.sum = sum;
            this.duration = duration;
            this.timestamp = System.currentTimeMillis();
        }
    }

    private static final Countly INSTANCE = new Countly();

    private final List<Event> events = new ArrayList<>();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private volatile boolean initialized;

    public static Countly sharedInstance() {
        return INSTANCE;
    }

    /** 初始化后才开始记录。 */
    public synchronized Countly init(Context context) {
        // Only a flag is set here; the real SDK's init also takes the server URL and app key.
        initialized = true;
        return this;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized void recordEvent(String key, Map<String, String> segmentation, int count) {
        checkRecordable(key, count);
        events.add(new Event(key, segmentation, count, 0, 0));
    }

    /** 开始一个计时事件；同名事件已在计时则返回 false。 */
    public synchronized boolean startEvent(String key) {
        checkRecordable(key, 1);
        if (timedEvents.containsKey(key)) {
            return false;
        }
        timedEvents.put(key, SystemClock.elapsedRealtime());
        return true;
    }

    /** 结束计时事件并记录（时长为开始至今的秒数）；没有对应的开始则返回 false。 */
    public synchronized boolean endEvent(String key, Map<String, String> segmentation, int count, double sum) {
        checkRecordable(key, count);
        Long start = timedEvents.remove(key);
        if (start == null) {
            return false;
        }
        double duration = (SystemClock.elapsedRealtime() - start) / 1000.0;
        events.add(new Event(key, segmentation, count, sum, duration));
        return true;
    }

    /** 已记录事件的副本，按记录先后。 */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    /** 某个事件累计的次数。 */
    public synchronized int getEventCount(String key) {
        int total = 0;
        for (Event e : events) {
            if (e.key.equals(key)) {
                total += e.count;
            }
        }
        return total;
    }

    private void checkRecordable(String key, int count) {
        if (!initialized) {
            throw new IllegalStateException("Countly.sharedInstance().init must be called before recording events");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Valid Countly event key is required");
        }
        if (count < 1) {
            throw new IllegalArgumentException("Countly event count should be greater than zero");
        }
    }
}
