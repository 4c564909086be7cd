package app.base.activity

/**
 * A host of a force-shown page, which the page lets go with [setForced] (false) once the user has acted on it. No
 * activity in the tree extends it and what being forced holds back is not in the tree, so [setForced] does nothing.
 */
abstract class HostActivity : BaseActivity() {

    open fun setForced(forced: Boolean) {}
}
