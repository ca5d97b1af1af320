package app.di;

/** Hilt's WaveSurfApplication_GeneratedInjector: the application has no injected fields. */
public interface ApplicationInjector {
    void injectWaveSurfApplication(InjectableApplication application);
}
