package filter;

/**
 * The camera filters. ORIGINAL leaves the picture unfiltered.
 */
public enum FilterItem {
    ORIGINAL, BLACK_WHITE, VINTAGE, WARM, COOL
}
