/*
 * Contract for a browser screen that can open a file chooser and load URLs.
 */
package com.synedex.wisdom.mvp.ui.fragment;

public interface BrowserView {

    void openFileChooser();

    void loadUrl(String url);

}
