/*
 * Holds the content service and a coroutine dispatcher in final fields set once by the
 * constructor. Only the service is null-checked, so the dispatcher may be null.
 */
package app.ui.content;

import app.api.ContentService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContentDependencies {
    public final CoroutineDispatcher dispatcher;
    public final ContentService contentService;
    public ContentDependencies(ContentService contentService, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(contentService, "contentService");
        this.contentService = contentService;
        this.dispatcher = dispatcher;
    }
}
