/*
 * Checks, by reflection on the Robolectric application, that after startup no field of
 * BaseApplication annotated with javax.inject.Inject is still null.
 */
package com.quanerex.app.common.di

import com.quanerex.app.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Inject

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun theComponentFillsEveryInjectedMemberOfTheApplication() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // Covers only fields declared on BaseApplication itself, not on its superclasses. The
        // names of null fields are collected so a failure lists them.
        val empty = BaseApplication::class.java.declaredFields
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .onEach { it.isAccessible = true }
            .filter { it.get(app) == null }
            .map { it.name }

        assertEquals(emptyList<String>(), empty)
    }
}
