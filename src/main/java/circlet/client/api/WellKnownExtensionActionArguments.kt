/*
 * Holds a well-known extension action argument key, mapping Repository to "repo".
 */
package circlet.client.api

object WellKnownExtensionActionArguments {
    const val Repository = "repo"
}
