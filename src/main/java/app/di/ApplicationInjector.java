package app.di;

/** Hilt's WaveSurfApplication_GeneratedInjector, implemented by SingletonCImpl; the application has no injected fields. */
public interface ApplicationInjector {
}
