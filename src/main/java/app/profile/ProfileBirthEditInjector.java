package app.profile;

/** Hilt's ProfileBirthEditFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileBirthEditInjector {
}
