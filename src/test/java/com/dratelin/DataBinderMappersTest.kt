/*
 * Checks the app's data-binding mappers by reflection. tags reads each module mapper's layout
 * lookup table, and bindingName turns a tag into the expected class name. The tests inflate every
 * mapped layout, compare every named property id with its BR field, and make sure wrong or missing
 * tags are refused.
 */
package com.dratelin

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the module mappers list inflates to the binding class its mapper names. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMappersTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Each module mapper's tags (`layout[-vNN]/name_0`) with their layout ids. */
    @Suppress("UNCHECKED_CAST")
    private fun tags(mapper: DataBinderMapper): Map<String, Int> = runCatching {
        // A mapper without this inner class or field gives an empty map and adds nothing to the
        // count.
        val lookup = Class.forName(mapper.javaClass.name + "\$InnerLayoutIdLookup")
        lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
    }.getOrDefault(emptyMap())

    /**
     * For example, layout-v25/fragment_e_potfolio_details_0 gives
     * FragmentEPotfolioDetailsBindingV25Impl, and layout/row_week_day_0 gives
     * RowWeekDayBindingImpl.
     */
    private fun bindingName(tag: String): String {
        val folder = tag.substringBefore('/')
        val camel = tag.substringAfter('/').removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        val version = if (folder.startsWith("layout-v")) "V" + folder.removePrefix("layout-v") else ""
        return "${camel}Binding${version}Impl"
    }

    @Test
    fun everyMappedLayoutGivesTheBindingItsMapperNames() {
        val modules = DataBinderMapperImplForApp.modules()
        var checked = 0
        // Tags are grouped by layout id so each layout is inflated once. A plain layout folder
        // counts as version 0, so layout-v25 beats layout.
        modules.forEach { mapper ->
            tags(mapper).entries.groupBy { it.value }.forEach { (layoutId, entries) ->
                // The device (SDK 35) inflates the highest versioned variant of a layout.
                val tag = entries.maxByOrNull { it.key.substringBefore('/').removePrefix("layout").removePrefix("-v").toIntOrNull() ?: 0 }!!.key
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, FrameLayout(context), false)
                // The tag serves as the message, naming the layout that failed.
                assertEquals(tag, mapper.javaClass.packageName + ".databinding." + bindingName(tag), binding.javaClass.name)
                checked++
            }
        }
        // This floor on the count means mappers whose tables could not be read cannot pass
        // unnoticed.
        assertTrue(checked >= 140)
    }

    @Test
    fun propertyIdsGiveTheNamesOfTheirPackagesBr() {
        var named = 0
        DataBinderMapperImplForApp.modules().forEach { mapper ->
            val br = runCatching { Class.forName(mapper.javaClass.packageName + ".BR") }.getOrNull() ?: return@forEach
            br.fields.forEach { field ->
                val name = mapper.convertBrIdToString(field.getInt(null))
                // Ids for which the mapper returns null are skipped, not compared.
                if (name != null) assertEquals(mapper.javaClass.name, field.name, name).also { named++ }
            }
        }
        assertTrue(named > 1000)
    }

    @Test
    fun aWrongTagIsRefused() {
        // Made through its no-argument constructor, looked up by class name.
        val sms = Class.forName("com.dratelin.sms.DataBinderMapperImpl").getDeclaredConstructor().newInstance() as DataBinderMapper
        val view = FrameLayout(context).apply { tag = "layout/fragment_sms_report_0" }
        // The view's tag names a different layout from the id asked for.
        assertThrows(IllegalArgumentException::class.java) {
            sms.getDataBinder(null, view, com.dratelin.sms.R.layout.fragment_send_sms)
        }
        // Without any tag, the check is only that some RuntimeException is thrown.
        assertThrows(RuntimeException::class.java) {
            sms.getDataBinder(null, FrameLayout(context), com.dratelin.sms.R.layout.fragment_send_sms)
        }
        assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.bind<ViewDataBinding>(FrameLayout(context).apply { tag = "layout/unknown_0" })
        }
    }
}

/** The module mappers that the app's mapper collects (those that hold layouts). */
private object DataBinderMapperImplForApp {
    /**
     * Keeps the mappers whose class names start with com. and drops the rest, such as androidx
     * ones.
     */
    fun modules(): List<DataBinderMapper> = DataBinderMapperImpl().collectDependencies()
        .filter { it.javaClass.name.startsWith("com.") }
}
