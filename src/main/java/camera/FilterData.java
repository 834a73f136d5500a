package camera;

import filter.FilterItem;

/**
 * The filters offered by the camera, in display order; the first is the unfiltered original.
 */
public final class FilterData {
    public static final FilterItem[] items = FilterItem.values();

    private FilterData() {
    }
}
