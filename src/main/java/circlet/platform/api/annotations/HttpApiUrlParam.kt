package circlet.platform.api.annotations

/**
 * Marks a sealed class whose variants can be written in a URL path. A Var variant is written as
 * its value, with its prefix (such as "key:") unless prefixRequired is false; a Const variant is
 * written as the fixed value.
 */
@Target(AnnotationTarget.CLASS)
annotation class HttpApiUrlParam {
    /**
     * Use on a variant that carries a value of its own in the path.
     */
    @Target(AnnotationTarget.CLASS)
    annotation class Var(val prefixRequired: Boolean = true)

    /**
     * value is the exact path text that selects this variant.
     */
    @Target(AnnotationTarget.CLASS)
    annotation class Const(val value: String)
}
