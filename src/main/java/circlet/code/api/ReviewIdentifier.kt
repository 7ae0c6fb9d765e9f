/*
 * Names a review in an HTTP URL parameter by id, key or number, and each subclass formats itself
 * through toString.
 */
package circlet.code.api

import circlet.platform.api.annotations.HttpApiUrlParam

@HttpApiUrlParam
sealed class ReviewIdentifier {
    /**
     * Only Id sets prefixRequired to false; Key and Number keep the annotation's default.
     */
    @HttpApiUrlParam.Var(prefixRequired = false)
    class Id(val id: String) : ReviewIdentifier() {
        override fun toString(): String = "Id: ${id}"
    }

    @HttpApiUrlParam.Var
    class Key(val key: String) : ReviewIdentifier() {
        override fun toString(): String = key
    }

    @HttpApiUrlParam.Var
    class Number(val number: Int) : ReviewIdentifier() {
        override fun toString(): String = number.toString()
    }
}
