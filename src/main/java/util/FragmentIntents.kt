package util

import android.content.Intent
import androidx.fragment.app.Fragment
import extensions.startActivitySafely

/** Starts [intent] from this fragment (HomeFragment opens a detail page with it), through the one safe start. */
fun Fragment.startIntent(intent: Intent) = startActivitySafely(this, intent)
