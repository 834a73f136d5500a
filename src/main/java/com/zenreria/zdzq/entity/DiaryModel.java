/*
 * Holds a diary entry stored through LitePal's LitePalSupport base and marked Serializable. Each
 * constructor stamps both createTime and updateTime with the current clock and sets typeId, which
 * is 0, the default category, unless one is passed in. Both formatting helpers render updateTime
 * rather than createTime, so an edited entry shows when it last changed.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.crud.LitePalSupport;

public class DiaryModel extends LitePalSupport implements Serializable{
    private long id;
    private String title;
    private String content;
    private long createTime;
    private long updateTime;
    private long typeId;

    // 无参构造函数
    public DiaryModel() {
        // The two timestamps come from separate clock reads, so they can differ by a millisecond.
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
        //设置为默认分类
        this.typeId = 0L;
    }

    public DiaryModel(String title, String content) {
        this.title = title;
        this.content = content;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
        this.typeId = 0L;
    }

    public DiaryModel(String title, String content,long typeId) {
        this.title = title;
        this.content = content;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
        this.typeId = typeId;
    }

    // Getter和Setter方法
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        // Nothing in this class refreshes updateTime on edits; callers must set it for the
        // formatted strings to change.
        this.updateTime = updateTime;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    // 获取格式化后的日期字符串
    public String getFormattedDate() {
        // Shows only the day of the last update, in the device locale; getFormattedTime adds hours
        // and minutes in 24-hour HH:mm form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(updateTime));
    }

    // 获取格式化后的时间字符串 年-月-日 时:分
    public String getFormattedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(updateTime));
    }
}
