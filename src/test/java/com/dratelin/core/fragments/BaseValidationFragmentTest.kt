/*
 * Hosts a small two-field form fragment in an activity and runs its validator twice. The first
 * pass, with both fields empty, must leave succeeded false and put each @NotEmpty message on its
 * view. The second pass, with both fields filled, must reach onValidationSucceeded. HostActivity
 * gives the fragment an injector to attach with, and the fragment builds its views in code rather
 * than from a layout.
 */
package com.dratelin.core.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseValidationFragmentTest {

    /** Lets the fragment's dagger-android injection pass without a graph. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * The returned injector's inject body is empty, so any injection the fragment asks for
         * completes without a Dagger component.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
    }

    class FormFragment : BaseValidationFragment() {
        /**
         * Zero is never inflated, because onCreateView is overridden and builds the views itself.
         */
        override val layoutId = 0

        @NotEmpty(message = "Name is required")
        lateinit var nameEditText: TextInputEditText

        @NotEmpty(message = "Pick a school")
        lateinit var schoolTextView: TextView

        lateinit var nameLayout: TextInputLayout
        /**
         * Set only by onValidationSucceeded, so it stays false after a pass that finds an empty
         * field.
         */
        var succeeded = false

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(requireContext()).apply {
                nameEditText = TextInputEditText(context)
                nameLayout = TextInputLayout(context).apply { addView(nameEditText) }
                schoolTextView = TextView(context)
                addView(nameLayout)
                addView(schoolTextView)
            }

        override fun onValidationSucceeded() {
            succeeded = true
        }
    }

    @Test
    fun emptyFieldsAreRefusedWithTheirMessagesAndFilledOnesPass() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme goes on before setup() creates the activity, because TextInputLayout checks
        // for an AppCompat/Material theme when it is constructed.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = FormFragment()
        // commitNow runs the fragment up to its view at once, so the annotated fields are assigned
        // before validate() reads them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.validator.validate()
        assertFalse(fragment.succeeded)
        assertEquals("Name is required", fragment.nameLayout.error)
        assertEquals("Pick a school", fragment.schoolTextView.error)

        // Filling both fields is what turns the second validate() into a success.
        fragment.nameEditText.setText("Sara")
        fragment.schoolTextView.text = "North school"
        fragment.validator.validate()
        assertTrue(fragment.succeeded)
    }
}
