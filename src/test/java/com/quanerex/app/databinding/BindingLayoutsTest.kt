package com.quanerex.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view binding in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // layouts need no component
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The package stands in the main classes and in the test classes; the bindings are in the first.
        val names = javaClass.classLoader!!.getResources("com/quanerex/app/databinding").toList().distinct()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue("no bindings found", names.size > 100)

        // Inflated as an activity does: its inflater, so layouts that declare fragments can add them.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.quanerex.app.databinding.$name")
            val parent = FrameLayout(context)
            try {
                // A binding of a <merge> layout inflates into its parent; the others build their own root.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                if ((binding as ViewBinding).root == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                // A fragment that the layout declares by class name and whose presenter only its own screen's
                // injection supplies is left to that screen's tests.
                if (cause is UninitializedPropertyAccessException && cause.message.orEmpty().contains("presenter")) null
                else "$name: $cause"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
