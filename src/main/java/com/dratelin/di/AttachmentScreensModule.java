/*
 * Registers the attachment screens with the injector, so each one gets its own subcomponent when
 * it is injected.
 */
package com.dratelin.di;

import com.dratelin.attachment.AttachmentDetailsActivity;
import com.dratelin.attachment.AttachmentDetailsActivityModule;
import com.dratelin.attachment.comments.AttachmentCommentsBottomSheetFragment;
import com.dratelin.attachment.comments.AttachmentCommentsModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the attachment details activity and its comments sheet.
 */
@Module
public abstract class AttachmentScreensModule {
  /**
   * Bindings in AttachmentDetailsActivityModule are visible only inside this activity's
   * subcomponent, alongside everything from the app graph.
   */
  @ContributesAndroidInjector(modules = AttachmentDetailsActivityModule.class)
  abstract AttachmentDetailsActivity attachmentDetailsActivity();

  /**
   * Same for the comments sheet, with AttachmentCommentsModule.
   */
  @ContributesAndroidInjector(modules = AttachmentCommentsModule.class)
  abstract AttachmentCommentsBottomSheetFragment attachmentCommentsBottomSheetFragment();
}
