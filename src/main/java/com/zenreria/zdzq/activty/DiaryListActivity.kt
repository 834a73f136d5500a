/*
 * Lists the diaries of one DiaryTypeModel passed in the starting intent. A tap edits an entry, a
 * long press offers edit or delete, and the add button opens the editor preset to this type's id.
 * The type must be read from the intent before loadDiaries runs, because the query filters on its
 * id. The list is reloaded on resume and after each delete, so edits and removals show at once.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setThrottledClick
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.DiaryAdapter
import com.zenreria.zdzq.databinding.ActivityDiaryListBinding
import com.zenreria.zdzq.entity.DiaryModel
import com.zenreria.zdzq.entity.DiaryTypeModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.litepal.LitePal

class DiaryListActivity : AdActivity<ActivityDiaryListBinding>() {

    companion object {
        private const val EXTRA_DIARY_TYPE = "extra_diary_type"

        /**
         * The only way in shown here that puts the type into the intent; initContent casts that
         * extra without a null check.
         */
        fun start(context: Context, diaryType: DiaryTypeModel) {
            val intent = Intent(context, DiaryListActivity::class.java)
            intent.putExtra(EXTRA_DIARY_TYPE, diaryType)
            context.startActivity(intent)
        }
    }

    private lateinit var diaryAdapter: DiaryAdapter
    private lateinit var diaryType: DiaryTypeModel
    private var diaries: List<DiaryModel> = ArrayList()

    override fun initContent() {
        // If the extra is missing, the null result fails the non-null cast and the screen crashes
        // on launch.
        @Suppress("DEPRECATION")
        diaryType = intent.getSerializableExtra(EXTRA_DIARY_TYPE) as DiaryTypeModel
        
        binding.topBar.setTitle(diaryType.typeName)
        binding.topBar.addLeftBackImageButton().setThrottledClick {
            finish()
        }
        
        initRecyclerView()
        loadDiaries()
        
        // 新建日记按钮
        binding.btnAdd.setThrottledClick {
            DiaryEditActivity.startWithTypeId(this, diaryType.id)
        }
    }

    override fun onResume() {
        super.onResume()
        loadDiaries()
    }

    private fun initRecyclerView() {
        diaryAdapter = DiaryAdapter()
        // Unlike other users of DiaryAdapter, this screen asks for each diary's content to be
        // shown, not only its title.
        diaryAdapter.setShowContent(true)  // 显示内容
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = diaryAdapter
        
        diaryAdapter.setOnItemClickListener { model ->
            DiaryEditActivity.startWithDiary(this, model)
        }
        
        diaryAdapter.setOnItemLongClickListener { model ->
            showItemMenu(model)
        }
    }

    private fun loadDiaries() {
        // LitePal binds arguments as strings, so the numeric type id is converted; only diaries of
        // this type are returned.
        diaries = LitePal.where("typeId = ?", diaryType.id.toString())
            .find(DiaryModel::class.java)
        
        if (diaries.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // Each model is wrapped in the adapter's DiaryItem row type before being handed over.
            val items = diaries.map { DiaryAdapter.DiaryItem(it) }
            diaryAdapter.setItems(items)
        }
    }

    private fun showItemMenu(model: DiaryModel) {
        val items = arrayOf("编辑", "删除")
        // The index in the callback follows the order of the items array: 0 edits, 1 asks for
        // deletion.
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        // 编辑
                        DiaryEditActivity.startWithDiary(this, model)
                    }
                    1 -> {
                        // 删除
                        confirmDelete(model)
                    }
                }
                // Dismissed after either choice, so the menu never stays open behind the editor or
                // the confirm dialog.
                dialog.dismiss()
            }.create().show()
    }

    private fun confirmDelete(model: DiaryModel) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除这篇日记吗？")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                model.delete()
                // Querying again after deleting refreshes the list, and if the last diary was
                // removed the empty view is shown instead.
                loadDiaries()
                showSnackbar(binding.btnAdd, "删除成功")
                dialog.dismiss()
            }.create().show()
    }
}
