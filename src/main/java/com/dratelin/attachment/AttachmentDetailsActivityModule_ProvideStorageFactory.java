/*
 * Supplies a Storage to Dagger by taking an activity from its provider and passing it to
 * AttachmentDetailsActivityModule.provideStorage. The static provideStorage can also be called
 * directly with an activity. If the module returns null, it throws a NullPointerException with the
 * given message.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDetailsActivityModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<AppCompatActivity> activityProvider;

  public AttachmentDetailsActivityModule_ProvideStorageFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Storage get() {
    // Nothing is cached here: each get asks the provider again and calls the module anew.
    return provideStorage(activityProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideStorageFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new AttachmentDetailsActivityModule_ProvideStorageFactory(activityProvider);
  }

  public static Storage provideStorage(AppCompatActivity activity) {
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideStorage(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
