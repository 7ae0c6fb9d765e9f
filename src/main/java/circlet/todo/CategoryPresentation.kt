/*
 * How a to-do category is shown: its title and optional icon.
 */
package circlet.todo

import platform.client.ui.FontIcon

data class CategoryPresentation(val title: String, val icon: FontIcon?)
