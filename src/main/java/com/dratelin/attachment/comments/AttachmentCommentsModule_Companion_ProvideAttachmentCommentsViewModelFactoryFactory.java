/*
 * Supplies an AttachmentCommentsViewModelFactory to Dagger by calling
 * provideAttachmentCommentsViewModelFactory on the AttachmentCommentsModule.Companion instance it
 * was given. The application, the fragment and both repositories come from providers. create and
 * the constructor are interchangeable. The static provide method accepts ready values from callers
 * that already hold them. Nothing is cached here, so each get builds the factory from whatever the
 * providers return at that moment.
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
public final class AttachmentCommentsModule_Companion_ProvideAttachmentCommentsViewModelFactoryFactory implements Factory<AttachmentCommentsViewModelFactory> {
  // Fixed at construction and not wrapped in a provider, so every get calls the module method on
  // this same instance.
  private final AttachmentCommentsModule.Companion module;

  private final Provider<Application> applicationProvider;

  // Read again on each get, so the factory is built with whichever fragment the provider returns
  // at that time.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AttachmentCommentsModule_Companion_ProvideAttachmentCommentsViewModelFactoryFactory(
      AttachmentCommentsModule.Companion module, Provider<Application> applicationProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fragmentProvider = fragmentProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AttachmentCommentsViewModelFactory get() {
    // All four providers are queried on each get(), in parameter order: application, fragment,
    // attachment repository, user repository.
    return provideAttachmentCommentsViewModelFactory(module, applicationProvider.get(), fragmentProvider.get(), attachmentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AttachmentCommentsModule_Companion_ProvideAttachmentCommentsViewModelFactoryFactory create(
      AttachmentCommentsModule.Companion module, Provider<Application> applicationProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to the constructor; no argument is checked here.
    return new AttachmentCommentsModule_Companion_ProvideAttachmentCommentsViewModelFactoryFactory(module, applicationProvider, fragmentProvider, attachmentRepositoryProvider, userRepositoryProvider);
  }

  public static AttachmentCommentsViewModelFactory provideAttachmentCommentsViewModelFactory(
      AttachmentCommentsModule.Companion instance, Application application, Fragment fragment,
      AttachmentRepository attachmentRepository, UserRepository userRepository) {
    // A null result from the module method fails here with NullPointerException rather than
    // reaching the view model provider.
    return Preconditions.checkNotNull(instance.provideAttachmentCommentsViewModelFactory(application, fragment, attachmentRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
