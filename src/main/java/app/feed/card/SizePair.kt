package app.feed.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizePair(val width: Int, val height: Int) : Parcelable
