/*
 * Tests triage. TriageActivity shows an avatar per tab, a grid of body parts whose selection
 * lights a matching overlay image, and the illnesses of a clicked part, which open
 * TalkShowActivity. TalkShowActivity asks questions as chat rows, with answers picked from
 * choiceGrid, and ends in a result whose dialog leads to a department, a doctor list or a
 * follow-on question. The helpers start a chat with an ill extra and wait for its first row,
 * answer and wait for a row count, and open the result dialog.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.ChatMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TriageTest extends AppTestSupport {

    /**
     * Reads the resource an image view's drawable came from, via its shadow, so avatars and
     * overlays can be compared with R.drawable ids.
     */
    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static TalkShowActivity chat(String ill) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkShowActivity.class);
        TalkShowActivity chat = start(TalkShowActivity.class, intent.putExtra("ill", ill));
        idleUntil(() -> chat.chat_list.getCount() == 1);
        return chat;
    }

    private static String row(TalkShowActivity chat, int position) {
        return ((ChatMessage) chat.chat_list.getAdapter().getItem(position)).getMsg();
    }

    /**
     * rows is the expected total: one question plus the answer and the reply gives 3.
     */
    private static void answer(TalkShowActivity chat, int choice, int rows) {
        clickItem(chat.choiceGrid, choice);
        idleUntil(() -> chat.chat_list.getCount() == rows);
    }

    /**
     * Clicking text_csm opens the result dialog, and the most recent dialog is returned.
     */
    private static Dialog result(TalkShowActivity chat) {
        click(chat.text_csm);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void partsOfEachTabLightAndListTheirIllnesses() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_fz_main));
        TriageActivity triage = follow(main, TriageActivity.class);
        assertEquals(R.drawable.avatar_male_front, drawn(triage.img_all));
        assertEquals(9, triage.grid_button.getCount());

        // Selecting part 1 lights the neck overlay at alpha 255; moving back to part 0 lights the
        // head and turns the neck down to 0.
        focus(triage.grid_button);
        select(triage.grid_button, 1);
        assertEquals(255, triage.img_neck.getImageAlpha());
        select(triage.grid_button, 0);
        assertEquals(255, triage.img_head.getImageAlpha());
        assertEquals(R.drawable.avatar_male_front_head, drawn(triage.img_head));
        assertEquals(0, triage.img_neck.getImageAlpha());

        clickItem(triage.grid_button, 0);
        // The illness grid fills after a load, so the test waits for items before reading them.
        waitForItems(triage.gridView);
        assertEquals("头痛", triage.gridView.getAdapter().getItem(0));
        assertEquals("发热", triage.gridView.getAdapter().getItem(1));
        clickItem(triage.gridView, 1);
        // The list shows illness names, while the chat receives a key: 发热 is passed as ill_fever.
        assertEquals("ill_fever", follow(triage, TalkShowActivity.class).getIntent().getStringExtra("ill"));
    }

    @Test
    public void eachTabSwitchesAvatarAndPartsAndAPartWithoutIllnessesSaysSo() {
        TriageActivity triage = start(TriageActivity.class);
        focus(triage.tv_mb);
        assertEquals(R.drawable.avatar_male_back, drawn(triage.img_all));
        // The tv_mb tab has three parts, and part 2 draws its overlay into img_pit.
        assertEquals(3, triage.grid_button.getCount());
        select(triage.grid_button, 2);
        assertEquals(R.drawable.avatar_male_back_pit, drawn(triage.img_pit));
        focus(triage.tv_ff);
        assertEquals(R.drawable.avatar_female_front, drawn(triage.img_all));
        assertEquals(9, triage.grid_button.getCount());
        // Switching tabs clears the overlay the previous tab had lit.
        assertEquals(0, triage.img_pit.getImageAlpha());
        focus(triage.tv_fb);
        assertEquals(R.drawable.avatar_female_back, drawn(triage.img_all));
        assertEquals(3, triage.grid_button.getCount());
        select(triage.grid_button, 1);
        // On the tv_fb tab, part 1 draws its waist overlay into img_chest, so overlay views are
        // shared between tabs.
        assertEquals(R.drawable.avatar_female_back_waist, drawn(triage.img_chest));

        focus(triage.tv_mf);
        // Part 8 on the tv_mf tab has no illness data, and the test waits for the toast that says
        // so.
        clickItem(triage.grid_button, 8);
        waitForToast("该部位暂无病症数据");
    }

    @Test
    public void yesAnswerEndsInTheResultWhoseDialogLeadsOn() {
        TalkShowActivity chat = chat("ill_headache");
        assertEquals("头痛是否伴有发热？", row(chat, 0));
        assertEquals(2, chat.choiceGrid.getCount());
        // Choice 0 (是) adds the answer as an OUTPUT row and then the result; the choices hide and
        // linearLayout shows.
        answer(chat, 0, 3);
        assertEquals("是", row(chat, 1));
        assertEquals(ChatMessage.Type.OUTPUT, ((ChatMessage) chat.chat_list.getAdapter().getItem(1)).getType());
        assertEquals("可能为感冒引起的头痛。", row(chat, 2));
        assertEquals(View.VISIBLE, chat.linearLayout.getVisibility());
        assertEquals(View.GONE, chat.choiceGrid.getVisibility());

        Dialog dialog = result(chat);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_zd).getVisibility());
        // depart_name starts an activity carrying depart 内科.
        click(dialog.findViewById(R.id.depart_name));
        assertEquals("内科", shadowOf(chat).getNextStartedActivity().getStringExtra("depart"));

        dialog = result(chat);
        // Clicking the first related illness opens DocListActivity with ill 感冒.
        clickItem((GridView) dialog.findViewById(R.id.ill_grid), 0);
        Intent doctors = shadowOf(chat).getNextStartedActivity();
        assertEquals(DocListActivity.class.getName(), doctors.getComponent().getClassName());
        assertEquals("感冒", doctors.getStringExtra("ill"));

        // zd clears the chat down to one row holding the follow-on question, and shows the choices
        // again.
        click(result(chat).findViewById(R.id.zd));
        idleUntil(() -> chat.chat_list.getCount() == 1 && row(chat, 0).equals("体温是否超过38.5℃？"));
        assertEquals(View.VISIBLE, chat.choiceGrid.getVisibility());
    }

    @Test
    public void noAnswerEndsWithoutRelatedSymptomAndRestartBeginsAgain() {
        TalkShowActivity chat = chat("ill_headache");
        answer(chat, 1, 3);
        assertEquals("建议到神经内科就诊。", row(chat, 2));
        Dialog dialog = result(chat);
        // After the 否 answer, the result has no related symptom, so linear_zd is gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.linear_zd).getVisibility());
        // btn_fz restarts the chat from its first question, with both choices again.
        click(dialog.findViewById(R.id.btn_fz));
        idleUntil(() -> chat.chat_list.getCount() == 1);
        assertEquals("头痛是否伴有发热？", row(chat, 0));
        assertTrue(chat.choiceGrid.getCount() == 2);
    }
}
