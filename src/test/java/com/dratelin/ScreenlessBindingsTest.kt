/*
 * Inflates feature-module layouts through DataBindingUtil inside a themed AppCompatActivity, sets
 * a model on each and checks the views it fills. Each check assigns the model and calls
 * executePendingBindings so the values land at once. It then reads texts, visibility, text colors
 * and the resource ids the drawables came from. The three row tests at the end show how
 * joinAllowed, isLive, isUpcoming and isEnded drive the join area, the status text and the
 * guideline.
 */
package com.dratelin

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails
import com.dratelin.data.models.mycard.DratelinCardsUsers
import com.dratelin.data.models.profile.Badge
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBinding
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV25Impl
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import com.dratelin.profile.databinding.BadgeListRowItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bindings whose screens are not in this code, inflated through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class ScreenlessBindingsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup so theme attributes in the layouts resolve when they are
        // inflated.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
    }

    /**
     * Inflated against a fresh FrameLayout with attach false: layout params come from that parent,
     * but the view is left detached.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate(activity.layoutInflater, layoutId, FrameLayout(activity), false)


    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * Robolectric keeps the resource id a drawable was made from; !! fails the test if no drawable
     * is set.
     */
    private fun drawableRes(drawable: Drawable?) =
        shadowOf(drawable!!).createdFromResId

    /**
     * Returns a row that is already bound, so tests can assert right after.
     */
    private fun vcrRow(item: VcrResponse): RowDailyUpcomingVcrBinding =
        inflate<RowDailyUpcomingVcrBinding>(R.layout.row_daily_upcoming_vcr).apply {
            vcrItem = item
            executePendingBindings()
        }

    /**
     * Children are taken by index, 1 for the label and 0 for the camera image; reordering the join
     * layout breaks both getters.
     */
    private val RowDailyUpcomingVcrBinding.joinText get() = rowDailyUpcomingVcrClJoin.getChildAt(1) as TextView
    private val RowDailyUpcomingVcrBinding.camera get() = rowDailyUpcomingVcrClJoin.getChildAt(0) as ImageView

    @Test
    fun eachLayoutShowsItsModel() {
        val ePortfolio = inflate<FragmentEPotfolioDetailsBinding>(R.layout.fragment_e_potfolio_details)
        ePortfolio.setEPortfolio(EPortfolioDetails(
            title = "Science fair", created = "2021-03-15", brief = "A volcano model",
            details = "How it erupts", attachmentId = "7", totalViews = 3,
            avatar = "file:///avatars/1.png", cover = "file:///covers/1.png"
        ))
        ePortfolio.executePendingBindings()
        // Pins that the layout-v25 variant is the one inflated here, so the binding is of the V25
        // class.
        assertTrue(ePortfolio is FragmentEPotfolioDetailsBindingV25Impl)
        assertEquals("Science fair", ePortfolio.textViewEPortfolioDetailsTitle.text.toString())
        assertEquals("2021-03-15", ePortfolio.textViewEPortfolioDetailsDate.text.toString())
        // Brief and details are looked for anywhere in the tree instead of in named views.
        assertTrue(ePortfolio.root.texts().containsAll(listOf("A volcano model", "How it erupts")))
        assertEquals(View.VISIBLE, ePortfolio.buttonFragmentEPortfolioDetailsViewAttachment.visibility)
        // Checks only that some drawable is set, not which image.
        assertNotNull(ePortfolio.imageViewRowEPortfolioImage.drawable)

        val vcr = vcrRow(VcrResponse(title = "Fractions", courseTitle = "Maths 5", fullName = "Sami Noor",
            imageUrl = "file:///teachers/sami.png", date = "2021-03-15", time = "10:00",
            statusBackgroundColor = "#43A047", joinAllowed = true, isLive = true))
        // isLive gives the status Live; the later rows give Upcoming and Ended for their flags.
        assertEquals("Live", vcr.rowDailyUpcomingVcrStatusTxtView.text.toString())
        assertEquals("Fractions", vcr.rowDailyUpcomingVcrCourseTitleTxtView.text.toString())
        assertEquals("Maths 5", vcr.rowDailyUpcomingVcrClassTitleTxtView.text.toString())
        assertEquals("Sami Noor", vcr.rowDailyUpcomingVcrTeacherNameTxtView.text.toString())
        assertEquals("10:00", vcr.rowDailyUpcomingVcrTimeTxtView.text.toString())
        assertEquals("2021-03-15", vcr.rowDailyUpcomingVcrDateTxtView.text.toString())
        // Shown here with a teacher name and image; the upcoming row, which has neither, hides it.
        assertEquals(View.VISIBLE, vcr.rowDailyUpcomingVcrProfileImageView.visibility)

        val card = inflate<FragmentMyCardBinding>(R.layout.fragment_my_card)
        card.card = DratelinCardsUsers("file:///cards/me.png")
        card.executePendingBindings()
        assertNotNull(card.imageViewMyCardImage.drawable)

        val badge = inflate<BadgeListRowItemBinding>(R.layout.badge_list_row_item)
        badge.badge = Badge("file:///badges/reader.png", "Top reader")
        badge.executePendingBindings()
        // Badge's second argument ends up in educationField.
        assertEquals("Top reader", badge.educationField.text.toString())

        val library = inflate<RowDigitalLibraryBinding>(R.layout.row_digital_library)
        library.library = Attachment(
            contentType = AttachmentTypes.WEBSITE, teacherFullName = "Mona Said", publishDate = "2021-03-01",
            userId = "42", rate = null, coverImgUrl = "file:///covers/site.png",
            subAttachment = mutableListOf(SubAttachment(id = "s1", url = "file:///sub/1.png"))
        )
        library.executePendingBindings()
        assertEquals("Mona Said", library.textViewRowDigitalLibraryUsername.text.toString())
        assertEquals("2021-03-01", library.textViewRowDigitalLibraryDate.text.toString())
        // The avatar view carries the userId from the attachment.
        assertEquals("42", library.imageViewRowDigitalLibraryAvatar.userId)
        // A website attachment with a sub-attachment shows the browser button, the sub-attachments
        // icon and the badge.
        assertEquals(View.VISIBLE, library.buttonRowDigitalLibraryOpenInBrowser.visibility)
        assertEquals(View.VISIBLE, library.imageViewDigitalLibrarySubAttachments.visibility)
        assertEquals(View.VISIBLE, library.imageViewDigitalLibraryBadge.visibility)
        assertNotNull(library.imageViewRowDigitalLibraryImage.drawable)

        // Rebinding the same binding with a document and no sub-attachments turns those back to
        // GONE, so the binding resets views instead of keeping old values.
        library.library = Attachment(contentType = AttachmentTypes.DOCUMENT, rate = null)
        library.executePendingBindings()
        assertEquals(View.GONE, library.buttonRowDigitalLibraryOpenInBrowser.visibility)
        assertEquals(View.GONE, library.imageViewDigitalLibrarySubAttachments.visibility)
        // In this case the badge background is the part asserted visible.
        assertEquals(View.VISIBLE, library.imageViewDigitalLibraryBadgeBg.visibility)
    }

    @Test
    fun liveVcrCanBeJoined() {
        val row = vcrRow(VcrResponse(title = "Fractions", imageUrl = "file:///t.png", fullName = "Sami",
            joinAllowed = true, isLive = true))

        // A live, joinable row is clickable and uses the blue color along with the selected camera
        // and background drawables.
        assertTrue(row.root.isClickable)
        assertEquals(View.VISIBLE, row.rowDailyUpcomingVcrClJoin.visibility)
        assertEquals(color(R.color.blueColor), row.joinText.currentTextColor)
        assertEquals(R.drawable.ic_camera_join_selected, drawableRes(row.camera.drawable))
        assertEquals(R.drawable.ic_background_join_selected, drawableRes(row.rowDailyUpcomingVcrClJoin.background))
        // A delta of 0 demands exactly 0.6; the upcoming row sets 0 instead.
        assertEquals(0.6f, (row.guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent, 0f)
    }

    @Test
    fun upcomingVcrWaitsWithoutTeacher() {
        // With no join allowed and no teacher, the row is not clickable. The join area stays
        // visible but uses the transparent color and the unselected drawables.
        val row = vcrRow(VcrResponse(title = "Fractions", joinAllowed = false, isUpcoming = true))

        assertEquals("Upcoming", row.rowDailyUpcomingVcrStatusTxtView.text.toString())
        assertFalse(row.root.isClickable)
        assertEquals(View.VISIBLE, row.rowDailyUpcomingVcrClJoin.visibility)
        assertEquals(color(R.color.blueColorTransparent), row.joinText.currentTextColor)
        assertEquals(R.drawable.ic_camera_join_unselected, drawableRes(row.camera.drawable))
        assertEquals(R.drawable.ic_background_join_unselected, drawableRes(row.rowDailyUpcomingVcrClJoin.background))
        assertEquals(View.GONE, row.rowDailyUpcomingVcrProfileImageView.visibility)
        assertEquals(View.GONE, row.rowDailyUpcomingVcrTeacherNameTxtView.visibility)
        assertEquals(0f, (row.guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent, 0f)
    }

    @Test
    fun endedVcrHidesTheJoinButton() {
        // Only isEnded is set. The join area turns INVISIBLE, so it keeps its space, unlike the
        // GONE teacher views of the upcoming row.
        val row = vcrRow(VcrResponse(title = "Fractions", isEnded = true))

        assertEquals("Ended", row.rowDailyUpcomingVcrStatusTxtView.text.toString())
        assertEquals(View.INVISIBLE, row.rowDailyUpcomingVcrClJoin.visibility)
    }
}
