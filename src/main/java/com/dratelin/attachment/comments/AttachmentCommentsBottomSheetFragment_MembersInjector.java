/*
 * Sets the injected fields of an AttachmentCommentsBottomSheetFragment from four providers.
 * injectMembers first fills the string members declared by its two base fragment classes through
 * their own injectors, then sets this class's view model and comments adapter fields. It calls
 * get() on each provider every time it runs, and the static inject methods each write a single
 * field and can be used on their own.
 */
package com.dratelin.attachment.comments;

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCommentsBottomSheetFragment_MembersInjector implements MembersInjector<AttachmentCommentsBottomSheetFragment> {
  // Feeds the string member set by the base bottom sheet dialog fragment's injector.
  private final Provider<String> stringProvider;

  // Feeds the string member set by the base binding fragment's injector; it is kept apart from the
  // first provider.
  private final Provider<String> stringProvider2;

  private final Provider<AttachmentCommentsViewModel> viewModelProvider;

  private final Provider<AttachmentCommentsAdapter> commentsAdapterProvider;

  public AttachmentCommentsBottomSheetFragment_MembersInjector(
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<AttachmentCommentsViewModel> viewModelProvider,
      Provider<AttachmentCommentsAdapter> commentsAdapterProvider) {
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
    this.commentsAdapterProvider = commentsAdapterProvider;
  }

  public static MembersInjector<AttachmentCommentsBottomSheetFragment> create(
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<AttachmentCommentsViewModel> viewModelProvider,
      Provider<AttachmentCommentsAdapter> commentsAdapterProvider) {
    return new AttachmentCommentsBottomSheetFragment_MembersInjector(stringProvider, stringProvider2, viewModelProvider, commentsAdapterProvider);
  }

  @Override
  public void injectMembers(AttachmentCommentsBottomSheetFragment instance) {
    // Base class members are set before this class's own fields.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBottomSheetDialogBindingFragment_MembersInjector.injectSetDummy7(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCommentsAdapter(instance, commentsAdapterProvider.get());
  }

  public static void injectViewModel(AttachmentCommentsBottomSheetFragment instance,
      AttachmentCommentsViewModel viewModel) {
    // Assigns the field directly, so the fragment's field must not be private.
    instance.viewModel = viewModel;
  }

  public static void injectCommentsAdapter(AttachmentCommentsBottomSheetFragment instance,
      AttachmentCommentsAdapter commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }
}
