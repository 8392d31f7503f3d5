package com.dratelin.sms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.MainActivity
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import com.dratelin.server.SchoolServer
import com.dratelin.texts
import com.dratelin.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Runs the main looper, with time enough for the next frame (bindings, layout). */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))


/** Starts the server stand-in, signs its user in and launches the app on its start screen. */
class SmsApp {
    val server = SchoolServer()
    val baseUrl: String
    val activity: MainActivity

    init {
        val prefs = Prefs(RuntimeEnvironment.getApplication())
        baseUrl = server.start()
        prefs.baseUrl = baseUrl
        val user = server.signedInUser()
        prefs.user = User(id = user["id"] as String, fullName = user["full_name"] as String)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private var stopped = false

    fun stop() {
        if (!stopped) server.stop()
        stopped = true
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(com.dratelin.R.id.nav_host_fragment) as NavHostFragment

    val current: Fragment
        get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = current.requireView().findViewById(id)

    /** Taps the row of the list picker showing [text]. */
    fun pick(text: String) {
        val list = view<RecyclerView>(com.dratelin.utils.R.id.fragment_my_list_recycler_view)
        waitUntil { (0 until list.childCount).any { text in list.getChildAt(it).texts() } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.texts() }.performClick()
        idle()
    }

    /** The report rows the stand-in answers for these query parameters. */
    fun report(query: String): String = URL("${baseUrl}sms/report?$query").readText()
}


fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }
