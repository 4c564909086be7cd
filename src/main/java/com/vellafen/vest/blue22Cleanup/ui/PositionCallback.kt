package com.vellafen.vest.blue22Cleanup.ui

// Passed when the content slot is filled; the position is ignored.
object PositionCallback : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
}
