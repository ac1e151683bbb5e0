/*
 * One test inflates each generated view binding class found in the compiled classes directory,
 * through a themed inflater. Reflection calls the three-argument inflate when present and
 * otherwise the two-argument one, and an error thrown inside arrives wrapped in
 * InvocationTargetException, whose cause is recorded with the class name.
 */
package com.quatelin.regional.nbc_rsn.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class BindingInflationTest {

    /** Every binding class in the build binds the views it names, of the types it casts to. */
    @Test
    fun everyBindingInflatesAgainstItsLayout() {
        // The app theme wraps the context so the layouts' themed attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, and !! fails the test if the directory is
        // missing.
        val names = File("target/classes/com/quatelin/regional/nbc_rsn/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // At least 100 classes, so a wrong or empty directory cannot pass with nothing checked.
        assertTrue(names.size >= 100)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.quatelin.regional.nbc_rsn.databinding.$name")
            val parent = FrameLayout(context)
            try {
                // A <merge> layout's binding inflates into its parent and has no attach flag.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                (binding as ViewBinding).root
                // null marks a binding that inflated and gave its root.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // Compared with an empty list so that one failure reports every failing class and its
        // cause together.
        assertEquals(emptyList<String>(), failures)
    }
}
