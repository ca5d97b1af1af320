package home.flow;

/** Hilt's HomeFragment_GeneratedInjector, implemented by the fragment component app.di.FragmentCImpl. */
public interface HomeFragmentInjector {
}
