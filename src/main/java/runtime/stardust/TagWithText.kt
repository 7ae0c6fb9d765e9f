/*
 * Lets builder lambdas add raw text children by writing +"text".
 */
package runtime.stardust

abstract class TagWithText(name: String) : Tag(name) {
    operator fun String.unaryPlus() {
        children.add(TextElement(this))
    }
}
