package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * A wallpaper stored through LitePal. bigpicture is a URL, or resource://<drawable id> for one
 * shipped in the app; iscollection is stored as 1 while the wallpaper is collected.
 */
class Bizhi : LitePalSupport(), Serializable {
    var id: Long = 0
    var title: String = ""
    var smallpicture: String = ""
    var bigpicture: String = ""
    var like: Int = 0
    var downloadnum: Int = 0
    var iscollection: Boolean = false
}
