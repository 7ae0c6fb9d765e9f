/*
 * A "table" tag whose rows are built through tr.
 */
package runtime.stardust

public class Table : Tag("table") {
    public fun tr(init: Tr.() -> Unit): Tr = initTag(Tr(), init)
}
