package app.activity;

/** Hilt's EventListFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface EventFragmentInjector {
}
