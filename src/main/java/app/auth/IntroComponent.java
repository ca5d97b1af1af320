package app.auth;

/** Hilt's IntroFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface IntroComponent {
}
