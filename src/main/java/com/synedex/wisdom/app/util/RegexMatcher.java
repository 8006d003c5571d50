/*
 * Wraps Pattern.matches, which compiles the regex on every call and requires the whole input to
 * match. A null input gives false.
 */
package com.synedex.wisdom.app.util;

import java.util.regex.Pattern;

/**
 * 正则匹配工具
 */
public final class RegexMatcher {

    private RegexMatcher() {
    }

    /**
     * 整个 input 是否匹配 regex; input 为 null 时不匹配
     */
    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
