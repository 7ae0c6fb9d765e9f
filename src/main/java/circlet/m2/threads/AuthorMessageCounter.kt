/*
 * Value holder pairing a principal with an integer count, compared by value.
 */
package circlet.m2.threads

import circlet.client.api.CPrincipal

internal data class AuthorMessageCounter(val principal: CPrincipal, val count: Int)
