/*
 * Maps diff line types to hex colour strings, with one value for the dark theme and one for the
 * light theme. Each FILTERED_ type reuses its plain type's colour, and CONFLICT_OLD and
 * CONFLICT_NEW share one colour. The gutter colours are stronger tones of the line background
 * colours.
 */
package runtime.code

fun diffGutterColorRaw(type: DiffLineType?, default: String = "transparent", darkThemeEnabled: Boolean = false): String {
    // The match compares string forms, so a null type gives "null" and falls through to the else
    // branch unless some constant also prints as "null".
    return when (type.toString()) {
        DiffLineType.ADDED.toString() -> if (darkThemeEnabled) "#294436" else "#bee6be"
        DiffLineType.FILTERED_ADDED.toString() -> if (darkThemeEnabled) "#294436" else "#bee6be"
        DiffLineType.DELETED.toString() -> if (darkThemeEnabled) "#484a4a" else "#d6d6d6"
        DiffLineType.FILTERED_DELETED.toString() -> if (darkThemeEnabled) "#484a4a" else "#d6d6d6"
        DiffLineType.MODIFIED.toString() -> if (darkThemeEnabled) "#385570" else "#cad9fa"
        DiffLineType.FILTERED_MODIFIED.toString() -> if (darkThemeEnabled) "#385570" else "#cad9fa"
        DiffLineType.CONFLICT_OLD.toString() -> if (darkThemeEnabled) "#45302b" else "#ffd5cc"
        DiffLineType.CONFLICT_NEW.toString() -> if (darkThemeEnabled) "#45302b" else "#ffd5cc"
        else -> default
    }
}

/**
 * Unlike the gutter, the background has no caller-supplied default. Unmatched or null types get
 * the theme's plain page colour.
 */
fun diffLineColorRaw(type: DiffLineType?, darkThemeEnabled: Boolean = false): String {
    return when (type.toString()) {
        DiffLineType.ADDED.toString() -> if (darkThemeEnabled) "#2a352f" else "#e5f5e5"
        DiffLineType.FILTERED_ADDED.toString() -> if (darkThemeEnabled) "#2a352f" else "#e5f5e5"

        DiffLineType.DELETED.toString() -> if (darkThemeEnabled) "#373737" else "#efefef"
        DiffLineType.FILTERED_DELETED.toString() -> if (darkThemeEnabled) "#373737" else "#efefef"

        DiffLineType.MODIFIED.toString() -> if (darkThemeEnabled) "#303c47" else "#eaf0fd"
        DiffLineType.FILTERED_MODIFIED.toString() -> if (darkThemeEnabled) "#303c47" else "#eaf0fd"

        DiffLineType.CONFLICT_OLD.toString() -> if (darkThemeEnabled) "#352d2b" else "#ffeeeb"
        DiffLineType.CONFLICT_NEW.toString() -> if (darkThemeEnabled) "#352d2b" else "#ffeeeb"

        else -> if (darkThemeEnabled) "#18191b" else "#fff"
    }
}
