// Stand-in for MVPArms' IFragment: what the framework's fragment callbacks need from a fragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    /** Builds the fragment's Dagger component and injects the fragment. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Whether the fragment is registered on the EventBus. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Hands data to the fragment; the fragment decides what to do with it. */
    void setData(@Nullable Object data);
}
