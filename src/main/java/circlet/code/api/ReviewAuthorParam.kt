/*
 * Wraps a single profile id as the value of an author parameter.
 */
package circlet.code.api

data class ReviewAuthorParam(val profileId: String)
