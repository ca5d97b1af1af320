package util

import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts [intent] from this fragment (HomeFragment opens a detail page with it). */
fun Fragment.startIntent(intent: Intent) = startActivity(intent)
