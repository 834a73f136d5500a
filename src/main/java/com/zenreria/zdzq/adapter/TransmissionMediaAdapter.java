/*
 * Draws one row for each media item in the shared TransmissionData.medias list, with a thumbnail,
 * size and optional duration. Its transfer state comes from TransmissionData.statuses at the same
 * position.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaModel;
import com.toolbox.app.main.R;
import com.zenreria.zdzq.entity.TransmissionStatusModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.util.SizeFormatter;
import app.util.TransmissionData;

public class TransmissionMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public TransmissionMediaAdapter() {
        super(R.layout.item_transmission_media, TransmissionData.medias);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        QMUIRadiusImageView2 qiv = holder.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(qiv);
        ProgressBar progressBar = holder.getView(R.id.pb_item);
        // The bar is measured in the same units as getSize and the status progress. For example, a
        // size of 2048 with progress 1024 fills half the bar.
        progressBar.setMax((int) item.getSize());
        TextView status = holder.getView(R.id.tv_item1);
        TextView progress = holder.getView(R.id.tv_item2);
        // The status is looked up by the item's position, so statuses must line up with medias.
        TransmissionStatusModel model = TransmissionData.statuses.get(getItemPosition(item));
        // A null status means no transfer has started yet: the row shows the first status text and
        // zero progress.
        if (model == null) {
            status.setText(R.string.transmission1);
            progressBar.setProgress(0);
            progress.setText(R.string._0kb);
        } else {
            switch (model.getType()) {
                case SENDING:
                // SENDING and PROGRESS show the same in-progress text and the current amount.
                case PROGRESS:
                    status.setText(R.string.transmission2);
                    progressBar.setProgress(model.getProgress());
                    progress.setText(SizeFormatter.format(model.getProgress()));
                    break;
                case SUCCESS:
                    status.setText(R.string.transmission3);
                    // Success fills the bar to its maximum whatever the last recorded progress
                    // was.
                    progressBar.setProgress(progressBar.getMax());
                    progress.setText(item.getSize() + "");
                    break;
                // Any other type shows the fourth status text but keeps the last recorded
                // progress.
                default:
                    status.setText(R.string.transmission4);
                    progressBar.setProgress(model.getProgress());
                    progress.setText(SizeFormatter.format(model.getProgress()));
                    break;
            }
        }
        holder.setText(R.id.tv_item3, item.getSize() + "");
        TextView duration = holder.getView(R.id.tv_item4);
        // type 2 items show their duration
        if (item.getType() == 2) {
            duration.setVisibility(View.VISIBLE);
            duration.setText(item.getDurationTransform());
        } else {
            duration.setVisibility(View.GONE);
        }
    }
}
