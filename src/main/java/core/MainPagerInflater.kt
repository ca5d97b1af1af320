/*
 * A singleton function object that inflates MainBinding for the main pager, passing the parent and
 * attach flag unchanged.
 */
package core

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MainBinding

/** MainPagerFragment's inflater: the pager layout with its bottom navigation. */
object MainPagerInflater : (LayoutInflater, ViewGroup?, Boolean) -> MainBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MainBinding =
        MainBinding.inflate(inflater, parent, attach)
}
