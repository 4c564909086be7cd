/*
 * Declares an activity that adds nothing to BaseActivity's behavior.
 */
package app.placeholder

import app.base.activity.BaseActivity

class PlaceholderActivity :BaseActivity()
{
}
