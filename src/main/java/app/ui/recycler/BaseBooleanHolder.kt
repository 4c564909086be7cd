/*
 * Boolean-typed base for holders, inheriting BaseHolder's view creation at construction.
 */
package app.ui.recycler

import android.content.Context

abstract class BaseBooleanHolder(context: Context) : BaseHolder<Boolean>(context)
