package app.di;

/** Hilt's MainActivity_GeneratedInjector; ViewModelFactoriesHolder is the component behind it. */
public interface MainActivityInjector {
}
