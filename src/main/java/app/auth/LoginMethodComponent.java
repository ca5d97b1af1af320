package app.auth;

/** Hilt's LoginMethodFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface LoginMethodComponent {
}
