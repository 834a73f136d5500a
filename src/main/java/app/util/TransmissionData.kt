package app.util

import android.graphics.Bitmap
import com.doris.media.picker.model.MediaModel
import com.zenreria.zdzq.entity.TransmissionStatusModel

/** 在页面之间传递的数据：待保存的图片，以及传输列表的条目和按条目位置记录的传输状态。 */
object TransmissionData {
    /** The picture handed to PsSaveActivity; null when there is none. */
    @JvmField
    var bitmap: Bitmap? = null

    /** The transfer rows, shared with TransmissionMediaAdapter as its data list. */
    @JvmField
    val medias: MutableList<MediaModel> = ArrayList()

    /** Status of each row by its position in medias; a row that has not started has none. */
    @JvmField
    val statuses = HashMap<Int, TransmissionStatusModel>()
}
