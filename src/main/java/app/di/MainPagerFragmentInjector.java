package app.di;

/** Hilt's MainPagerFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface MainPagerFragmentInjector {
}
