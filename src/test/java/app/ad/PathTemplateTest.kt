package app.ad

import app.ad.config.model.PathTemplate
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A route template (app.ad.config.model.PathTemplate; PageRouter, out, hands one to the pop-up ad page) is serializable:
 * one written and read back keeps its parts, and its parameters and path are parsed again when first needed, so it
 * equals the one written.
 */
class PathTemplateTest {

    @Test
    fun aRestoredTemplateEqualsTheOneWritten() {
        val template = PathTemplate("app", "ad", listOf("splash", "plaque"), "main")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(template) } }
        val restored = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as PathTemplate

        assertEquals(template, restored)
        assertEquals(template.hashCode(), restored.hashCode())
    }
}
