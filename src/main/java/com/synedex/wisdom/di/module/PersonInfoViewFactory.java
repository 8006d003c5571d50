/*
 * Hands out the view held by a PersonInfoModule: get() goes to provideView, then
 * provideNonNullView, which reads getView() and null-checks it. Because the module assigns its
 * view only in the constructor, every call returns that one reference, and a null view makes each
 * call throw NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoViewFactory implements Factory<PersonInfoContract.View> {
  private final PersonInfoModule module;

  public PersonInfoViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonInfoContract.View get() {
    return provideView(module);
  }

  public static PersonInfoContract.View provideView(PersonInfoModule instance) {
    return provideNonNullView(instance);
  }

  public static PersonInfoViewFactory create(PersonInfoModule instance) {
    return new PersonInfoViewFactory(instance);
  }

  public static PersonInfoContract.View provideNonNullView(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
