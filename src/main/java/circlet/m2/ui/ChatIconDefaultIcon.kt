/*
 * Supplies a factory for the default small hash chat icon.
 */
package circlet.m2.ui

import circlet.ui.CircletFontIconTypeface

/**
 * This is a lambda, so each call creates a new `FontIcon`.
 */
internal val ChatIconDefaultIcon = {
    ChatIcon.FontIcon(CircletFontIconTypeface.HASH_SMALL)
}
