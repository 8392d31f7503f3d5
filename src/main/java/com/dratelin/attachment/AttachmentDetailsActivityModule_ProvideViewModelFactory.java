/*
 * Supplies an AttachmentDetailsViewModel to Dagger from an activity and an
 * AttachmentDetailsViewModelFactory, both taken from providers on every get.
 * AttachmentDetailsActivityModule.provideViewModel does the work. The static provideViewModel
 * wraps that call, so a null result throws a NullPointerException with the stated message instead
 * of being returned. create only forwards to the constructor.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDetailsActivityModule_ProvideViewModelFactory implements Factory<AttachmentDetailsViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentDetailsViewModelFactory> factoryProvider;

  public AttachmentDetailsActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentDetailsViewModel get() {
    // The activity is fetched before the factory, in parameter order, and neither is kept between
    // calls.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    return new AttachmentDetailsActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static AttachmentDetailsViewModel provideViewModel(AppCompatActivity activity,
      AttachmentDetailsViewModelFactory factory) {
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
