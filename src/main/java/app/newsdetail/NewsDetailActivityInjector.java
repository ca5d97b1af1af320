package app.newsdetail;

/** Hilt's NewsDetailActivity_GeneratedInjector; app.di.ViewModelFactoriesHolder is the component behind it. */
public interface NewsDetailActivityInjector {
}
