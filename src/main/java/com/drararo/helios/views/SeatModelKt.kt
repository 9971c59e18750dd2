/*
 * Turns seat enums into display text. Each SeatModel maps to its own string resource and each
 * SeatUserType to a child or baby string, and the getString helpers resolve those ids with a
 * Context.
 */
package com.drararo.helios.views

import android.content.Context
import androidx.annotation.StringRes
import com.drararo.helios.R
import com.drararo.helios.data.SeatModel
import com.drararo.helios.data.SeatUserType

fun getString(seatModel: SeatModel, context: Context): String = context.getString(seatModel.resourceId())

/**
 * The when is exhaustive with no else, so adding a user type fails to compile until it gets a
 * string here.
 */
fun getString(userType: SeatUserType, context: Context): String =
    when (userType) {
        SeatUserType.CHILD -> R.string.seatusertype_child
        SeatUserType.BABY -> R.string.seatusertype_baby
    }.let {
        context.getString(it)
    }

/**
 * The when has no else branch, so a new SeatModel entry fails to compile until it is mapped;
 * getString and SeatModelAdapter use this for every label and dropdown row.
 */
@StringRes
fun SeatModel.resourceId(): Int =
    when (this) {
        SeatModel.ONE -> R.string.seatmodel_drararo_one
        SeatModel.ONE_PLUS -> R.string.seatmodel_drararo_one_plus
        SeatModel.MODUKID_SEAT -> R.string.seatmodel_drararo_modukid_seat
        SeatModel.MODUKID_INFANT -> R.string.seatmodel_drararo_modukid_infant
        SeatModel.MINIKID -> R.string.seatmodel_drararo_minikid
        SeatModel.MOVE -> R.string.seatmodel_drararo_move
        SeatModel.REKID_ISOFIX -> R.string.seatmodel_drararo_rekid_isofix
        SeatModel.BABYFIX -> R.string.seatmodel_drararo_babyfix
        SeatModel.DALLAS -> R.string.seatmodel_drararo_dallas
        SeatModel.GROW_PILLOW -> R.string.seatmodel_drararo_grow_pillow
        SeatModel.GROW -> R.string.seatmodel_drararo_grow
        SeatModel.GROW_ISOFIX -> R.string.seatmodel_drararo_grow_isofix
        SeatModel.KIDZONE -> R.string.seatmodel_drararo_kidzone
        SeatModel.DUOFIX_ISOFIX -> R.string.seatmodel_drararo_duofix_isofix
        SeatModel.WOLMAX -> R.string.seatmodel_drararo_wolmax
        SeatModel.OTHER_BABY -> R.string.seatmodel_other_baby
        SeatModel.OTHER_CHILD -> R.string.seatmodel_other_child
    }
