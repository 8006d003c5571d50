// Stand-in for MVPArms' IActivity: what the framework's activity callbacks need from a screen.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component and injects the screen (called before initView). */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Whether the activity is registered on the EventBus. */
    boolean useEventBus();

    /** Returns the layout to show (0 when the activity sets its content itself). */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the framework watches the activity's support fragments. */
    boolean useFragment();
}
