/*
 * Process-wide static registry that maps font names, such as the constants below, to loaded
 * Typeface objects.
 */
package com.ixrotec.common.util;

import android.graphics.Typeface;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/*
 * 字体相关的工具类
 */
public class FontUtils {
    public static final String FONT_HELVETICANEUE = "HelveticaNeue";
    public static final String FONT_SOURCEHANSANSCN = "SourceHanSansCN-VF";
    public static final String FONT_REGULAR_SCRIPT = "fontRegularScript";
    public static final String FONT_ALIBABA_SANS_BOLD = "AlibabaSansBold"; //阿里巴巴加粗体

    /**
     * A repeated name replaces the earlier Typeface.
     */
    public static void addFont(Pair<String, Typeface> mapItem) {
        fontMap.put(mapItem.first, mapItem.second);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static Typeface getFont(String key) {
        return fontMap.get(key);
    }

    /**
     * Initialised at class load, before any addFont or getFont call can run.
     */
    private static Map<String, Typeface> fontMap = new HashMap<>();



}
