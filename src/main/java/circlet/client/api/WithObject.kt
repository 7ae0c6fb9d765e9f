/*
 * Closed set of two cases: a singleton ObjectDescender and a ClassDescender carrying a string.
 */
package circlet.client.api

sealed class WithObject {
    object ObjectDescender : WithObject()

    class ClassDescender(val data: String) : WithObject()
}
