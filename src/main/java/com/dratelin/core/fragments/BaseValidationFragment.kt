package com.dratelin.core.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import javax.inject.Inject

/**
 * A screen whose Saripaar-annotated view fields are checked by [validator]; each failure's message
 * is shown on its view, and a pass calls [onValidationSucceeded].
 */
abstract class BaseValidationFragment : BaseBindingFragment(), Validator.ValidationListener {

    lateinit var validator: Validator
        private set

    @Suppress("UNUSED_PARAMETER")
    @Inject
    fun setDummy5(dummy: String) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saripaar keeps the views it reads on first use, so each new view gets a new validator.
        validator = Validator(this).apply { setValidationListener(this@BaseValidationFragment) }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(requireContext())
            // TextInputLayout puts its EditText inside a frame of its own.
            val inputLayout = view.parent?.parent as? TextInputLayout
            when {
                view is EditText && inputLayout != null -> inputLayout.error = message
                view is TextView -> view.error = message
                else -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
