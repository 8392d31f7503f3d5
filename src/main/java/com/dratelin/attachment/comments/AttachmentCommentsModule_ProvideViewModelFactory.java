/*
 * Produces an AttachmentCommentsViewModel through the static
 * AttachmentCommentsModule.provideViewModel method. It gives that method the fragment and the view
 * model factory, read from two providers on each get(). Unlike the companion variant it needs no
 * module instance, and a null result stops with an error rather than being injected.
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
public final class AttachmentCommentsModule_ProvideViewModelFactory implements Factory<AttachmentCommentsViewModel> {
  // Source of the fragment handed to the module method.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttachmentCommentsViewModelFactory> factoryProvider;

  public AttachmentCommentsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AttachmentCommentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentCommentsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AttachmentCommentsModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AttachmentCommentsViewModelFactory> factoryProvider) {
    // create only wraps the constructor and behaves the same.
    return new AttachmentCommentsModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AttachmentCommentsViewModel provideViewModel(Fragment fragment,
      AttachmentCommentsViewModelFactory factory) {
    // A null view model fails here with this message.
    return Preconditions.checkNotNull(AttachmentCommentsModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
