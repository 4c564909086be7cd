/*
 * Supplies an OnFinishedCallback whose onFinished deliberately does nothing.
 */
package app.base.callback

import app.home.service.OnFinishedCallback

class EmptyCallback : OnFinishedCallback {
    override fun onFinished() {

    }
}
