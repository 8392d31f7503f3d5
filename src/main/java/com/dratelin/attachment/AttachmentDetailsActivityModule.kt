/*
 * Dagger module for the attachment details screen: it exposes the activity as an
 * AppCompatActivity, picks a Storage implementation by API level, reads the screen's arguments
 * from the launching intent into a view model factory, and obtains the view model scoped to that
 * activity.
 */
package com.dratelin.attachment

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AttachmentDetailsActivityModule {

    @Binds
    abstract fun bindActivity(activity: AttachmentDetailsActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideAttachmentDetailsViewModelFactory(
            application: Application,
            activity: AppCompatActivity,
            attachmentRepository: AttachmentRepository,
            storage: Storage
        ): AttachmentDetailsViewModelFactory {
            // The `!!` throws if the activity was started without extras, so the intent must carry
            // the arguments bundle.
            val args = AttachmentDetailsActivityArgs.fromBundle(activity.intent.extras!!)
            return AttachmentDetailsViewModelFactory(application, args, attachmentRepository, storage, args.imageBackground)
        }

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: AttachmentDetailsViewModelFactory
        ): AttachmentDetailsViewModel {
            // Returns the activity's existing instance when there is one, so the factory only runs
            // on first creation.
            return ViewModelProvider(activity, factory).get(AttachmentDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideStorage(activity: AppCompatActivity): Storage {
            // Android 10 (API 29) and newer get StorageImpl; older versions get StorageLegacyImpl.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(activity)
            } else {
                StorageLegacyImpl(activity)
            }
        }
    }
}
