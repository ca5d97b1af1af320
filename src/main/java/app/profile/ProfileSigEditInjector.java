package app.profile;

/** Hilt's ProfileSigEditFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface ProfileSigEditInjector {
}
