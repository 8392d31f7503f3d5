package com.dratelin.di;

import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injector of the call-student sheet; its view model has an @Inject constructor.
 */
@Module
public abstract class CallChildScreensModule {
  @ContributesAndroidInjector
  abstract CallStudentBottomSheetFragment callStudentBottomSheetFragment();
}
