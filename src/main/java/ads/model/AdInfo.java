package ads.model;

/** A loaded ad's data (see nativead.data.AdRenderer), under the name the message splash keeps it by. */
public class AdInfo extends nativead.data.AdRenderer {
}
