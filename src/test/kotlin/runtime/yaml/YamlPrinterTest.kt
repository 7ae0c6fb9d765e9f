package runtime.yaml

import kotlin.test.Test
import kotlin.test.assertEquals

class YamlPrinterTest {
    @Test
    fun blockScalarIndentIndicatorCountsFromItsHoldingNode() {
        // the content lines stand 2 columns right of a mapping key and 4 right of a sequence dash
        val text = " x\ny"
        val document = yamlMapping {
            "a".map(yamlMapping { "b".map(text) })
            "c".map(listOf(text).toYaml { yamlString(it) })
        }

        // A leading space in the content needs an explicit indent indicator; "-" because text has
        // no final newline.
        assertEquals("a: \n  b: |2-\n     x\n    y\nc: \n- |4-\n     x\n    y", document.print())
    }
}
