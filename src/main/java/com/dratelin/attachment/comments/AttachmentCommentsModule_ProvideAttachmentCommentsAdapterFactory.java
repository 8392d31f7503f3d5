/*
 * Builds the adapter like the companion version, but through the static
 * AttachmentCommentsModule.provideAttachmentCommentsAdapter method, so no module instance is held.
 * get() pulls a view model from its provider each time and rejects a null adapter.
 */
package com.dratelin.attachment.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCommentsModule_ProvideAttachmentCommentsAdapterFactory implements Factory<AttachmentCommentsAdapter> {
  private final Provider<AttachmentCommentsViewModel> viewModelProvider;

  public AttachmentCommentsModule_ProvideAttachmentCommentsAdapterFactory(
      Provider<AttachmentCommentsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AttachmentCommentsAdapter get() {
    // The view model is looked up anew on each call; whether it is the same object depends on the
    // provider.
    return provideAttachmentCommentsAdapter(viewModelProvider.get());
  }

  public static AttachmentCommentsModule_ProvideAttachmentCommentsAdapterFactory create(
      Provider<AttachmentCommentsViewModel> viewModelProvider) {
    return new AttachmentCommentsModule_ProvideAttachmentCommentsAdapterFactory(viewModelProvider);
  }

  public static AttachmentCommentsAdapter provideAttachmentCommentsAdapter(
      AttachmentCommentsViewModel viewModel) {
    // A null result fails here with this message.
    return Preconditions.checkNotNull(AttachmentCommentsModule.provideAttachmentCommentsAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
