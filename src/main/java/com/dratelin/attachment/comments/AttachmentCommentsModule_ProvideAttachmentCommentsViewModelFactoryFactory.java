/*
 * Supplies an AttachmentCommentsViewModelFactory to Dagger through the static
 * AttachmentCommentsModule.provideAttachmentCommentsViewModelFactory. Unlike the Companion variant
 * in this package, it holds no module instance. Four providers give the application, the fragment
 * and the two repositories on every get. The static provide method builds the same result from
 * values a caller already has. create only forwards to the constructor, and no result is kept
 * between calls.
 */
package com.dratelin.attachment.comments;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCommentsModule_ProvideAttachmentCommentsViewModelFactoryFactory implements Factory<AttachmentCommentsViewModelFactory> {
  // Providers rather than values are stored, so every input is resolved at each get instead of
  // once at construction.
  private final Provider<Application> applicationProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AttachmentCommentsModule_ProvideAttachmentCommentsViewModelFactoryFactory(
      Provider<Application> applicationProvider, Provider<Fragment> fragmentProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.fragmentProvider = fragmentProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AttachmentCommentsViewModelFactory get() {
    // The providers are queried on each call, in parameter order: application, fragment,
    // attachment repository, user repository.
    return provideAttachmentCommentsViewModelFactory(applicationProvider.get(), fragmentProvider.get(), attachmentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AttachmentCommentsModule_ProvideAttachmentCommentsViewModelFactoryFactory create(
      Provider<Application> applicationProvider, Provider<Fragment> fragmentProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // No argument is checked; a null provider fails only when get first calls it.
    return new AttachmentCommentsModule_ProvideAttachmentCommentsViewModelFactoryFactory(applicationProvider, fragmentProvider, attachmentRepositoryProvider, userRepositoryProvider);
  }

  public static AttachmentCommentsViewModelFactory provideAttachmentCommentsViewModelFactory(
      Application application, Fragment fragment, AttachmentRepository attachmentRepository,
      UserRepository userRepository) {
    // A null factory from the module throws NullPointerException here, before any view model is
    // created from it.
    return Preconditions.checkNotNull(AttachmentCommentsModule.provideAttachmentCommentsViewModelFactory(application, fragment, attachmentRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
