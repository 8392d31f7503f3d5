/*
 * Wires the attachment comments bottom sheet for Dagger. The concrete fragment is bound as a plain
 * Fragment, so the providers can take it without knowing its type. The factory is built from that
 * fragment's arguments and the two repositories, and the view model comes from it. The adapter
 * receives that same view model instance.
 */
package com.dratelin.attachment.comments

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AttachmentCommentsModule {

    /**
     * Lets the providers below ask for Fragment, both for the view model scope and for its
     * arguments.
     */
    @Binds
    abstract fun bindFragment(fragment: AttachmentCommentsBottomSheetFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: AttachmentCommentsViewModelFactory): AttachmentCommentsViewModel {
            // The view model is scoped to the fragment, so a later call returns the existing
            // instance and the factory only builds one when none exists.
            return ViewModelProvider(fragment, factory).get(AttachmentCommentsViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideAttachmentCommentsViewModelFactory(
                application: Application,
                fragment: Fragment,
                attachmentRepository: AttachmentRepository,
                userRepository: UserRepository
        ): AttachmentCommentsViewModelFactory {

            // The id comes from the "id" argument, as show() and the navigation action store it.
            // It is null when the fragment has no arguments or lacks that key.
            return AttachmentCommentsViewModelFactory(
                    application,
                    fragment.arguments?.get(AttachmentCommentsBottomSheetFragment.ATTACHMENT_ID) as String?,
                    attachmentRepository,
                    userRepository
            )
        }

        @JvmStatic
        @Provides
        fun provideAttachmentCommentsAdapter(viewModel: AttachmentCommentsViewModel): AttachmentCommentsAdapter {
            return AttachmentCommentsAdapter(viewModel)
        }
    }
}
