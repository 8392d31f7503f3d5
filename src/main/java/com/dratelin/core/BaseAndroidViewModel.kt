/*
 * Shared base for view models that need the Application; adds no members.
 */
package com.dratelin.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application)
