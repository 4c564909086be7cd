/*
 * Starts saveBackground for the holder's host in its lifecycleScope, which cancels the work once
 * that lifecycle is destroyed.
 */
package app.background.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(val holder: FragmentOpenClickListener) : () -> Unit {
    override fun invoke() {
        holder.host.lifecycleScope.launch block@{
            saveBackground(holder.host)
        }
    }
}
