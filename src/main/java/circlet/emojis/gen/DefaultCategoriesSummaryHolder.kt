/*
 * Holds the fixed summary of the default emoji set as one DefaultCategoriesSummary, built when the
 * object is first used. The summary has the category names with their emoji counts, a map from
 * each emoji that takes a skin tone to the tone indexes it takes, and the tone names those indexes
 * select. The counts add up to 1563 emojis. Every emoji with variations maps to the same list of
 * indexes, so changing skinTones changes what all of them take.
 */
package circlet.emojis.gen

import platform.common.DefaultCategoriesSummary

/**
 * The default emoji set: its categories in the picker's (and the emoji list's) order with their counts, and
 * the emojis that take a skin tone; each of those takes all five tones, as indexes into `variations`.
 * Made from the Unicode 10 emoji of emoji-datasource 4.1.0 (MIT), whose category and short names these are.
 */
object DefaultCategoriesSummaryHolder {
    /**
     * Indexes 0 to 4 select the five entries of variations in order, so index 0 means
     * "skin-tone-2" and index 4 means "skin-tone-6". A tone added to variations is offered to no
     * emoji until its index is added here.
     */
    private val skinTones = listOf(0, 1, 2, 3, 4)

    /**
     * The names come from the text block, which is trimmed and then split on every run of
     * whitespace. Line breaks and indentation therefore never yield empty names, and a line can be
     * rewrapped freely. Names such as "+1" and "-1" are kept as written. associateWith keeps the
     * text's order and turns a name written twice into a single key. nameToCount is a list rather
     * than a map, so the categories stay in the order written.
     */
    val data = DefaultCategoriesSummary(
        nameToCount = listOf(
            "Smileys & People" to 447,
            "Animals & Nature" to 113,
            "Food & Drink" to 102,
            "Activities" to 60,
            "Travel & Places" to 207,
            "Objects" to 162,
            "Symbols" to 205,
            "Flags" to 267,
        ),
        emojisWithVariations = """
            baby child boy girl adult man woman older_adult older_man older_woman male-doctor female-doctor
            male-student female-student male-teacher female-teacher male-judge female-judge male-farmer
            female-farmer male-cook female-cook male-mechanic female-mechanic male-factory-worker
            female-factory-worker male-office-worker female-office-worker male-scientist female-scientist
            male-technologist female-technologist male-singer female-singer male-artist female-artist male-pilot
            female-pilot male-astronaut female-astronaut male-firefighter female-firefighter cop male-police-officer
            female-police-officer sleuth_or_spy male-detective female-detective guardsman male-guard female-guard
            construction_worker male-construction-worker female-construction-worker prince princess man_with_turban
            man-wearing-turban woman-wearing-turban man_with_gua_pi_mao person_with_headscarf bearded_person
            person_with_blond_hair blond-haired-man blond-haired-woman man_in_tuxedo bride_with_veil pregnant_woman
            breast-feeding angel santa mrs_claus mother_christmas mage female_mage male_mage fairy female_fairy
            male_fairy vampire female_vampire male_vampire merperson mermaid merman elf female_elf male_elf
            person_frowning man-frowning woman-frowning person_with_pouting_face man-pouting woman-pouting no_good
            man-gesturing-no woman-gesturing-no ok_woman man-gesturing-ok woman-gesturing-ok information_desk_person
            man-tipping-hand woman-tipping-hand raising_hand man-raising-hand woman-raising-hand bow man-bowing
            woman-bowing face_palm man-facepalming woman-facepalming shrug man-shrugging woman-shrugging massage
            man-getting-massage woman-getting-massage haircut man-getting-haircut woman-getting-haircut walking
            man-walking woman-walking runner running man-running woman-running dancer man_dancing
            person_in_steamy_room woman_in_steamy_room man_in_steamy_room person_climbing woman_climbing
            man_climbing person_in_lotus_position woman_in_lotus_position man_in_lotus_position bath
            sleeping_accommodation man_in_business_suit_levitating horse_racing snowboarder golfer man-golfing
            woman-golfing surfer man-surfing woman-surfing rowboat man-rowing-boat woman-rowing-boat swimmer
            man-swimming woman-swimming person_with_ball man-bouncing-ball woman-bouncing-ball weight_lifter
            man-lifting-weights woman-lifting-weights bicyclist man-biking woman-biking mountain_bicyclist
            man-mountain-biking woman-mountain-biking person_doing_cartwheel man-cartwheeling woman-cartwheeling
            water_polo man-playing-water-polo woman-playing-water-polo handball man-playing-handball
            woman-playing-handball juggling man-juggling woman-juggling selfie muscle point_left point_right
            point_up point_up_2 middle_finger reversed_hand_with_middle_finger_extended point_down v crossed_fingers
            hand_with_index_and_middle_fingers_crossed spock-hand the_horns sign_of_the_horns call_me_hand
            raised_hand_with_fingers_splayed hand raised_hand ok_hand +1 thumbsup -1 thumbsdown fist facepunch punch
            left-facing_fist right-facing_fist raised_back_of_hand wave i_love_you_hand_sign writing_hand clap
            open_hands raised_hands palms_up_together pray nail_care ear nose
        """.trim().split(Regex("\\s+")).associateWith { skinTones },
        variations = arrayOf("skin-tone-2", "skin-tone-3", "skin-tone-4", "skin-tone-5", "skin-tone-6")
    )
}
