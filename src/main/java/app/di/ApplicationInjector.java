package app.di;

import cn.com.veltaza.app.WaveSurfApplication;

/** Hilt's WaveSurfApplication_GeneratedInjector: the application has no injected fields. */
public interface ApplicationInjector {
    void injectWaveSurfApplication(WaveSurfApplication application);
}
