package app.auth;

/** Hilt's AuthCodeFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface AuthCodeComponent {
}
