/*
 * Builds an XML element tree through builder lambdas and renders it as indented text. Each builder
 * method creates a child tag, runs the lambda on it so that it fills its own attributes and
 * children, and then appends it to this tag's children. render walks the tree depth first and adds
 * one space of indent per level. A Topic also writes an XML declaration and DOCTYPE before its
 * opening tag. Attributes are kept in one mutable map, and the property accessors read it,
 * returning placeholder strings when a key is unset.
 */
package runtime.stardust

abstract class Tag(private val name: String) : Element {
    val children = arrayListOf<Element>()
    val attributes = hashMapOf<String, String>()

    /**
     * Reading an unset attribute returns a placeholder and does not add the key, so the
     * placeholder never appears in the rendered output.
     */
    var id:String
        get() {return attributes["id"] ?: "noId"}
        set(value) {attributes["id"] = value}

    var for_:String
        get() {return attributes["for"] ?: "noFor"}
        set(value) {attributes["for"] = value}

    var filter:String
        get() {return attributes["filter"] ?: "noFilter"}
        set(value) {attributes["filter"] = value}

    /**
     * The lambda runs before the tag is attached, so any tags it builds become children of the new
     * tag and not of this one.
     */
    protected fun <T : Tag> initTag(tag: T, init: T.() -> Unit): T {
        tag.init()
        children.add(tag)
        return tag
    }

    override fun render(builder: StringBuilder, indent: String) {
        // The check is made on every Topic that renders, so a Topic nested under another tag would
        // also write the prolog in the middle of the output.
        if (this is Topic) {
            builder.append("""<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE topic
SYSTEM "http://helpserver.example/help/html-entities.dtd">
""")
        }
        // For example, a p with id "x" rendered at indent " " writes ` <p id="x">`, its children
        // at two spaces, and then ` </p>`.
        builder.append("$indent<$name${renderAttributes()}>\n")
        for (c in children)
            c.render(builder, "$indent ")
        builder.append("$indent</$name>\n")
    }

    private fun renderAttributes(): String {
        val builder = StringBuilder()
        // Attribute values are written XML-escaped and in hash-map order, which need not match
        // insertion order.
        for ((attr, value) in attributes)
            // The & is replaced first, so the entities added by the later replacements are not
            // escaped a second time.
            builder.append(" $attr=\"${value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")}\"")
        return builder.toString()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        render(builder, "")
        return builder.toString()
    }

    fun control(init: Control.() -> Unit) = initTag(Control(), init)
    fun menupath(init: MenuPath.() -> Unit) = initTag(MenuPath(), init)
    fun p(init: P.() -> Unit) = initTag(P(), init)
    
    @StardustDsl
    fun warning(init: Warning.() -> Unit) = initTag(Warning(), init)
    
    fun h1(init: H1.() -> Unit) = initTag(H1(), init)
    fun h2(init: H2.() -> Unit) = initTag(H2(), init)
    fun h3(init: H3.() -> Unit) = initTag(H3(), init)
    fun h4(init: H4.() -> Unit) = initTag(H4(), init)
    fun b(init: B.() -> Unit) = initTag(B(), init)
    fun br(init: Br.() -> Unit) = initTag(Br(), init)
    fun chunk(init: Chunk.() -> Unit) = initTag(Chunk(), init)
    fun a(init: A.() -> Unit) = initTag(A(), init)
    /**
     * The title is assigned after init has run, so any title set inside the lambda is overwritten.
     */
    fun chapter(title: String, init: Chapter.() -> Unit) {
        val chapter = initTag(Chapter(), init)
        chapter.title = title
    }

    fun procedure(title: String, init: Procedure.() -> Unit) {
        val procedure = initTag(Procedure(), init)
        procedure.title = title
    }

    fun table(init: Table.() -> Unit) = initTag(Table(), init)
    fun code(init: Code.() -> Unit) = initTag(Code(), init)
    fun shortcut(init: Shortcut.() -> Unit) = initTag(Shortcut(), init)
    /**
     * The src and alt arguments are applied after init, so they override any values the lambda
     * assigns.
     */
    fun img(src: String, alt: String, init: Img.() -> Unit) {
        val img = initTag(Img(), init)
        img.src = src
        img.alt = alt
    }
    fun icon(src: String, alt: String, init: Icon.() -> Unit) {
        val icon = initTag(Icon(), init)
        icon.src = src
        icon.alt = alt
    }
    fun list(init: List.() -> Unit) = initTag(List(), init)
}
