/*
 * Declares an inject method that fills a ModuleBiFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.ModuleBiFragment;

public interface FragmentInjectorComponent {
  void inject(ModuleBiFragment fragment);
}
