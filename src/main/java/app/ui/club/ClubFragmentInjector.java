package app.ui.club;

/** Hilt's ClubListFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface ClubFragmentInjector {
}
