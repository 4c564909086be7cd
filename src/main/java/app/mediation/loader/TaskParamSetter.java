/*
 * Prepares a Task from an AdActivity request: it gets fresh TaskOptions, then the request's source
 * and tag are added to it as one parameter pair.
 */
package app.mediation.loader;

import app.media.model2.ValueConsumer;
import app.state.entry.Task;
import core.task.options.TaskOptions;
import app.ad.AdActivity;

public final class TaskParamSetter implements ValueConsumer<Task> {
    public final AdActivity.Request2 request;

    public TaskParamSetter(AdActivity.Request2 request2) {
        this.request = request2;
    }

    @Override
    public final void accept(Task param) {
        AdActivity.Request2 request = this.request;
        Task target = param;
        AdActivity.Launcher launcher = AdActivity.Launcher;
        // Options are replaced on every call, so any options the task held before are discarded.
        target.setOptions(new TaskOptions());
        String source = request.getSource();
        String tag = request.getTag();
        // Only pass the pair on when both values are present.
        if (!(source == null || source.length() == 0) && !(tag == null || tag.length() == 0)) {
            target.addParam(source, tag);
        }
    }
}
