// Small stand-in for the media-picker library's MediaModel (com.doris.media.picker, not served by
// the registry): only the members this app calls.
package com.doris.media.picker.model;

import java.util.Locale;

/** One picked media file. */
public class MediaModel {
    private final String path;
    private final long size;
    private final int type;
    private final long duration;

    /**
     * @param size     file size in bytes
     * @param type     media kind; 2 is a video, whose rows show the duration
     * @param duration length in milliseconds (0 for pictures)
     */
    public MediaModel(String path, long size, int type, long duration) {
        this.path = path;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    /** The duration as mm:ss; minutes go past 59 for long media. */
    public String getDurationTransform() {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
