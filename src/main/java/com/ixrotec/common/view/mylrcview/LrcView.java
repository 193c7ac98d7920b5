package com.ixrotec.common.view.mylrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scrolling lyrics. loadLrc takes LRC text ("[mm:ss.xx]line", several stamps per line allowed,
 * tag lines such as [ar:…] skipped; text without stamps is shown as it is), updateTime moves the
 * highlight to the line being sung and keeps it in the middle. Shows "歌词加载中…" while loading and
 * "暂无歌词" without lyrics.
 */
public class LrcView extends View {
    /**
     * Minutes take 1–3 digits and seconds 1–2. An optional fraction of 1–3 digits follows "." or
     * ":", e.g. [01:02.5] or [1:02:500].
     */
    private static final Pattern STAMP = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private static final String LABEL_LOADING = "歌词加载中…";
    private static final String LABEL_EMPTY = "暂无歌词";

    private final List<Line> lines = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float dividerHeight;
    private int currentLine;
    private boolean loading;
    /** Vertical shift of the text, animated when the current line changes. */
    private float offset;
    private ValueAnimator animator;
    private int layoutWidth;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(Color.parseColor("#99FFFFFF"));
        currentPaint.setTextSize(textSize);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setFakeBoldText(true);
        dividerHeight = 12 * getResources().getDisplayMetrics().density;
    }

    /**
     * While true, only the loading label is shown; loadLrc ends it.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /**
     * Replaces the lyrics and jumps to the line at time (milliseconds).
     */
    public void loadLrc(String lrcText, long time) {
        loading = false;
        lines.clear();
        lines.addAll(parse(lrcText));
        // Zero forces ensureLayouts to build layouts for the new lines on its next run.
        layoutWidth = 0;
        currentLine = 0;
        offset = 0;
        updateTime(time, false);
        invalidate();
    }

    /**
     * Highlights the line sung at time (milliseconds); smooth slides the text there.
     */
    public void updateTime(long time, boolean smooth) {
        if (lines.isEmpty()) {
            return;
        }
        int line = lineAt(time);
        // The same line keeps its offset and any running animation.
        if (line == currentLine) {
            return;
        }
        currentLine = line;
        // Heights come from the layouts. Before the view has a width they count as 0, and
        // ensureLayouts sets the offset again later.
        ensureLayouts();
        float target = offsetOf(line);
        if (animator != null) {
            animator.cancel();
        }
        // A detached view cannot run the animation, so it jumps straight to the target.
        if (smooth && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(offset, target);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                offset = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            offset = target;
            invalidate();
        }
    }

    /**
     * Relies on lines sorted by time. Returns the last line stamped at or before time, and 0
     * before the first stamp.
     */
    private int lineAt(long time) {
        int found = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    static List<Line> parse(String text) {
        List<Line> result = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        List<String> plain = new ArrayList<>();
        for (String raw : text.split("\\r?\\n")) {
            String row = raw.trim();
            if (row.isEmpty()) {
                continue;
            }
            Matcher m = STAMP.matcher(row);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only stamps at the start of the row, back to back, count; a stamp after the words
            // stays text. "[00:01][00:05]hi" gives two lines of "hi".
            while (m.find() && m.start() == end) {
                long min = Long.parseLong(m.group(1));
                long sec = Long.parseLong(m.group(2));
                long ms = 0;
                if (m.group(3) != null) {
                    String f = m.group(3);
                    // The fraction is scaled to milliseconds: "5" gives 500, "50" gives 500, "500"
                    // gives 500 and "05" gives 50.
                    ms = Long.parseLong(f) * (f.length() == 1 ? 100 : f.length() == 2 ? 10 : 1);
                }
                // [01:02.50] is 60,000 + 2,000 + 500 = 62,500 ms.
                times.add(min * 60_000 + sec * 1000 + ms);
                end = m.end();
            }
            if (times.isEmpty()) {
                // Tag rows like [ar:name] are dropped. Other unstamped rows are kept for the
                // plain-text fallback.
                if (!row.matches("^\\[[a-zA-Z]+:.*]$")) {
                    plain.add(row);
                }
                continue;
            }
            String words = row.substring(end).trim();
            for (long t : times) {
                result.add(new Line(t, words));
            }
        }
        // Plain rows are used only when no row had a stamp. All get time 0, so the highlight stays
        // on the first.
        if (result.isEmpty()) {
            for (String row : plain) {
                result.add(new Line(0, row));
            }
        }
        // Collections.sort is stable, so lines with equal times keep their order in the text.
        Collections.sort(result, (a, b) -> Long.compare(a.time, b.time));
        return result;
    }

    private void ensureLayouts() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Without a width nothing can be laid out; the same width keeps the built layouts.
        if (width <= 0 || width == layoutWidth) {
            return;
        }
        layoutWidth = width;
        for (Line line : lines) {
            line.layout = StaticLayout.Builder.obtain(line.text, 0, line.text.length(), normalPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            // A second layout in the bold paint, since bold text may wrap onto more rows.
            line.currentLayout = StaticLayout.Builder.obtain(line.text, 0, line.text.length(), currentPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        }
        // Heights changed, so the offset must follow to keep the current line centred.
        offset = offsetOf(currentLine);
    }

    /**
     * Distance from the first line's top to the middle of line index.
     */
    private float offsetOf(int index) {
        float y = 0;
        for (int i = 0; i < index && i < lines.size(); i++) {
            y += height(lines.get(i)) + dividerHeight;
        }
        // An index past the last line gives only the summed heights.
        if (index < lines.size()) {
            y += height(lines.get(index)) / 2f;
        }
        return y;
    }

    private static float height(Line line) {
        // Lines not yet laid out count as 0 high.
        return line.layout == null ? 0 : line.layout.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces a rebuild even if the inner width is unchanged.
        layoutWidth = 0;
        ensureLayouts();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        if (loading || lines.isEmpty()) {
            String label = loading ? LABEL_LOADING : LABEL_EMPTY;
            float x = (getWidth() - normalPaint.measureText(label)) / 2f;
            // Subtracting half of descent+ascent (ascent is negative) centres the glyphs
            // vertically on centerY.
            canvas.drawText(label, x, centerY - (normalPaint.descent() + normalPaint.ascent()) / 2f, normalPaint);
            return;
        }
        ensureLayouts();
        // Top of the first line, placed so the middle of the current line sits at centerY.
        float y = centerY - offset;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            StaticLayout layout = i == currentLine ? line.currentLayout : line.layout;
            if (layout == null) {
                continue;
            }
            // Only lines overlapping the view are drawn, but y advances for every line.
            if (y + layout.getHeight() >= 0 && y <= getHeight()) {
                canvas.save();
                canvas.translate(getPaddingLeft(), y);
                layout.draw(canvas);
                canvas.restore();
            }
            y += layout.getHeight() + dividerHeight;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from invalidating the view after it is detached.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    static final class Line {
        final long time;
        final String text;
        StaticLayout layout;
        StaticLayout currentLayout;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
