/*
 * Item-click base whose two hooks are empty, so subclasses override only the ones they need.
 */
package com.quasator.football.listener;

import android.view.View;

public abstract class RecyclerItemClickListener<T> {
    //旧接口 将被废弃
    public void OnItemClick(T info) {
    }

    //新接口 自定义View作为ItemView点击后,需要获取Item内的小View是否点击了主view还是内部的某个小view可以使用
    public void onItemClick(View itemView, int viewType, int position, T data) {
    }
}
