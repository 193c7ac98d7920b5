package com.ixrotec.common.util.contacts;

import java.util.Comparator;

/**
 * 通讯录排序：按索引字母 A–Z，"#" 排在最后；同一字母内按名字拼音排序。
 */
public class LetterComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel a, ContactModel b) {
        boolean aHash = "#".equals(a.getLetter());
        boolean bHash = "#".equals(b.getLetter());
        // "#" goes after every letter, although '#' comes before 'A' in character order.
        if (aHash != bHash) {
            return aHash ? 1 : -1;
        }
        int byLetter = a.getLetter().compareTo(b.getLetter());
        if (byLetter != 0) {
            return byLetter;
        }
        // The sort keys are lowercase, so case never decides the order within a letter.
        return a.getSortKey().compareTo(b.getSortKey());
    }
}
