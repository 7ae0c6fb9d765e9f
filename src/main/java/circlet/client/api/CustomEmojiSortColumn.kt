/*
 * Lists the columns custom emoji can be sorted by, each carrying a display label.
 */
package circlet.client.api

enum class CustomEmojiSortColumn(val value: String) {
    NAME("Name"), UPLOADER("Uploader"), UPLOAD_TIME("Upload time")
}
