/*
 * Shared base for view models without Application access; adds no members.
 */
package com.dratelin.core

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
