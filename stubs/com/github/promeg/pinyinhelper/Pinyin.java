// Stand-in for TinyPinyin's Pinyin: whether a char is a Chinese character and its pinyin (upper case,
// no tone), looked up with pinyin4j.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    /** Whether c is a Chinese character (CJK unified ideographs U+4E00..U+9FA5). */
    public static boolean isChinese(char c) {
        // Every char in this range counts here, and U+3007 does not, unlike TinyPinyin, whose
        // check also requires a pinyin entry for the char and accepts U+3007.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /** The upper-case pinyin of c without tone (its first reading); c itself when it has none. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        String[] readings;
        try {
            synchronized (FORMAT) {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
        if (readings == null || readings.length == 0 || readings[0] == null || readings[0].isEmpty()) {
            return String.valueOf(c);
        }
        return readings[0];
    }
}
