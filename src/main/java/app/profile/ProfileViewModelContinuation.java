/*
 * Holds the resumable state of ProfileResultCollector.emit: on resume it stores the result and
 * calls emit again with this same frame.
 */
package app.profile;

import cn.com.veltaza.app.ui.profile.ProfileViewModel;
import coroutine.ResumeHandle;
import suspension.SuspendFrame;

public final class ProfileViewModelContinuation extends SuspendFrame {
    public ProfileViewModel viewModel;
    public Object result;
    public int label;
    public final ProfileResultCollector collector;
    
    public ProfileViewModelContinuation(final ProfileResultCollector collector, final ResumeHandle completion) {
        super(completion);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so emit continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
