package app.di;

/** Hilt's MainPagerFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface MainPagerFragmentInjector {
}
