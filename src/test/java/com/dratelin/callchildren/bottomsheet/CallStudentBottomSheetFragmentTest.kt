/*
 * Shows CallStudentBottomSheetFragment with its navigation args in an AppCompatActivity. The tests
 * check the title, the image and the left button for the two values of the student's boolean flag:
 * false gives a red "Cancel" that closes the sheet, true gives a blue "Arrived". show builds a
 * fresh activity each time and idles the main looper so the sheet's view exists before any checks.
 */
package com.dratelin.callchildren.bottomsheet

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratelin.callchild.R
import com.dratelin.data.models.callchildren.BaseStudent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallStudentBottomSheetFragmentTest {

    private lateinit var activity: AppCompatActivity

    /**
     * Runs pending main-looper tasks, such as fragment transactions and click results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(student: BaseStudent): CallStudentBottomSheetFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup() creates it, so it applies when the
        // sheet's views inflate.
        controller.get().setTheme(com.dratelin.R.style.AppTheme)
        activity = controller.setup().get()
        val sheet = CallStudentBottomSheetFragment()
        sheet.arguments = CallStudentBottomSheetFragmentArgs.Builder(student).build().toBundle()
        sheet.show(activity.supportFragmentManager, "call")
        idle()
        return sheet
    }

    private fun leftButton(sheet: CallStudentBottomSheetFragment) =
        sheet.requireView().findViewById<Button>(R.id.fragment_call_student_bttn_confirm_left)

    /**
     * Reads the button's solid color. This fails if the background is not a ColorDrawable.
     */
    private fun Button.color() = (background as ColorDrawable).color

    @Test
    fun sheetShowsTheCalledStudentAndItsButtonClosesIt() {
        val sheet = show(BaseStudent("Sara Ali", "file:///students/sara.png", false))
        val view = sheet.requireView()

        assertNotNull(sheet.viewModel)
        assertEquals("Calling Sara Ali", view.findViewById<TextView>(R.id.fragment_call_student_title).text.toString())
        // Glide has started the load: the placeholder shows until the image arrives.
        assertNotNull(view.findViewById<ImageView>(R.id.fragment_call_student_image).drawable)
        assertEquals("Cancel", leftButton(sheet).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.colorErrorRed), leftButton(sheet).color())

        // After the click, idling lets the dismissal finish, after which no fragment holds the
        // "call" tag.
        leftButton(sheet).performClick()
        idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("call"))
    }

    @Test
    fun dismissedStudentsButtonReadsArrivedInBlue() {
        val sheet = show(BaseStudent("Omar", null, true))

        assertEquals("Arrived", leftButton(sheet).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.blueColor), leftButton(sheet).color())
    }
}
