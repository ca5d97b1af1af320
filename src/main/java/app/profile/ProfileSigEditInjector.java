package app.profile;

/** Hilt's ProfileSigEditFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileSigEditInjector {
}
