package com.sellavio.belotenote

import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The README's start command: the host's part only. Robolectric creates App from the manifest. */
class AppStart : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}; locale applied: ${app.resources.configuration.locales[0]}")
    }
}
