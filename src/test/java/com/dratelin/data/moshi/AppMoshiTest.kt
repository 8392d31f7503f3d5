/*
 * Checks that the Moshi from AppMoshi.create() picks the expected adapter for each model. It also
 * checks that parsing JSON, writing it out and parsing again gives an equal value. roundTrip does
 * both checks and returns the first parse, so the test can then assert how fields were converted
 * or renamed. Most models expect a generated adapter, while Sms goes through the reflective
 * KotlinJsonAdapter.
 */
package com.dratelin.data.moshi

import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.digitallibrary.SubAttachment
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dratelin.data.models.mailbox.School as MailboxSchool
import com.dratelin.data.models.sms.initsms.School as SmsSchool

/** The app's Moshi reads server JSON into each model and writes it back to the same model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppMoshiTest {

    private val moshi = AppMoshi.create()

    private fun <T : Any> roundTrip(type: Class<T>, json: String, adapterName: String): T {
        val adapter = moshi.adapter(type)
        // The adapter's toString names it, for example "GeneratedJsonAdapter(Attachment)". The
        // message shows the actual adapter when the check fails.
        assertTrue("$adapter", adapter.toString().contains(adapterName))
        val value = adapter.fromJson(json)!!
        // Any field dropped or renamed when writing makes the second parse differ from the first,
        // and the test fails here.
        assertEquals(value, adapter.fromJson(adapter.toJson(value)))
        return value
    }

    @Test
    fun parsesAndWritesBackEveryModel() {
        val attachment = roundTrip(
            Attachment::class.java,
            """{"id":"8","content_type":"pdf","likes":"12","total_views":7,"understand_count":null,"rate":4,
               "backgroundColor":"GRAY","sub_attachment":[{"id":"8-2","url":"http://h/a.pdf"}]}""",
            "GeneratedJsonAdapter(Attachment)"
        )
        assertEquals(AttachmentTypes.PDF, attachment.contentType)
        // "likes" arrives as the string "12" and becomes 12, total_views 7 stays 7, and a null
        // understand_count becomes 0.
        assertEquals(listOf(12, 7, 0), listOf(attachment.likesCount, attachment.views, attachment.understandCount))
        // The JSON number 4 is read into a String field as "4".
        assertEquals("4", attachment.rate)
        assertEquals(BackgroundColor.GRAY, attachment.backgroundColor)
        assertEquals("http://h/a.pdf", attachment.subAttachment!![0].url)
        // An unrecognised content_type such as "scorm" maps to UNKNOWN instead of failing the
        // parse.
        assertEquals(AttachmentTypes.UNKNOWN, moshi.adapter(Attachment::class.java).fromJson("""{"content_type":"scorm"}""")!!.contentType)

        roundTrip(SubAttachment::class.java, """{"id":"2","subtitle":"Part 2","isRun":true}""", "GeneratedJsonAdapter(SubAttachment)")
        // The two School models read different keys, school_name here and name on the next line,
        // yet both expose the value as title.
        assertEquals("Al Noor", roundTrip(MailboxSchool::class.java, """{"school_id":"1","school_name":"Al Noor"}""", "GeneratedJsonAdapter(School)").title)
        assertEquals("Al Noor", roundTrip(SmsSchool::class.java, """{"id":"1","name":"Al Noor"}""", "GeneratedJsonAdapter(School)").title)
        assertEquals("Absence", roundTrip(Template::class.java, """{"id":"1","title":"Absence","body":"Absent today"}""", "GeneratedJsonAdapter(Template)").title)
        assertEquals("0502000001", roundTrip(Recipient::class.java, """{"id":"s1","full_name":"Sara Ali","mobile":"0502000001","role_id":"3"}""", "GeneratedJsonAdapter(Recipient)").mobile)

        // Nested school and recipients objects are read with the same Moshi, as the assertions
        // after this call show.
        val sms = roundTrip(
            Sms::class.java,
            """{"sender":"Omar","body":"Hi","status":"Delivered","school":{"id":"1","name":"Al Noor"},
               "recipients":[{"id":"s1","full_name":"Sara Ali"}]}""",
            "KotlinJsonAdapter"
        )
        assertEquals("Sara Ali", sms.recipients!![0].fullName)
        assertEquals("Al Noor", sms.school?.title)
    }
}
