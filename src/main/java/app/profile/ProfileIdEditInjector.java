package app.profile;

/** Hilt's ProfileIdEditFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileIdEditInjector {
}
