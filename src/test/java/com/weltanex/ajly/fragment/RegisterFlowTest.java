/*
 * Robolectric tests of RegisterActivity's booking flow. The fragment shown in frame_register
 * follows the "flag" extra, and the tests reach its views through fields, drive them by clicks and
 * list selections, and check both the views and what ManageHospitalInfo has stored. Data comes
 * from StandInServer, whose JSON some tests change before a page opens, so that page's requests
 * see the change. Replies reach the callbacks later on the main looper, so each check first waits
 * through idleUntil, waitForItems, waitForReplies or waitForToast. The private helpers find the
 * shown fragment, the newest popup and its list, and start the activity with given extras.
 */
package com.weltanex.ajly.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.DepartListActivity;
import com.weltanex.ajly.activity.MainActivity;
import com.weltanex.ajly.activity.RegisterActivity;
import com.weltanex.ajly.utils.ManageHospitalInfo;

import standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterFlowTest extends AppTestSupport {

    /**
     * Returns whatever fragment sits in frame_register, cast to the type the caller assigns it to.
     * The cast is unchecked, so a wrong page shows up as a ClassCastException at the caller's
     * assignment, not inside this method.
     */
    private static <T> T fragment(RegisterActivity register) {
        @SuppressWarnings("unchecked")
        T shown = (T) register.getSupportFragmentManager().findFragmentById(R.id.frame_register);
        return shown;
    }

    /**
     * The application's shadow keeps the most recently shown popup window, which may still be one
     * that an earlier click opened.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the view and returns the list of the popup that the click opens. */
    private static ListView popupList(View view, int id) {
        // The popup seen before the click is kept so the wait below can tell a newly opened popup
        // from one left over from an earlier picker. The wait also requires the new popup to be
        // showing.
        PopupWindow old = latestPopup();
        click(view);
        idleUntil(() -> latestPopup() != old && latestPopup().isShowing());
        ListView list = latestPopup().getContentView().findViewById(id);
        // A showing popup may not have its rows yet, so the list's items are awaited before the
        // list is returned.
        waitForItems(list);
        return list;
    }

    /**
     * Only the two extras are set, and the page that opens is left to RegisterActivity. In these
     * tests flag 1, 2 and 3 go with the hospital, department and doctor fragments.
     */
    private static RegisterActivity register(int flag, int to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("to", to);
        return start(RegisterActivity.class, intent);
    }

    @Test
    public void pickersFillFromTheServerAndRegisterOpensTheLastPicker() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_gh_main));
        // The activity that the tv_gh_main tile starts is built and set up by hand. Keeping its
        // controller lets the test pause and resume it later.
        ActivityController<RegisterActivity> controller =
                Robolectric.buildActivity(RegisterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        DirectRegisterFragment picker = fragment(controller.get());

        // The department picker refuses to open before a hospital is picked and shows a toast
        // instead.
        click(picker.lin_depart);
        assertEquals("请先选择医院", ShadowToast.getTextOfLatestToast());

        clickItem(popupList(picker.lin_city, R.id.listView), 1);
        assertEquals("洛阳", picker.tv_city.getText().toString());
        // The location id is read back only after pause().resume(), so the check covers the value
        // as stored across that lifecycle step. Item 1 of the city popup is 洛阳, which gives
        // 410300.
        controller.pause().resume();
        assertEquals("410300", ManageHospitalInfo.getLocationId(main));

        // With 410300 chosen, the hospital popup holds one hospital, whose id h3 is stored when it
        // is picked.
        ListView hospitals = popupList(picker.lin_hospital, R.id.listView);
        assertEquals(1, hospitals.getAdapter().getCount());
        clickItem(hospitals, 0);
        assertEquals("洛阳市中心医院", picker.tv_hospital.getText().toString());
        assertEquals("h3", ManageHospitalInfo.getHosId(main));

        clickItem(popupList(picker.lin_depart, R.id.listView), 0);
        assertEquals("呼吸内科", picker.tv_depart.getText().toString());
        assertEquals("d7", ManageHospitalInfo.getDepartId(main));

        // re_btn starts the next page with flag 1 and to 3, so it opens the hospital-list page.
        click(picker.re_btn);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("flag", 0));
        assertEquals(3, next.getIntExtra("to", 0));

        // The first grid cell leads to DepartListActivity instead, carrying the department name
        // 内科.
        clickItem(picker.gridView, 0);
        Intent depart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DepartListActivity.class.getName(), depart.getComponent().getClassName());
        assertEquals("内科", depart.getStringExtra("depart"));
    }

    @Test
    public void hospitalListShowsTheSelectedHospitalAndItsDepartmentsByParent() {
        // The location saved before start limits the hospital list to the two hospitals of 410100.
        ManageHospitalInfo.saveLocation(RuntimeEnvironment.getApplication(), "410100");
        RegisterActivity register = register(1, 1);
        DirectRegisterHosFragment hos = fragment(register);
        waitForItems(hos.listView);
        assertEquals(2, hos.listView.getAdapter().getCount());
        select(hos.listView, 0);
        assertEquals("郑州大学第一附属医院", hos.name.getText().toString());
        // The test waits for the first hospital's three parent departments before selecting row 1.
        // That way the first hospital's reply has already arrived and cannot replace the second
        // hospital's list later.
        idleUntil(() -> hos.parentNames != null && hos.parentNames.size() == 3);
        select(hos.listView, 1);
        assertEquals("河南省人民医院", hos.name.getText().toString());
        assertEquals("三级甲等", hos.yydj.getText().toString());
        assertEquals("公立医院", hos.yyxz.getText().toString());
        assertEquals("郑州市纬五路7号", hos.address.getText().toString());
        // trim() lets the intro carry whitespace around the compared text.
        assertEquals("百年老院。", hos.intro.getText().toString().trim());
        assertEquals("h2", ManageHospitalInfo.getHosId(register));
        // h2 has two parent departments. The sub list's adapter is awaited too, because the
        // assertions that follow read it.
        idleUntil(() -> hos.parentNames != null && hos.parentNames.size() == 2 && hos.subListView.getAdapter() != null);
        assertEquals("内科", hos.parentDepartList.getAdapter().getItem(0));
        assertEquals(1, hos.subListView.getAdapter().getCount());
        // Selecting the second parent department (妇产科) refills the sub list, whose first row is
        // then clicked.
        select(hos.parentDepartList, 1);
        assertEquals("妇产科", hos.parentDepartList.getAdapter().getItem(1));
        // Clicking a sub-department stores its id d6 and the hospital's transport text, then
        // starts the department page (flag 2).
        clickItem(hos.subListView, 0);
        assertEquals("d6", ManageHospitalInfo.getDepartId(register));
        assertEquals("乘公交32路至纬五路站", ManageHospitalInfo.getJt(register));
        assertEquals(2, shadowOf(register).getNextStartedActivity().getIntExtra("flag", 0));
    }

    @Test
    public void repliesArrivingAfterTheUserLeftAreDropped() {
        // Every page is left before its requests can be answered. The picker activity is destroyed
        // after opening two pickers, and the pages for flag 1 to 3 are created, started and torn
        // down without ever resuming. The test has no assertions, so it fails only if handling one
        // of the late replies in waitForReplies throws.
        ActivityController<RegisterActivity> pickers = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("flag", 0)).setup();
        DirectRegisterFragment picker = fragment(pickers.get());
        picker.lin_city.performClick();
        picker.lin_hospital.performClick();
        pickers.pause().stop().destroy();
        // A department and a doctor are saved so the department and doctor pages have ids to
        // request before they are torn down.
        ManageHospitalInfo.saveDepart(RuntimeEnvironment.getApplication(), "d1");
        ManageHospitalInfo.SaveDoc(RuntimeEnvironment.getApplication(), "doc1");
        for (int flag = 1; flag <= 3; flag++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
            Robolectric.buildActivity(RegisterActivity.class, intent.putExtra("flag", flag).putExtra("to", 1))
                    .create().start().stop().destroy();
        }
        waitForReplies();
    }

    @Test
    public void departmentOrHospitalWithNothingToShowAndLostNetworkLeaveThePageUsable() {
        // With department d99, the department page's list is left with no adapter at all.
        ManageHospitalInfo.saveDepart(RuntimeEnvironment.getApplication(), "d99");
        DirectRegisterDepFragment gone = fragment(register(2, 0));
        waitForReplies();
        assertNull(gone.list.getAdapter());

        // Element 6 of the departments data is removed before h3's hospital page opens. The sub
        // list then gets an adapter with zero rows rather than no adapter.
        StandInServer.data().getAsJsonArray("departments").remove(6);
        ManageHospitalInfo.saveHospital(RuntimeEnvironment.getApplication(), "h3");
        DirectRegisterHosFragment empty = fragment(register(1, 2));
        waitForItems(empty.listView);
        select(empty.listView, 0);
        idleUntil(() -> empty.subListView.getAdapter() != null);
        assertEquals(0, empty.subListView.getAdapter().getCount());

        // After offline(), opening the hospital page must show the network toast and leave the
        // latest dialog closed, so a failed request does not leave the page blocked.
        offline();
        register(1, 1);
        waitForToast("网络开小差了");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedHospitalAloneIsListed() {
        // With a hospital id saved, flag 1 with to 2 lists just that one hospital. The
        // location-based list in the test above used to 1 instead.
        ManageHospitalInfo.saveHospital(RuntimeEnvironment.getApplication(), "h3");
        DirectRegisterHosFragment hos = fragment(register(1, 2));
        waitForItems(hos.listView);
        assertEquals(1, hos.listView.getAdapter().getCount());
    }

    @Test
    public void departmentPageShowsItsDetailsMorePopupAndDoctors() {
        // The department id, hospital image and transport text are saved before start, and the
        // page shows the transport text unchanged.
        ManageHospitalInfo.saveDepart(RuntimeEnvironment.getApplication(), "d1");
        ManageHospitalInfo.saveImg(RuntimeEnvironment.getApplication(), "hos1.png");
        ManageHospitalInfo.saveJt(RuntimeEnvironment.getApplication(), "乘地铁1号线至郑州大学站");
        RegisterActivity register = register(2, 0);
        DirectRegisterDepFragment dep = fragment(register);
        waitForItems(dep.list);
        assertEquals("郑州大学第一附属医院", dep.hosName.getText().toString());
        assertEquals("心内科", dep.depName.getText().toString());
        assertEquals("国家级重点专科", dep.depType.getText().toString());
        assertEquals("乘地铁1号线至郑州大学站", dep.jtfs.getText().toString());
        assertEquals(2, dep.list.getAdapter().getCount());

        // The test waits until the intro ends in 更多. It then invokes the first ClickableSpan in
        // the text directly, which must open the popup holding the full intro.
        idleUntil(() -> dep.textview_intro.getText().toString().endsWith("更多"));
        CharSequence intro = dep.textview_intro.getText();
        ((Spanned) intro).getSpans(0, intro.length(), ClickableSpan.class)[0].onClick(dep.textview_intro);
        PopupWindow popup = latestPopup();
        assertTrue(((TextView) popup.getContentView().findViewById(R.id.jianjie)).getText().toString().startsWith("心内科是国家级重点专科"));

        // Clicking the first doctor stores doc1 and starts the doctor page (flag 3).
        clickItem(dep.list, 0);
        assertEquals(3, shadowOf(register).getNextStartedActivity().getIntExtra("flag", 0));
        assertEquals("doc1", ManageHospitalInfo.getDoc(register));
    }

    @Test
    public void departmentOfTypeZeroHidesItsLabelAndDoctorWithoutPlacesIsRefused() {
        // d3's first doctor has no places left, so clicking that doctor only produces the refusal
        // toast.
        ManageHospitalInfo.saveDepart(RuntimeEnvironment.getApplication(), "d3");
        RegisterActivity register = register(1, 3);
        DirectRegisterDepFragment dep = fragment(register);
        waitForItems(dep.list);
        assertEquals("特色专科", dep.depType.getText().toString());
        clickItem(dep.list, 0);
        assertEquals("该专家暂无号，请查看其他专家", ShadowToast.getTextOfLatestToast());

        // d5 is the department of type zero; its type label is set to GONE rather than shown
        // empty.
        ManageHospitalInfo.saveDepart(RuntimeEnvironment.getApplication(), "d5");
        DirectRegisterDepFragment typeZero = fragment(register(2, 0));
        waitForItems(typeZero.list);
        assertEquals(View.GONE, typeZero.depType.getVisibility());
    }

    @Test
    public void doctorPageShowsSchedulesPatientsAndStartsTheBooking() {
        ManageHospitalInfo.SaveDoc(RuntimeEnvironment.getApplication(), "doc1");
        RegisterActivity register = register(3, 0);
        DirectRegisterDocFragment doc = fragment(register);
        waitForItems(doc.listView_doc);
        assertEquals("张明", doc.name_doc.getText().toString());
        assertEquals("累计预约量：120人", doc.num_doc.getText().toString());
        assertEquals("就诊医院：\t郑州大学第一附属医院", doc.hos_doc_jz.getText().toString());
        // The rows are built straight from the adapter's getView, in data order, to read each
        // row's state text: one with places left and three closed states.
        String[] states = {"剩余号源：5", "停诊", "节假日休息", "第二天停约"};
        for (int i = 0; i < states.length; i++) {
            View row = doc.listView_doc.getAdapter().getView(i, null, doc.listView_doc);
            assertEquals(states[i], ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        }
        // Selecting the first schedule fills in the visit time, date and price.
        select(doc.listView_doc, 0);
        assertEquals("就诊时间：\t08:00-12:00", doc.time_doc_jz.getText().toString());
        assertEquals("就诊日期：\t2026-12-14", doc.date_doc_jz.getText().toString());
        assertEquals("诊断费用：\t50元", doc.price_doc_jz.getText().toString());

        // Booking before a patient is picked only shows a toast.
        click(register.findViewById(R.id.gh_doc_jz));
        assertEquals("请先选择就诊人", ShadowToast.getTextOfLatestToast());

        // The choic popup lists three patients. Picking the second fills human_doc_jz, after which
        // booking shows the in-progress toast.
        ListView patients = popupList(doc.choic, R.id.listView_pop);
        assertEquals(3, patients.getAdapter().getCount());
        clickItem(patients, 1);
        assertEquals("王小明", doc.human_doc_jz.getText().toString());
        click(register.findViewById(R.id.gh_doc_jz));
        assertEquals("正在挂号，请稍等片刻", ShadowToast.getTextOfLatestToast());

        // Cancel finishes RegisterActivity.
        click(register.findViewById(R.id.cancel_doc_jz));
        assertTrue(register.isFinishing());
    }

    @Test
    public void patientWithoutViceFilesPicksHimselfAndStaysOnTheBooking() {
        // vicefiles is replaced by an empty array before the page opens. The patient popup then
        // holds one entry, and opening it must not start any activity.
        StandInServer.data().add("vicefiles", new JsonArray());
        ManageHospitalInfo.SaveDoc(RuntimeEnvironment.getApplication(), "doc1");
        RegisterActivity register = register(3, 0);
        DirectRegisterDocFragment doc = fragment(register);
        waitForItems(doc.listView_doc);
        ListView patients = popupList(doc.choic, R.id.listView_pop);
        assertEquals(1, patients.getAdapter().getCount());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
