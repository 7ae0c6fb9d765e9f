package circlet.platform.metrics

/**
 * The index field type an id is stored as: KEYWORD as text, LONG as a number.
 */
enum class ElasticType {
    /**
     * KEYWORD suits ids that are not numbers; LONG needs whole-number ids.
     */
    KEYWORD,
    LONG
}
