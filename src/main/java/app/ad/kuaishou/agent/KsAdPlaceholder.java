/*
 * Declares an empty class with no fields or methods.
 */
package app.ad.kuaishou.agent;

public class KsAdPlaceholder {
}
