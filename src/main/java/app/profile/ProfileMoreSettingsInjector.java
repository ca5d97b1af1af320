package app.profile;

/** Hilt's ProfileMoreSettingsFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ProfileMoreSettingsInjector {
}
