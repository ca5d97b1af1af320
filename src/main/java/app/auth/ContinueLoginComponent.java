package app.auth;

/** Hilt's ContinueLoginFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface ContinueLoginComponent {
}
