/*
 * Dagger wiring for RecipientSmsFragment. The fragment is bound as a plain Fragment so the
 * companion providers can use it to scope the view model and read its navigation arguments.
 */
package com.dratelin.sms.sendsms.recipients

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.sms.recipient.Recipient
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class RecipientSmsFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: RecipientSmsViewModelFactory
        ): RecipientSmsViewModel {
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so the factory only runs on first creation.
            return ViewModelProvider(fragment, factory).get(
                RecipientSmsViewModel::class.java
            )
        }

        @Provides
        @JvmStatic
        fun provideSelectedRecipients(fragment: Fragment): MutableList<Recipient>? {
            // This is null when the argument is absent; otherwise toMutableList gives a new list
            // for the view model to change.
            return fragment.navArgs<RecipientSmsFragmentArgs>().value.selectedRecipients?.toMutableList()
        }
    }

    @Binds
    abstract fun bindFragment(smsFragment: RecipientSmsFragment): Fragment

}
