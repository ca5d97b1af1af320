package app.profile;

/** Hilt's ProfileSettingsFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface ProfileSettingsInjector {
}
