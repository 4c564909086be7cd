package app.media.model2

/**
 * Tag interface marker
 */

interface Marker
