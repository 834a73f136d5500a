/*
 * Maps a filter to its drawable icon and its display name; the four named filters have their own,
 * and every other FilterItem value takes the default branch.
 */
package camera;

import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R;

import filter.FilterItem;

/**
 * Icon and display name of each filter.
 */
public final class FilterResources {

    private FilterResources() {
    }

    /**
     * Switching on a null item throws NullPointerException; the same holds for getName.
     */
    public static int getIconRes(FilterItem item) {
        switch (item) {
            case BLACK_WHITE:
                return R.drawable.filter_black_white;
            case VINTAGE:
                return R.drawable.filter_vintage;
            case WARM:
                return R.drawable.filter_warm;
            case COOL:
                return R.drawable.filter_cool;
            // A filter with no case here shows the placeholder icon instead of failing.
            default:
                return R.drawable.placeholder;
        }
    }

    public static String getName(FilterItem item) {
        switch (item) {
            case BLACK_WHITE:
                return "黑白";
            case VINTAGE:
                return "复古";
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            default:
                return "原图";
        }
    }
}
