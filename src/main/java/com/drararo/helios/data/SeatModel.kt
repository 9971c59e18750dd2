/*
 * Lists the known seat models, each with a string id and the user type whose seated-time threshold
 * applies to it.
 */
package com.drararo.helios.data

/**
 * Of the 17 entries, four map to BABY (ONE_PLUS, MODUKID_INFANT, BABYFIX, OTHER_BABY) and the
 * other thirteen to CHILD.
 */
enum class SeatModel(val id: String, val userType: SeatUserType) {
    ONE("drararo_one", SeatUserType.CHILD),
    ONE_PLUS("drararo_one_plus", SeatUserType.BABY),
    MODUKID_SEAT("drararo_modukid_seat", SeatUserType.CHILD),
    MODUKID_INFANT("drararo_modukid_Infant", SeatUserType.BABY),
    MINIKID("drararo_minikid", SeatUserType.CHILD),
    MOVE("drararo_move", SeatUserType.CHILD),
    REKID_ISOFIX("drararo_rekid_isofix", SeatUserType.CHILD),
    BABYFIX("drararo_babyfix", SeatUserType.BABY),
    DALLAS("drararo_dallas", SeatUserType.CHILD),
    GROW_PILLOW("drararo_grow_pillow", SeatUserType.CHILD),
    GROW("drararo_grow", SeatUserType.CHILD),
    GROW_ISOFIX("drararo_grow_isofix", SeatUserType.CHILD),
    KIDZONE("drararo_kidzone", SeatUserType.CHILD),
    DUOFIX_ISOFIX("drararo_duofix_isofix", SeatUserType.CHILD),
    WOLMAX("drararo_wolmax", SeatUserType.CHILD),
    /**
     * Catch-all entries, one per user type, for seats not listed above.
     */
    OTHER_BABY("other-baby-seat", SeatUserType.BABY),
    OTHER_CHILD("other-child-seat", SeatUserType.CHILD),
}
