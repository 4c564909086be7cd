package app.web.browser;

import data.model.TaggedValue;
import app.media.model2.ValueConsumer;

public final class EmptyConsumer implements ValueConsumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        TaggedValue value = (TaggedValue) obj;
        int stability = WebBrowserState.stability;
    }
}
