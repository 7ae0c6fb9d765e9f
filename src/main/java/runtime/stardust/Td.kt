/*
 * A table cell that accepts text, with width and align attributes that read as placeholders when
 * unset.
 */
package runtime.stardust

class Td : TagWithText("td") {
    var width:String
        get() {return attributes["width"] ?: "noWidth"}
        set(value) {attributes["width"] = value}
    var align:String
        get() {return attributes["align"] ?: "noAlign"}
        set(value) {attributes["align"] = value}
}
