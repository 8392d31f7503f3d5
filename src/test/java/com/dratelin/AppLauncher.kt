/*
 * Renders one app screen under Robolectric with native graphics and saves it for inspection.
 * launch points Prefs at the local server and stores its signed-in user before any activity is
 * built. It then builds either the attachment details activity for an id or MainActivity, and
 * waits. Finally it hands the window's decor view to write, which draws it to a PNG and dumps the
 * visible view tree as indented text.
 */
package com.dratelin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.attachment.AttachmentDetailsActivityArgs
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.server.SchoolServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (kept out of the normal test run): starts the server stand-in, signs in
 * its user, opens the screen named by -Dscreen (main, drawer, send-sms, sms-report, attachment:<id>)
 * and writes target/screens/<screen>.png and a text dump of the visible views.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val server = SchoolServer()
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        prefs.baseUrl = server.start()
        signIn(prefs, server.signedInUser())
        val screen = System.getProperty("screen") ?: "main"
        // For example, -Dscreen=attachment:1 opens the details of id 1 and writes attachment-1.png
        // and attachment-1.txt, since ':' becomes '-' in file names.
        val activity: Activity = if (screen.startsWith("attachment:")) {
            val args = AttachmentDetailsActivityArgs.Builder(screen.substringAfter(':'))
                .setImageBackground(BackgroundColor.GRAY).build()
            val intent = Intent(RuntimeEnvironment.getApplication(), AttachmentDetailsActivity::class.java)
                .putExtras(args.toBundle())
            Robolectric.buildActivity(AttachmentDetailsActivity::class.java, intent).setup().get()
        } else {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { open(it, screen) }
        }
        settle()
        write(activity, screen.replace(':', '-'))
        server.stop()
    }

    private fun signIn(prefs: Prefs, user: Map<String, Any?>) {
        // A missing key gives null; a value that is not a String throws ClassCastException.
        prefs.user = User(user["id"] as String?, user["first_name"] as String?, user["full_name"] as String?,
            user["name_ar"] as String?, user["photo"] as String?)
        prefs.schoolId = user["school_id"] as String?
    }

    private fun open(activity: MainActivity, screen: String) {
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // A name with no branch here, main among them, leaves MainActivity as it opened.
        when (screen) {
            "drawer" -> activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
            "sms-report" -> navController.navigate(R.id.smsReportFragment)
        }
    }

    /** Lets the IO calls answer and the main thread draw what they bring. */
    private fun settle() {
        // Forty rounds of idling the main looper and sleeping 100 ms give background work about
        // four seconds to post its results.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun write(activity: Activity, name: String) {
        val root = activity.window.decorView
        val dir = File("target/screens").apply { mkdirs() }
        // Both sizes are at least 1, since createBitmap throws on a zero size, which a view not
        // yet laid out would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(buildString { dump(root, 0, this) })
        println("Wrote ${File(dir, "$name.png").absolutePath}")
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // An invisible or gone view is left out along with all of its children.
        if (view.visibility != View.VISIBLE) return
        // An id without a resource entry name is dropped instead of failing the dump.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out.append(" \"").append(it).append('"') }
        out.append('\n')
        // Each level down indents two more spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
