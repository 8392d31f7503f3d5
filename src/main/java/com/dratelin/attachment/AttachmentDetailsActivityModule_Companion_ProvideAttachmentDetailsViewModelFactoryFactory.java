/*
 * Builds an AttachmentDetailsViewModelFactory for Dagger by calling
 * provideAttachmentDetailsViewModelFactory on a stored AttachmentDetailsActivityModule.Companion
 * instance. The constructor only keeps four providers plus the companion, and nothing is resolved
 * until get(). get() pulls the application, activity, repository and storage from their providers
 * and hands them to the static helper. The helper rejects a null result, so the companion method
 * must not return null.
 */
package com.dratelin.attachment;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory implements Factory<AttachmentDetailsViewModelFactory> {
  /**
   * Receiver for the provide call. Unlike the providers it is a plain instance, so it is fixed at
   * construction and shared by every get().
   */
  private final AttachmentDetailsActivityModule.Companion module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Storage> storageProvider;

  public AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory(
      AttachmentDetailsActivityModule.Companion module,
      Provider<Application> applicationProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AttachmentDetailsViewModelFactory get() {
    // Nothing is cached here: each call asks all four providers again and makes a new call to the
    // companion, so two get() calls may yield two different factories.
    return provideAttachmentDetailsViewModelFactory(module, applicationProvider.get(), activityProvider.get(), attachmentRepositoryProvider.get(), storageProvider.get());
  }

  public static AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory create(
      AttachmentDetailsActivityModule.Companion module,
      Provider<Application> applicationProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Storage> storageProvider) {
    return new AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory(module, applicationProvider, activityProvider, attachmentRepositoryProvider, storageProvider);
  }

  public static AttachmentDetailsViewModelFactory provideAttachmentDetailsViewModelFactory(
      AttachmentDetailsActivityModule.Companion instance,
      Application application,
      AppCompatActivity activity,
      AttachmentRepository attachmentRepository,
      Storage storage) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // companion returns null, so null never reaches the consumer.
    return Preconditions.checkNotNull(instance.provideAttachmentDetailsViewModelFactory(application, activity, attachmentRepository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
