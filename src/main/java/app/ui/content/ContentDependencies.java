package app.ui.content;

import coroutines.CoroutineDispatcher;

import runtime.KotlinIntrinsics;

import scheduling.DispatcherProvider;

import service.ContentService;

public final class ContentDependencies {
    public final CoroutineDispatcher dispatcher;
    public final ContentService contentService;
    public ContentDependencies(ContentService service, DispatcherProvider dispatchers) {
        // Only the service is null-checked; the dispatcher provider is stored as given.
        KotlinIntrinsics.checkNotNullParameter(service, "contentService");
        this.contentService = service;
        this.dispatcher = dispatchers;
    }
}
