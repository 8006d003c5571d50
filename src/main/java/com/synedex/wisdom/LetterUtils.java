/*
 * Gives a name's index letter by delegating entirely to AppManager.getFirstLetter, adding no rule
 * of its own.
 */
package com.synedex.wisdom;

/**
 * The index letter of a name, as the brand list groups its rows.
 */
public class LetterUtils {

    private LetterUtils() {
    }

    /**
     * One upper-case character: the pinyin initial of a leading Chinese character, a leading
     * letter or digit itself, otherwise "#" (also for an empty name).
     */
    public static String getFirstLetter(String name) {
        return AppManager.getFirstLetter(name);
    }
}
