package app.newsdetail;

/** Hilt's NewsDetailActivity_GeneratedInjector; app.di.ActivityCImpl is the component behind it. */
public interface NewsDetailActivityInjector {
}
