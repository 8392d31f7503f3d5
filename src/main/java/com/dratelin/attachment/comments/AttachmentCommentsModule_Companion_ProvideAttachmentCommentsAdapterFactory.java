/*
 * Builds an AttachmentCommentsAdapter for injection by passing the view model from its provider to
 * the companion object's provideAttachmentCommentsAdapter method and rejecting a null result. Each
 * get() asks the provider again and makes a new call to the module, so no adapter is cached here.
 */
package com.dratelin.attachment.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCommentsModule_Companion_ProvideAttachmentCommentsAdapterFactory implements Factory<AttachmentCommentsAdapter> {
  // The companion instance whose provider method is invoked.
  private final AttachmentCommentsModule.Companion module;

  private final Provider<AttachmentCommentsViewModel> viewModelProvider;

  public AttachmentCommentsModule_Companion_ProvideAttachmentCommentsAdapterFactory(
      AttachmentCommentsModule.Companion module,
      Provider<AttachmentCommentsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AttachmentCommentsAdapter get() {
    return provideAttachmentCommentsAdapter(module, viewModelProvider.get());
  }

  public static AttachmentCommentsModule_Companion_ProvideAttachmentCommentsAdapterFactory create(
      AttachmentCommentsModule.Companion module,
      Provider<AttachmentCommentsViewModel> viewModelProvider) {
    return new AttachmentCommentsModule_Companion_ProvideAttachmentCommentsAdapterFactory(module, viewModelProvider);
  }

  public static AttachmentCommentsAdapter provideAttachmentCommentsAdapter(
      AttachmentCommentsModule.Companion instance, AttachmentCommentsViewModel viewModel) {
    // A null adapter from the module fails here with this message instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideAttachmentCommentsAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
