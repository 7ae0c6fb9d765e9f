/*
 * Asks to place the folder with id folderId under the folder parentFolderId.
 */
package circlet.client.api

class DocumentFolderMoveItem(val folderId: String, val parentFolderId: String)
