package circlet.draft

/**
 * The view model of an input that the editor can move the focus to, such as a draft's title; the
 * editor host implements it.
 */
interface FocusableVM
