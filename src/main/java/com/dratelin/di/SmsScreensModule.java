/*
 * Each method declares a subcomponent for one SMS fragment. The listed module's bindings exist
 * only inside that fragment's graph, on top of the app-wide ones.
 */
package com.dratelin.di;

import com.dratelin.sms.sendsms.SendSmsFragment;
import com.dratelin.sms.sendsms.SendSmsModule;
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragment;
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentModule;
import com.dratelin.sms.smsreport.SmsReportFragment;
import com.dratelin.sms.smsreport.SmsReportFragmentModule;
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragment;
import com.dratelin.sms.smsreport.search.SearchSmsReportFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the SMS screens, each with the module of its view model.
 */
@Module
public abstract class SmsScreensModule {
  /**
   * The send screen and the recipient screen do not share the bindings of each other's modules.
   */
  @ContributesAndroidInjector(modules = SendSmsModule.class)
  abstract SendSmsFragment sendSmsFragment();

  @ContributesAndroidInjector(modules = RecipientSmsFragmentModule.class)
  abstract RecipientSmsFragment recipientSmsFragment();

  /**
   * The report list and its search screen also use separate modules, so a binding in one is not
   * visible to the other.
   */
  @ContributesAndroidInjector(modules = SmsReportFragmentModule.class)
  abstract SmsReportFragment smsReportFragment();

  @ContributesAndroidInjector(modules = SearchSmsReportFragmentModule.class)
  abstract SearchSearchSmsReportFragment searchSearchSmsReportFragment();
}
