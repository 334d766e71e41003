/*
 * Fills the eight view fields of an order row holder from a view tree and clears them again. bind
 * finds each view by its resource id with findRequiredView and then casts it into the matching
 * field on the target. The quoted field name is only the label the finder puts in its error when a
 * view is absent or has the wrong type. unbind sets the same eight fields to null, so the holder
 * no longer keeps the views.
 */
package com.weltanex.ajly.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class OrderAdapter$MyHolder$$ViewBinder<T extends OrderAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderId, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderId, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.shijian, "field 'shijian'");
    target.shijian = finder.castView(view, R.id.shijian, "field 'shijian'");
    view = finder.findRequiredView(source, R.id.zhuanjia, "field 'zhuanjia'");
    target.zhuanjia = finder.castView(view, R.id.zhuanjia, "field 'zhuanjia'");
    view = finder.findRequiredView(source, R.id.yiyuan, "field 'yiyuan'");
    target.yiyuan = finder.castView(view, R.id.yiyuan, "field 'yiyuan'");
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshi'");
    target.keshi = finder.castView(view, R.id.keshi, "field 'keshi'");
    view = finder.findRequiredView(source, R.id.zhuangtai, "field 'zhuangtai'");
    target.zhuangtai = finder.castView(view, R.id.zhuangtai, "field 'zhuangtai'");
    view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
    target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
    // The field number is read from the id number_aa, not from an id named number.
    view = finder.findRequiredView(source, R.id.number_aa, "field 'number'");
    target.number = finder.castView(view, R.id.number_aa, "field 'number'");
  }

  @Override public void unbind(T target) {
    target.orderid = null;
    target.shijian = null;
    target.zhuanjia = null;
    target.yiyuan = null;
    target.keshi = null;
    target.zhuangtai = null;
    target.quxiao = null;
    target.number = null;
  }
}
