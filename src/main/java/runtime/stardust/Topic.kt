/*
 * The document root, which sets schema attributes when it is built; its title getter throws if no
 * title has been set.
 */
package runtime.stardust

class Topic : Tag("topic") {
    var title:String
        get() {return attributes["title"]!!}
        set(value) {attributes["title"] = value}
    init {attributes["xmlns:xsi"] = "http://www.w3.org/2001/XMLSchema-instance"
            attributes["xsi:noNamespaceSchemaLocation"] = "http://helpserver.example/help/topic.v2.xsd"}
}
