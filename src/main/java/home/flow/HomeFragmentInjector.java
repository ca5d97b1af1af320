package home.flow;

/** Hilt's HomeFragment_GeneratedInjector, implemented by the fragment component app.di.ActivityCImpl. */
public interface HomeFragmentInjector {
}
