/*
 * Contract for any item that can report a name as a String.
 */
package com.synedex.wisdom.mvp.model.inter;

public interface NamedItem {
    String getName();

}
