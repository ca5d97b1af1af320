package app.auth;

/** Hilt's LoginMethodFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface LoginMethodComponent {
}
