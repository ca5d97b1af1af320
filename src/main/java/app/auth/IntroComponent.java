package app.auth;

/** Hilt's IntroFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface IntroComponent {
}
