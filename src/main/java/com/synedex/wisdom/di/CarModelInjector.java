/*
 * Declares two inject overloads, one for CarModelActivity and one for CarModelFragment.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.CarModelActivity;
import com.synedex.wisdom.mvp.ui.fragment.CarModelFragment;

public interface CarModelInjector {
    void inject(CarModelActivity activity);
    void inject(CarModelFragment fragment);
}
