package app.ui.content;

/** Hilt's ContentListFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ContentListFragmentInjector {
}
