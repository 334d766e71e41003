/*
 * Tests the order list opened from the wode page, whose cards show the two orders from the server
 * data. Only an accepted order shows the cancel control, and clicking a cancelled card just
 * toasts. Confirming the dialog on an accepted order reloads the list with that order cancelled,
 * and back then starts MainActivity. A second test runs offline and checks that the loading dialog
 * closes with a message.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderActivityTest extends AppTestSupport {

    private static String text(OrderActivity orders, int card, int id) {
        // Reads a text view in the laid-out card at child position card, so callers first wait on
        // the child count.
        return ((TextView) orders.recyclerView.getChildAt(card).findViewById(id)).getText().toString();
    }

    @Test
    public void cancellingAnAcceptedOrderReloadsTheListWithItCancelled() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_wd_main));
        click(main.findViewById(R.id.tv_order_wode));
        OrderActivity orders = follow(main, OrderActivity.class);
        idleUntil(() -> orders.recyclerView.getChildCount() == 2);
        assertEquals("1", text(orders, 0, R.id.number_aa));
        assertEquals("郑州大学第一附属医院", text(orders, 0, R.id.yiyuan));
        assertEquals("心内科", text(orders, 0, R.id.keshi));
        assertEquals("张明", text(orders, 0, R.id.zhuanjia));
        // Date and time slot are joined by a tab character in one text view.
        assertEquals("2026-12-14\t08:00-12:00", text(orders, 0, R.id.shijian));
        assertEquals("已受理", text(orders, 0, R.id.zhuangtai));
        // quxiao is visible only on the accepted order and gone on the cancelled one.
        assertEquals(View.VISIBLE, orders.recyclerView.getChildAt(0).findViewById(R.id.quxiao).getVisibility());
        assertEquals("已取消", text(orders, 1, R.id.zhuangtai));
        assertEquals(View.GONE, orders.recyclerView.getChildAt(1).findViewById(R.id.quxiao).getVisibility());

        click(orders.recyclerView.getChildAt(1));
        assertEquals("展示 详情的页面", ShadowToast.getTextOfLatestToast());

        // Clicking the accepted card opens a confirm dialog; ensure_dialog sends the cancel.
        click(orders.recyclerView.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.ensure_dialog));
        // Both cards must be back with the first now 已取消, which shows the list was reloaded.
        idleUntil(() -> orders.recyclerView.getChildCount() == 2 && "已取消".equals(text(orders, 0, R.id.zhuangtai)));

        // Back is handled in onKeyUp and must start MainActivity.
        orders.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lostNetworkClosesTheLoadingDialogWithAMessage() {
        offline();
        OrderActivity orders = start(OrderActivity.class);
        waitForToast("网络开小差了");
        // After the network error toast, the loading dialog must no longer be showing.
        assertFalse(orders.dialog.isShowing());
    }
}
