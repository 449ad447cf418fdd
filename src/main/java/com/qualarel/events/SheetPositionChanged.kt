/*
 * BottomSheetCallback case carrying the sheet top and whether the user moved it.
 */
package com.qualarel.events

data class SheetPositionChanged(val sheetTop: Int, val userInteracted: Boolean) : BottomSheetCallback()
