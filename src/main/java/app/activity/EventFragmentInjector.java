package app.activity;

/** Hilt's EventListFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface EventFragmentInjector {
}
