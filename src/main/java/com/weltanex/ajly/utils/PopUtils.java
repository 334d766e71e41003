/*
 * Computes pixel heights for sizing lists shown in pop-ups, measuring at most 8 items in the first
 * two methods and 5 in getShortListHeight. Each item is measured with measure(0,0), an unspecified
 * spec, so every height is the view's natural size.
 */
package com.weltanex.ajly.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PopUtils {
    public static  int getRecycleHeight(RecyclerView recyclerView){
        int totalHeight = 0;
        // getChildCount counts only the views currently attached, not adapter items. With 10
        // attached children of 50px, count is 8 and the result is 400 + 7 = 407; with no children
        // it is -1.
        int count = recyclerView.getChildCount();
        if(recyclerView.getChildCount()>8){
            count = 8;
        }
        for(int i = 0;i<count;i++){
            View itemView = recyclerView.getChildAt(i);
            itemView.measure(0,0);
            totalHeight += itemView.getMeasuredHeight();
        }
        return totalHeight + (count -1);
    }

    public static int getlistHeight(ListView listView) {
        //获取ListView对应Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        if (listAdapter.getCount() > 8){
            count = 8;
        }
        for (int i = 0,len = count; i < len; i ++) {
            // Passing null as the convert view gives the adapter no view to reuse. Example: 12
            // items of 60px with a 2px divider give 8 × 60 + 2 × 8 = 496.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0,0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();    //统计所有子项的总高度
        }

        return totalHeight + (listView.getDividerHeight() * count);
    }

    public static int getShortListHeight(ListView listView) {
        //获取ListView对应Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        if (listAdapter.getCount() > 5){
            count = 5;
        }
        for (int i = 0,len = count; i < len; i ++) {
            // With 3 items of 40px and a 1px divider the result is 120 + 3 = 123, since the cap of
            // 5 is not reached.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0,0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();    //统计所有子项的总高度
        }

        return totalHeight + (listView.getDividerHeight() * count);
    }
}
