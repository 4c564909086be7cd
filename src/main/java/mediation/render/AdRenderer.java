package mediation.render;

/** The loaded native ad (see nativead.data.AdRenderer), under the name the GDT template agent imports. */
public class AdRenderer extends nativead.data.AdRenderer {
}
