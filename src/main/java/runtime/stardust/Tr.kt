/*
 * A table row that adds td cells through the shared initTag path.
 */
package runtime.stardust

class Tr : Tag("tr") {
    fun td(init: Td.() -> Unit) = initTag(Td(), init)
}
