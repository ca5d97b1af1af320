package app.profile;

/** Hilt's ProfileBirthEditFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface ProfileBirthEditInjector {
}
