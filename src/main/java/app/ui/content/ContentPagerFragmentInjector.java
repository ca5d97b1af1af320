package app.ui.content;

/** Hilt's ContentPagerFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ContentPagerFragmentInjector {
}
