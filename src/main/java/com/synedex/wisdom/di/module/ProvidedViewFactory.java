package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.ContractBase;

/**
 * A creator is used for invoking
 * {@link AuditModule#getView()} when the Object
 * is to be created.
 */
public final class ProvidedViewFactory implements Factory {

  /**
   * Fixed at construction. Each get() calls getView() on this module again.
   */
  private final AuditModule module;

  public ProvidedViewFactory(AuditModule module) {
    this.module = module;
  }

  public static ProvidedViewFactory create(AuditModule module) {
    return new ProvidedViewFactory(module);
  }

  public static ContractBase.BaseView provideView(AuditModule instance) {
        // Whatever getView() returns goes through a.a.e.a with the null-return message and is
        // handed back as a ContractBase.BaseView.
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link AuditModule#getView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static ContractBase.BaseView proxyProvideView(AuditModule instance) {
    return provideView(instance);
  }

  public ContractBase.BaseView get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
