package app.auth;

/** Hilt's AuthCodeFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface AuthCodeComponent {
}
