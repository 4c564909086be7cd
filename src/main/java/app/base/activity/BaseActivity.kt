package app.base.activity

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's plain pages (the placeholder page): an AppCompat activity that its pages extend as they are. */
open class BaseActivity : AppCompatActivity()
