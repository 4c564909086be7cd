/*
 * Marker type whose constructor accepts a String value but keeps no state.
 */
package app.pull.marker;

public class LabelSpec {

    public LabelSpec(String value) {

    }

}
