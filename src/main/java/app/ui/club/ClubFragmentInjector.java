package app.ui.club;

/** Hilt's ClubListFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ClubFragmentInjector {
}
