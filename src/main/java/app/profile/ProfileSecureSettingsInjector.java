package app.profile;

/** Hilt's ProfileSecureSettingsFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface ProfileSecureSettingsInjector {
}
