package app.profile;

/** Hilt's ProfileGenderEditFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileGenderEditInjector {
}
