/*
 * Holds the language object itself, with an id and optional name.
 */
package circlet.client.api

@Deprecated(message = "Use TD_ProfileLanguage")
data class TD_ProfileLanguageComplete(val id: String, val name: TD_ProfileName?, val language: TD_Language)
