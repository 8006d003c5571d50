/*
 * Supplies PersonInfoContract.Model by pulling a PersonInfoModel from the held Provider and
 * routing it through PersonInfoModule.provideModel, which returns the same object typed as the
 * contract. get() and both static provideModel overloads end in Preconditions.checkNotNull, so a
 * null there throws NullPointerException instead of being injected.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.synedex.wisdom.mvp.model.PersonInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonInfoModelFactory implements Factory<PersonInfoContract.Model> {
  private final PersonInfoModule module;

  private final Provider<PersonInfoModel> provider;

  public PersonInfoModelFactory(PersonInfoModule module, Provider<PersonInfoModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PersonInfoContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static PersonInfoContract.Model provideModel(PersonInfoModule instance,
      PersonInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModelFactory create(PersonInfoModule instance,
      Provider<PersonInfoModel> provider) {
    return new PersonInfoModelFactory(instance, provider);
  }

  /**
   * One provider.get() call per invocation; the instance-taking overload then performs the null
   * check.
   */
  public static PersonInfoContract.Model provideModel(PersonInfoModule instance,
      Provider<PersonInfoModel> provider) {
    return provideModel(instance, provider.get());
  }
}
