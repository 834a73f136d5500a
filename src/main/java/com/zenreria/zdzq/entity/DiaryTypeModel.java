/*
 * Holds a diary category stored through LitePal: a name, a password string and creation and update
 * timestamps taken from the clock at construction. getFormattedTime renders the update time as
 * year-month-day hour:minute in the device locale.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.crud.LitePalSupport;

public class DiaryTypeModel extends LitePalSupport implements Serializable{
    private long id;
    private String typeName;
    private String password;
    private long createTime;
    private long updateTime;

    // 无参构造方法
    public DiaryTypeModel() {
        // The no-arg constructor leaves typeName and password null until the setters are called.
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }

    // 带参构造方法
    public DiaryTypeModel(String typeName,String password) {
        this.typeName = typeName;
        this.password = password;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }

    // Getter和Setter方法
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
        this.updateTime = updateTime;
    }

    // 获取格式化后的时间字符串 年-月-日 时:分
    public String getFormattedTime() {
        // A new SimpleDateFormat is built on each call, so no instance of that non-thread-safe
        // class is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(updateTime));
    }
}
