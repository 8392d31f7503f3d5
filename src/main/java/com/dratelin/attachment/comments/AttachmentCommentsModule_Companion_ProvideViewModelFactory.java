/*
 * Supplies an AttachmentCommentsViewModel by handing the current Fragment and an
 * AttachmentCommentsViewModelFactory to the companion object's provideViewModel method. Both come
 * from providers at each get(). The static provideViewModel applies the same null check without
 * providers, for callers that already hold the fragment and factory.
 */
package com.dratelin.attachment.comments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCommentsModule_Companion_ProvideViewModelFactory implements Factory<AttachmentCommentsViewModel> {
  private final AttachmentCommentsModule.Companion module;

  // Supplies the fragment passed to the module method.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttachmentCommentsViewModelFactory> factoryProvider;

  public AttachmentCommentsModule_Companion_ProvideViewModelFactory(
      AttachmentCommentsModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttachmentCommentsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentCommentsViewModel get() {
    // Both providers are read on every call, so the fragment and factory are the ones current when
    // the request is made.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AttachmentCommentsModule_Companion_ProvideViewModelFactory create(
      AttachmentCommentsModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttachmentCommentsViewModelFactory> factoryProvider) {
    return new AttachmentCommentsModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AttachmentCommentsViewModel provideViewModel(
      AttachmentCommentsModule.Companion instance, Fragment fragment,
      AttachmentCommentsViewModelFactory factory) {
    // Rejects a null view model with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
