package app.profile;

/** Hilt's ProfileSecureSettingsFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileSecureSettingsInjector {
}
