/*
 * Shows the tool names as a list built in code and runs the matching action when a row is tapped.
 * Rows and actions come from one ordered map, so a row's position picks its action. The
 * white-noise entry first opens a menu of sounds, then starts the player with the chosen one.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zenreria.zdzq.activty.AudioPlayActivity
import com.zenreria.zdzq.activty.CollectionActivity
import com.zenreria.zdzq.activty.DiaryListActivity
import com.zenreria.zdzq.activty.MagnifierActivity
import com.zenreria.zdzq.activty.OperateKtActivity
import com.zenreria.zdzq.activty.OperateTvActivity
import com.zenreria.zdzq.activty.ShouDianTongActivity
import com.zenreria.zdzq.adapter.ChooseAdapter
import com.zenreria.zdzq.entity.Audio
import com.zenreria.zdzq.entity.DiaryTypeModel

/** The start: the list of tools, each opening its screen. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // linkedMapOf keeps insertion order, and the click handler relies on that order; a
        // repeated name would overwrite the earlier entry and drop a row.
        val tools = linkedMapOf<String, () -> Unit>(
            "手电筒" to { startActivity(Intent(this, ShouDianTongActivity::class.java)) },
            "放大镜" to { startActivity(Intent(this, MagnifierActivity::class.java)) },
            "空调遥控" to { OperateKtActivity.launch(this, "空调遥控") },
            "电视遥控" to { OperateTvActivity.launch(this, "电视遥控") },
            "白噪音" to ::chooseSound,
            // The default category: unsaved, so its id is 0 like a new diary's type id.
            "日记" to { DiaryListActivity.start(this, DiaryTypeModel("日记", null)) },
            "我的收藏" to { CollectionActivity.start(this) }
        )
        val chooseAdapter = ChooseAdapter()
        chooseAdapter.setList(tools.keys)
        // The clicked position indexes the map's values in the same order in which setList
        // received the keys.
        chooseAdapter.setOnItemClickListener { _, _, position -> tools.values.elementAt(position)() }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = chooseAdapter
        })
    }

    private fun chooseSound() {
        val sounds = Audio.getData()
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(sounds.map { it.name }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // which is an index into sounds, the list the menu names were mapped from, so the
                // chosen name and the started audio match.
                AudioPlayActivity.start(this, sounds[which])
            }.create().show()
    }
}
