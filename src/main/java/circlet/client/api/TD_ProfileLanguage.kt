/*
 * Links a language reference to an optional name and optional code.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TD_ProfileLanguage(val name: TD_ProfileName?, val language: Ref<TD_Language>, val languageCode: String?)
