// Stand-in for MVPArms' IView: the view side of an MVP screen. Every method has a default body
// because the app's views override different subsets of them.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    /** Shows a loading indicator; nothing by default. */
    default void showLoading() {
    }

    /** Hides the loading indicator; nothing by default. */
    default void hideLoading() {
    }

    /** Shows a message to the user, as a Snackbar on the top activity (or a Toast). */
    default void showMessage(@NonNull String message) {
        // This stub gives showMessage a default body, whereas MVPArms's IView leaves it abstract.
        ArmsUtils.snackbarText(message);
    }

    /** Starts an activity from the top activity. */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closes the screen; nothing by default. */
    default void killMyself() {
    }
}
