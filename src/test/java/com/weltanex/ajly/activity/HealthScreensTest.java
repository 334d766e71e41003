/*
 * Drives the health screens under Robolectric, starting from MainActivity and clicking through to
 * each screen before asserting on its public fields. The helpers inherited from AppTestSupport do
 * the work: start, click, follow into the opened activity, focus, select and idleUntil. Expected
 * counts, texts and URLs all come from the server data the app loads. One test edits that data
 * before any screen starts, and another swaps in its own HTTP server for one request. So a change
 * to the server data has to move together with these assertions.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.MessageBean;
import com.weltanex.ajly.fragment.BasicInforFragment;
import com.weltanex.ajly.fragment.DataAnalysisFragment;
import com.weltanex.ajly.fragment.DoctorAdviceFragment;
import com.weltanex.ajly.fragment.ExperienceDataFragment;
import com.weltanex.ajly.fragment.ILLWarningFragment;
import com.weltanex.ajly.fragment.IllnessDataFragment;
import com.weltanex.ajly.fragment.MedicineRecordFragment;
import com.weltanex.ajly.fragment.SeeDoctorRecordFragment;

import fi.iki.elonen.NanoHTTPD;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.StandInServer;

public class HealthScreensTest extends AppTestSupport {

    private static MainActivity home() {
        return start(MainActivity.class);
    }

    /**
     * Returns the home activity after its tv_wd_main tab is clicked, so screens reached from that
     * tab can be opened from the result.
     */
    private static MainActivity wode() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_wd_main));
        return main;
    }

    /**
     * Reads, through the Robolectric shadow, which drawable resource the background came from, so
     * dots can be compared with R.drawable ids instead of drawable objects.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checkUpCentresShowBannersDotsAndOpenDetails() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_jktj_main));
        HealthExaminationActivity exam = follow(main, HealthExaminationActivity.class);
        // A set adapter is taken as the sign that banners arrived, so ads and dots are read only
        // after loading.
        idleUntil(() -> exam.myViewPager.getAdapter() != null);
        assertEquals("http://img.example/banner1.png", exam.ads.get(0).getPath());
        // One dot per banner: the first starts lit (dian) and the other unlit (undian).
        assertEquals(2, exam.viewgroup.getChildCount());
        assertEquals(R.drawable.dian, background(exam.viewgroup.getChildAt(0)));
        assertEquals(R.drawable.undian, background(exam.viewgroup.getChildAt(1)));
        // After paging forward, the lit dot index is the current item modulo the two dots, so an
        // item index past the banner count still maps to a dot: item 3 lights dot 1 and leaves dot
        // 0 unlit.
        exam.myViewPager.setCurrentItem(exam.myViewPager.getCurrentItem() + 1);
        int lit = exam.myViewPager.getCurrentItem() % 2;
        assertEquals(R.drawable.dian, background(exam.viewgroup.getChildAt(lit)));
        assertEquals(R.drawable.undian, background(exam.viewgroup.getChildAt(1 - lit)));

        assertEquals(4, exam.recom.getAdapter().getCount());
        // Clicking a recommended centre and the quickyy button each open
        // ExaminationDetailsActivity; only the second one is kept for checks.
        clickItem(exam.recom, 2);
        follow(exam, ExaminationDetailsActivity.class);
        click(exam.quickyy);
        ExaminationDetailsActivity details = follow(exam, ExaminationDetailsActivity.class);

        // Fourteen schedule cells and eight projects, as the server data lists them.
        assertEquals(14, details.paiban.getAdapter().getCount());
        assertEquals(8, details.project.getAdapter().getCount());
        CharSequence intro = details.tv_intro.getText();
        assertTrue(intro.toString().endsWith("详情>>"));
        ((Spanned) intro).getSpans(0, intro.length(), ClickableSpan.class)[0].onClick(details.tv_intro);
        assertEquals("简介详情", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersAreTheServersOwnEvenWhenItHasOnlyOne() {
        // Drops the second banner from the server data before home starts, so every screen built
        // afterwards receives a one-item banner list.
        StandInServer.data().getAsJsonObject("ads").getAsJsonArray("app_banner").remove(1);
        MainActivity main = home();
        // Opening the screen twice checks that each new instance again holds exactly the single ad
        // the server sent.
        for (int visit = 0; visit < 2; visit++) {
            click(main.findViewById(R.id.tv_jktj_main));
            HealthExaminationActivity exam = follow(main, HealthExaminationActivity.class);
            // Both the adapter and two pager children must be present before ads is counted, so
            // the count is taken after loading ends.
            idleUntil(() -> exam.myViewPager.getAdapter() != null && exam.myViewPager.getChildCount() == 2);
            assertEquals(1, exam.ads.size());
        }
    }

    @Test
    public void healthFilesFillFromTheSelectedUserAndEachTabShowsItsPage() {
        MainActivity main = wode();
        click(main.findViewById(R.id.tv_files_wode));
        HealthyFilesActivity files = follow(main, HealthyFilesActivity.class);
        assertEquals(2, files.userList.getAdapter().getCount());
        // Picking user 1 fills every field below from that user's record.
        select(files.userList, 1);
        assertEquals("www", files.userName.getText().toString());
        assertEquals("1991年6月9日", files.birthday.getText().toString());
        assertEquals("回族", files.nation.getText().toString());
        assertEquals("O型", files.blood.getText().toString());
        assertEquals("恭喜您身体很健康，继续保持！", files.text_jy.getText().toString());
        // Joins the five score texts in field order diet, habit, sleep, sport and ill history into
        // one string, so a single assertion covers them all.
        assertEquals("9 7 6 8 4", files.text_diet.getText() + " " + files.text_habit.getText() + " "
                + files.text_sleep.getText() + " " + files.text_sport.getText() + " " + files.text_ill_history.getText());
        // The chart takes diet, sport, sleep, ill history and habit, as on opening.
        assertArrayEquals(new float[]{9, 8, 6, 4, 7}, files.floats, 0f);

        // tabs and pages are parallel arrays, so focusing tabs[i] must place an instance of
        // pages[i] in R.id.frame.
        int[] tabs = {R.id.experience_data, R.id.illness_data, R.id.see_doctor_record, R.id.medicine_record,
                R.id.doctor_advice, R.id.ill_warning, R.id.data_analysis, R.id.basic_infor};
        Class<?>[] pages = {ExperienceDataFragment.class, IllnessDataFragment.class, SeeDoctorRecordFragment.class,
                MedicineRecordFragment.class, DoctorAdviceFragment.class, ILLWarningFragment.class,
                DataAnalysisFragment.class, BasicInforFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            focus(files.findViewById(tabs[i]));
            // Looks up the fragment now attached to R.id.frame through the activity's fm manager;
            // its view must also be shown, not just attached.
            Fragment shown = files.fm.findFragmentById(R.id.frame);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void healthSchoolVideoPlaysThroughThePlayer() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_jkxt_main));
        JkxtActivity school = follow(main, JkxtActivity.class);
        assertEquals("健康学堂", school.tv_name.getText().toString());
        click(school.rea_video);
        ShowVideoActivity video = follow(school, ShowVideoActivity.class);
        // The player must already be playing when the screen opens, with the m3u8 stream from the
        // server data as its source.
        assertTrue(video.player.isPlaying());
        assertEquals("http://img.example/jkxt.m3u8", video.player.getPlaySource());
    }

    @Test
    public void messageBoxLoadsEachCategoryOnFocus() throws IOException {
        MainActivity main = wode();
        click(main.findViewById(R.id.tv_message_wode));
        MessageBoxActivity box = follow(main, MessageBoxActivity.class);
        // Each row holds the tab title, the title of that category's first message, and the colour
        // of the indicator view.
        String[][] expected = {{"系统消息", "系统升级通知", "#CED81E"}, {"评论消息", "张明医生回复了您", "#D92DBF"},
                {"私信消息", "来自李华的私信", "#02D4AD"}};
        View[] tabs = {box.system_message, box.comment_message, box.private_letter};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local for the lambda; the wait ends only when the list shows
            // this category's first message, not the previous tab's list.
            final String first = expected[i][1];
            focus(tabs[i]);
            idleUntil(() -> box.message_list.getAdapter() != null
                    && first.equals(((MessageBean) box.message_list.getAdapter().getItem(0)).getTitle()));
            assertEquals(expected[i][0], box.title.getText().toString());
            assertEquals(Color.parseColor(expected[i][2]), ((ColorDrawable) box.view.getBackground()).getColor());
        }
        // The last category focused, private letters, holds two messages.
        assertEquals(2, box.message_list.getAdapter().getCount());

        // A separate NanoHTTPD on a free port (0) that answers every request with an HTML page
        // instead of the data the app expects.
        NanoHTTPD errorPage = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse("<html><body>系统维护中</body></html>");
            }
        };
        errorPage.start();
        // The error server's port goes to proxyTo and the system tab is focused again, so the
        // reload receives the HTML reply.
        proxyTo(String.valueOf(errorPage.getListeningPort()));
        focus(box.system_message);
        // Waits for replies before stopping the server; the list must still show the private
        // letters' first message after the bad reply.
        waitForReplies();
        errorPage.stop();
        assertEquals("来自李华的私信", ((MessageBean) box.message_list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void famousDoctorLivePlaysPausesOnOkAndShowsDanmaku() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_zx_main));
        MyzxActivity live = follow(main, MyzxActivity.class);
        // The player must play on open and be the only child placed in app_video_box.
        assertTrue(live.player.isPlaying());
        assertEquals(1, ((ViewGroup) live.findViewById(R.id.app_video_box)).getChildCount());
        assertEquals(10, live.listview_danmu.getAdapter().getCount());
        // The danmaku list has its ten rows at once, while the overlay view's count is waited for
        // until it also reaches ten.
        idleUntil(() -> live.danMuView.getCount() == 10);

        // DPAD_CENTER shows the bottom bar and pauses the player; ENTER later hides the bar and
        // resumes, so both keys act as OK.
        live.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, live.ll_bottom_bar.getVisibility());
        assertTrue(!live.player.isPlaying());
        click(live.fwgzs);
        assertEquals("访问工作室", ShadowToast.getTextOfLatestToast());
        click(live.zxzx);
        assertEquals("在线聊聊天", ShadowToast.getTextOfLatestToast());
        click(live.ljyy);
        assertEquals("立即预约", ShadowToast.getTextOfLatestToast());
        live.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.GONE, live.ll_bottom_bar.getVisibility());
        assertTrue(live.player.isPlaying());

        // Focusing danmu shows the danmaku list and hides the recommendations, and focusing
        // tuijian does the reverse.
        focus(live.danmu);
        assertEquals(View.VISIBLE, live.listview_danmu.getVisibility());
        assertEquals(View.GONE, live.listView.getVisibility());
        focus(live.tuijian);
        assertEquals(View.VISIBLE, live.listView.getVisibility());
        assertEquals(View.GONE, live.listview_danmu.getVisibility());

        // Volume up must be reported as handled.
        assertTrue(live.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void accompanyingStaffTabsShowTheirIndicatorAndCellsOpenThePerson() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_pzfw_main));
        AccompanyingActivity staff = follow(main, AccompanyingActivity.class);
        assertEquals(12, staff.peizhen.getAdapter().getCount());
        // Builds the first cell straight from the adapter with no recycled view, so its name can
        // be read without waiting for layout.
        View cell = staff.peizhen.getAdapter().getView(0, null, staff.peizhen);
        assertEquals("张三", ((TextView) cell.findViewById(R.id.name_accompanying)).getText().toString());
        // Each tab shows only its own indicator: etpz shows image2 and hides image, then lrpz
        // shows image4 and hides image2.
        focus(staff.etpz);
        assertEquals(View.VISIBLE, staff.image2.getVisibility());
        assertEquals(View.GONE, staff.image.getVisibility());
        focus(staff.lrpz);
        assertEquals(View.VISIBLE, staff.image4.getVisibility());
        assertEquals(View.GONE, staff.image2.getVisibility());
        // Clicking cell 5 must open AccompanyPersonnelActivity.
        clickItem(staff.peizhen, 5);
        follow(staff, AccompanyPersonnelActivity.class);
    }
}
