/*
 * Shortcut properties that read a draft's text and type from its document.
 */
@file:JvmName("DraftsKt")

package circlet.client.api

val DR_Draft.text: String
    get() = document.text

val DR_Draft.type: DraftDocumentType
    get() = document.type
