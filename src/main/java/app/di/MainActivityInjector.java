package app.di;

/** Hilt's MainActivity_GeneratedInjector; ActivityCImpl is the component behind it. */
public interface MainActivityInjector {
}
