/*
 * Supplies AttachmentDetailsViewModelFactory to Dagger through the static
 * AttachmentDetailsActivityModule.provideAttachmentDetailsViewModelFactory, so it holds no module
 * instance, only four providers. get() resolves the application, activity, repository and storage
 * providers in that order on every call and passes them to the static helper. The helper fails on
 * a null result. create builds the same object as the constructor.
 */
package com.dratelin.attachment;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory implements Factory<AttachmentDetailsViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Storage> storageProvider;

  public AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Storage> storageProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AttachmentDetailsViewModelFactory get() {
    // Each call re-reads all four providers; whether the values are shared across calls depends on
    // those providers, not on this class.
    return provideAttachmentDetailsViewModelFactory(applicationProvider.get(), activityProvider.get(), attachmentRepositoryProvider.get(), storageProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Storage> storageProvider) {
    // Takes providers rather than values, so the dependencies are only obtained later, when get()
    // runs.
    return new AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory(applicationProvider, activityProvider, attachmentRepositoryProvider, storageProvider);
  }

  public static AttachmentDetailsViewModelFactory provideAttachmentDetailsViewModelFactory(
      Application application,
      AppCompatActivity activity,
      AttachmentRepository attachmentRepository,
      Storage storage) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideAttachmentDetailsViewModelFactory(application, activity, attachmentRepository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
