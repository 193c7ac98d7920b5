package com.ixrotec.common.util.contacts;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 手机通讯录中的一个联系人：名字、号码，以及按名字拼音首字母得出的索引字母（非字母为 "#"）。
 */
public class ContactModel {

    /**
     * Created once and shared. It is guarded by the class lock, since toLatin is static
     * synchronized.
     */
    private static Transliterator sToLatin;

    private final String name;
    private final String phone;
    private final String letter;
    private final String sortKey;

    public ContactModel(String name, String phone) {
        // A null name becomes "", whose letter is "#".
        this.name = name == null ? "" : name;
        this.phone = phone;
        this.sortKey = toLatin(this.name);
        // Uses the first character of the Latin form, so "张" → "zhang" → "Z".
        char first = sortKey.isEmpty() ? '#' : Character.toUpperCase(sortKey.charAt(0));
        this.letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /** 索引字母 A–Z，名字不以字母或汉字开头时为 "#"。 */
    public String getLetter() {
        return letter;
    }

    /** 名字的拉丁拼写（汉字转拼音），用于同一字母内排序。 */
    String getSortKey() {
        return sortKey;
    }

    private static synchronized String toLatin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Below Android 10 there is no transliteration, so a name starting with a Han character
        // gets "#".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // android.icu.text.Transliterator exists from Android 10 on.
            return text.trim().toLowerCase(Locale.ROOT);
        }
        try {
            if (sToLatin == null) {
                // ICU transform: Han to pinyin with tone marks, then Latin-ASCII reduces it to
                // plain letters.
                sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return sToLatin.transliterate(text).trim().toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return text.trim().toLowerCase(Locale.ROOT);
        }
    }
}
