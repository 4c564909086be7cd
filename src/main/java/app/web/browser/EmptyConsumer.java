/*
 * Shared consumer of tagged Task values whose accept only reads a flag from WebBrowserState and
 * otherwise ignores its argument.
 */
package app.web.browser;

import data.model.TaggedValue;
import app.media.model2.ValueConsumer;
import app.state.entry.Task;

public final class EmptyConsumer implements ValueConsumer<TaggedValue<Task>> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(TaggedValue<Task> obj) {
        TaggedValue value = obj;
        int stability = WebBrowserState.DEFAULT_FLAG;
    }
}
