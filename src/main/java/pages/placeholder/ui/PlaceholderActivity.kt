/*
 * Declares an activity that adds nothing beyond what BaseActivity provides.
 */
package pages.placeholder.ui

import pages.base.ui.BaseActivity

class PlaceholderActivity : BaseActivity() {
}
