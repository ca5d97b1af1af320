package app.profile;

/** Hilt's ProfileSettingsFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileSettingsInjector {
}
