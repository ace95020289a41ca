package com.eldevan.mountainview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.eldevan.stub.backend.LoopbackBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The host's part: runs the app as a user would, on Robolectric. Starts the launcher activity of the
 * merged manifest (the Application of the manifest starts first), prints what is on screen (views,
 * ids, texts, Compose texts) and clicks the views named in -Drun.clicks=id1,id2.
 *   mvn test -Dtest=RunApp [-Drun.clicks=id1,id2]
 * (the class name does not match Surefire's default includes, so plain `mvn test` skips it)
 * The app's server is the loopback stand-in in stubs/ (LoopbackBackend); the app is pointed at it
 * through its own network-target setting before its Application's onCreate (hence the lazy
 * application).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunApp {
    @Test
    fun run() {
        val backend = LoopbackBackend.start()
        // Held here: the monitor keeps its callbacks only weakly.
        val pointApp = ApplicationLifecycleCallback { application, stage ->
            if (stage != ApplicationStage.PRE_ON_CREATE) return@ApplicationLifecycleCallback
            HostDevice.prepare(application)
            println("backend: ${LoopbackBackend.pointApp(application, backend)}")
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointApp)
        try {
            runApp()
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(pointApp)
            LoopbackBackend.stop()
        }
    }

    private fun runApp() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the merged manifest")
        println("application: ${app.javaClass.name}; launcher: ${launch.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, Intent(launch)).setup()
        val activity = controller.get()
        idle()
        show(activity, "start")
        System.getProperty("run.clicks", "").split(',').filter { it.isNotBlank() }.forEach { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val v = activity.findViewById<View>(id) ?: error("no view with id $name")
            println("click $name -> ${v.performClick()}")
            idle()
            show(activity, "after $name")
        }
        controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(activity: Activity, step: String) {
        println("--- screen $step: ${activity.javaClass.simpleName}")
        dump(activity.window.decorView, 0)
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun semantics(n: SemanticsNode, depth: Int) {
        n.config.getOrNull(SemanticsProperties.Text)?.let { println("  ".repeat(depth) + "compose text " + it.joinToString { t -> "\"${t.text}\"" }) }
        n.children.forEach { semantics(it, depth + 1) }
    }
}
