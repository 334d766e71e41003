/*
 * Drives a body-part picker for illness lookup. Four tabs choose a male or female figure seen from
 * the front or the back, a button grid lists the parts for that side, and the chosen part's
 * overlay image is shown on the figure. Focus on a tab sets sex, direction and where, swaps the
 * base image and rebuilds the button grid through initGrid. Moving the grid's selection lights one
 * overlay, while clicking an item calls getIllness with a part code; that fetches a list over HTTP
 * and fills gridView, whose items open TalkShowActivity. onKeyDown adjusts D-pad and back-key
 * navigation using buttonGridFocused, where and dismiss.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.ButtonAdapter;
import com.weltanex.ajly.adapter.IllAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.IllnessBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TriageActivity extends Activity {
    @Bind(R.id.img_all)
    ImageView img_all;
    @Bind(R.id.img_head)
    ImageView img_head;
    @Bind(R.id.img_neck)
    ImageView img_neck;
    @Bind(R.id.img_shoulder)
    ImageView img_shoulder;
    @Bind(R.id.img_chest)
    ImageView img_chest;
    @Bind(R.id.img_belly)
    ImageView img_belly;
    @Bind(R.id.img_arm)
    ImageView img_arm;
    @Bind(R.id.img_pelvis)
    ImageView img_pelvis;
    @Bind(R.id.img_leg)
    ImageView img_leg;
    @Bind(R.id.img_foot)
    ImageView img_foot;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.img_waist)
    ImageView img_waist;
    @Bind(R.id.img_pit)
    ImageView img_pit;
    @Bind(R.id.tv_mf)
    TextView tv_mf;
    @Bind(R.id.tv_mb)
    TextView tv_mb;
    @Bind(R.id.tv_ff)
    TextView tv_ff;
    @Bind(R.id.tv_fb)
    TextView tv_fb;
    @Bind(R.id.grid_button)
    GridView grid_button;
    /**
     * Built anew by each initGrid call; the item-selected listener reads it to mark the selected
     * position.
     */
    ButtonAdapter adapter;
    /**
     * Replaced on every successful getIllness response that carries a list.
     */
    IllAdapter illadapter;
    @Bind(R.id.grid_illness)
    GridView gridView;
    /**
     * Created by initAnim, with mShowAction sliding in from the left and mHiddenAction sliding out
     * to the left.
     */
    Animation mShowAction;
    Animation mHiddenAction;
    /**
     * Shown while an illness request runs; it is dismissed when the request fails or when a
     * non-null response arrives.
     */
    ProgressDialog dialog;
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * sex and direction together choose which overlay drawables and which part codes apply. They
     * change only when a tab gains focus, and they start as male front to match tv_mf.
     */
    private String sex = "m";// 判断性别
    private String direction = "f";// 判断方向--f,正 b,反
    /**
     * Remembers the last tab that gained focus, so that DPAD_DOWN on the button grid can lead back
     * to it.
     */
    private int where = 1;// 1--mf;2--mb;3--ff;4--fb;
    /**
     * Holds 1 while grid_button has focus and 0 otherwise; onKeyDown reroutes DPAD_RIGHT and
     * DPAD_DOWN only when it is 1.
     */
    private int buttonGridFocused = 0;// 判断是否有焦点

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triage);
        // Binding needs the layout set on the line above, and it must come before clear, which
        // sets alpha on the bound overlay ImageViews.
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this, R.style.loading_dialog);

        initAnim();
        // Starts with every overlay hidden, so only the base figure shows.
        clear();
    }
    /**
     * Set to 0 when a part is clicked. When it is 1, the back key reshows gridView and is consumed
     * instead of closing the activity.
     */
    private int dismiss = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // Giving tv_mf focus runs onFocusChange for it, which loads the male front figure and
        // builds the first button grid.
        tv_mf.requestFocus();

    }

    /**
     * Runs on both gain and loss of focus for the five listed views.
     */
    @OnFocusChange({R.id.grid_button, R.id.tv_mb, R.id.tv_mf, R.id.tv_ff, R.id.tv_fb})
    public void onFocusChange(View view, boolean hasFocus) {
        // Every focus change hides all overlays first, including grid_button's changes and a tab
        // losing focus. The grid's item-selected listener lights one overlay again when a part is
        // selected.
        clear();
        switch (view.getId()) {

            case R.id.grid_button:
                if (hasFocus) {

                    // Only the flag changes here; the grid keeps the parts of the last tab
                    // focused.
                    buttonGridFocused = 1;

                } else {
                    buttonGridFocused = 0;

                }
                break;
            case R.id.tv_mf:

                if (hasFocus) {
                    // Each tab case sets the same three fields and the base image, then rebuilds
                    // the grid so the part list and listeners see the new sex and direction.
                    // Example: tv_ff gaining focus gives where 3, direction f, sex f and the nine
                    // front parts.
                    clear();
                    where = 1;
                    direction = "f";
                    sex = "m";
                    img_all.setImageResource(R.drawable.avatar_male_front);
                    // Puts the selection back on the first part before the adapter is replaced.
                    grid_button.setSelection(0);
                    initGrid();
                }

                break;

            case R.id.tv_fb:

                if (hasFocus) {
                    clear();

                    where = 4;
                    sex = "f";
                    direction = "b";
                    img_all.setImageResource(R.drawable.avatar_female_back);
                    initGrid();
                }

                break;
            case R.id.tv_mb:

                if (hasFocus) {
                    clear();

                    where = 2;
                    direction = "b";
                    sex = "m";
                    img_all.setImageResource(R.drawable.avatar_male_back);
                    grid_button.setSelection(0);
                    initGrid();
                }

                break;
            case R.id.tv_ff:

                if (hasFocus) {
                    clear();

                    where = 3;
                    direction = "f";
                    sex = "f";
                    img_all.setImageResource(R.drawable.avatar_female_front);
                    grid_button.setSelection(0);
                    initGrid();
                }

                break;
        }
    }


    /**
     * Alpha 0 makes each overlay ImageView fully transparent while keeping its drawable and layout
     * space. img_all, the base figure, is left untouched.
     */
    private void clear() {
        img_head.setAlpha(0);
        img_neck.setAlpha(0);
        img_shoulder.setAlpha(0);
        img_chest.setAlpha(0);
        img_arm.setAlpha(0);
        img_belly.setAlpha(0);
        img_pelvis.setAlpha(0);
        img_leg.setAlpha(0);
        img_foot.setAlpha(0);
        img_back.setAlpha(0);
        img_waist.setAlpha(0);
        img_pit.setAlpha(0);
    }

    /**
     * Part labels for the button grid: nine for the front and three for the back, in the same
     * order as the position cases in initGrid's listeners.
     */
    String[] front = {"头部", "颈部", "肩膀", "手臂", "胸部", "腹部", "骨盆", "腿部", "足部"};
    String[] back = {"背部", "腰部", "臀部"};

    /**
     * Builds a ButtonAdapter for the current direction and installs two listeners. The listeners
     * read the activity's sex and direction fields when an event fires, not when they were
     * created.
     */
    public void initGrid() {
        adapter = new ButtonAdapter(front, this);
        // The list passed to the constructor is replaced here, so back views get the three back
        // labels.
        adapter.setStr(direction.equals("f") ? front : back);
        adapter.notifyDataSetChanged();

        grid_button.setAdapter(adapter);

        // Selection, for instance by D-pad, only changes the figure: the adapter marks the
        // position, and the matching overlay drawable is loaded and made opaque.
        grid_button.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // 设置选中状态
                adapter.setFlag(position);
                adapter.notifyDataSetChanged();
                Log.i("ss", direction + sex);
                // Each branch first hides all overlays, then shows one. Example: male front at
                // position 3 sets the arm drawable on img_arm with alpha 0xFF, which is 255 and
                // fully opaque. A position without a case leaves every overlay hidden.
                if (direction.equals("f") && sex.equals("m")) {
                    clear();
                    switch (position) {
                        case 0:
                            img_head.setAlpha(0xFF);
                            img_head.setImageResource(R.drawable.avatar_male_front_head);
                            break;
                        case 1:
                            img_neck.setAlpha(0xFF);
                            img_neck.setImageResource(R.drawable.avatar_male_front_neck);
                            break;
                        case 2:
                            img_shoulder.setImageResource(R.drawable.avatar_male_front_shoulder);
                            img_shoulder.setAlpha(0xFF);
                            break;
                        case 3:

                            img_arm.setImageResource(R.drawable.avatar_male_front_arm);
                            img_arm.setAlpha(0xFF);
                            break;
                        case 4:
                            img_chest.setImageResource(R.drawable.avatar_male_front_chest);
                            img_chest.setAlpha(0xFF);
                            break;
                        case 5:
                            img_belly.setImageResource(R.drawable.avatar_male_front_waist);
                            img_belly.setAlpha(0xFF);
                            break;
                        case 6:
                            img_pelvis.setImageResource(R.drawable.avatar_male_front_pelvis);
                            img_pelvis.setAlpha(0xFF);
                            break;
                        case 7:
                            img_leg.setImageResource(R.drawable.avatar_male_front_leg);
                            img_leg.setAlpha(0xFF);
                            break;
                        case 8:
                            img_foot.setImageResource(R.drawable.avatar_male_front_foot);
                            img_foot.setAlpha(0xFF);
                            break;
                    }
                } else if (direction.equals("f") && sex.equals("f")) {
                    clear();
                    switch (position) {
                        case 0:
                            img_head.setImageResource(R.drawable.avatar_female_front_head);
                            img_head.setAlpha(0xFF);
                            break;
                        case 1:
                            img_neck.setImageResource(R.drawable.avatar_female_front_neck);
                            img_neck.setAlpha(0xFF);
                            break;
                        case 2:
                            img_shoulder.setImageResource(R.drawable.avatar_female_front_shoulder);
                            img_shoulder.setAlpha(0xFF);
                            break;
                        case 3:
                            img_arm.setImageResource(R.drawable.avatar_female_front_arm);
                            img_arm.setAlpha(0xFF);
                            break;
                        case 4:
                            img_chest.setImageResource(R.drawable.avatar_female_front_chest);
                            img_chest.setAlpha(0xFF);
                            break;
                        case 5:
                            img_belly.setImageResource(R.drawable.avatar_female_front_waist);
                            img_belly.setAlpha(0xFF);
                            break;
                        case 6:
                            img_pelvis.setImageResource(R.drawable.avatar_female_front_pelvis);
                            img_pelvis.setAlpha(0xFF);
                            break;
                        case 7:
                            img_leg.setImageResource(R.drawable.avatar_female_front_leg);
                            img_leg.setAlpha(0xFF);
                            break;
                        case 8:
                            img_foot.setImageResource(R.drawable.avatar_female_front_foot);
                            img_foot.setAlpha(0xFF);
                            break;
                    }
                } else if (direction.equals("b") && sex.equals("m")) {
                    clear();
                    // For the back views only positions 0 to 2 have cases, matching the three back
                    // labels.
                    switch (position) {
                        case 0:
                            img_back.setImageResource(R.drawable.avatar_male_back_back);
                            img_back.setAlpha(0xFF);
                            break;
                        case 1:
                            img_chest.setImageResource(R.drawable.avatar_male_back_waist);
                            img_chest.setAlpha(0xFF);
                            break;
                        case 2:
                            img_pit.setImageResource(R.drawable.avatar_male_back_pit);
                            img_pit.setAlpha(0xFF);
                            break;

                    }
                } else if (direction.equals("b") && sex.equals("f")) {
                    clear();
                    switch (position) {
                        case 0:
                            img_back.setImageResource(R.drawable.avatar_female_back_back);
                            img_back.setAlpha(0xFF);
                            break;
                        case 1:
                            img_chest.setImageResource(R.drawable.avatar_female_back_waist);
                            img_chest.setAlpha(0xFF);
                            break;
                        case 2:
                            img_pit.setImageResource(R.drawable.avatar_female_back_pit);
                            img_pit.setAlpha(0xFF);
                            break;

                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Clicking a part shows gridView, resets dismiss and requests that part's illnesses by a
        // code string.
        grid_button.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridView.setVisibility(View.VISIBLE);
                dismiss = 0;
                // The code depends on direction and position, and for some positions on sex too.
                // Example: front position 4 sends 25 for m and 13 for f, and back position 2 sends
                // 18 for m and 23 for f. A sex other than m or f sends nothing in those cases.
                if (direction.equals("f")) {
                    switch (position) {
                        case 0:
                            getIllness("10");
//头部
                            break;
                        case 1:
                            getIllness("11");
                            break;
                        case 2:
                            getIllness("12");
                            break;
                        case 3:
                            getIllness("14");

                            break;
                        case 4:
                            if (sex.equals("m")) {
                                getIllness("25");
                            } else if (sex.equals("f")) {
                                getIllness("13");
                            }

                            break;
                        case 5:
                            getIllness("16");

                            break;
                        case 6:
                            if (sex.equals("m")) {
                                getIllness("17");
                            } else if (sex.equals("f")) {
                                getIllness("24");
                            }

                            break;
                        case 7:

                            getIllness("19");

                            break;
                        case 8:

                            getIllness("20");

                            break;

                    }

                } else if (direction.equals("b")) {

                    switch (position) {
                        case 0:
                            if (sex.equals("m")) {
                                getIllness("21");
                            } else if (sex.equals("f")) {
                                getIllness("27");
                            }
                            break;
                        case 1:
                            if (sex.equals("m")) {
                                getIllness("28");
                            } else if (sex.equals("f")) {
                                getIllness("22");
                            }
                            break;
                        case 2:
                            if (sex.equals("m")) {
                                getIllness("18");
                            } else if (sex.equals("f")) {
                                getIllness("23");
                            }
                            break;

                    }

                }


            }
        });

    }

    /**
     * Requests the illness list for one part code and fills gridView with the result. The code is
     * appended unchanged to JsonUrl.URL_ILLNESS, so part 16 requests that base address followed by
     * 16.
     */
    private void getIllness(String part) {
        // Focus moves to the result grid before the response arrives.
        gridView.requestFocus();
        dialog.show();
        OkHttpUtils.get().url(JsonUrl.URL_ILLNESS + part).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 请求失败
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("ss", response);
                if (response != null) {
                    dialog.dismiss();
                    try {
                        JSONObject o = new JSONObject(response);
                        // A result field equal to 0 means no list: its msg is shown as a toast and
                        // gridView keeps its previous adapter. getString throws JSONException if
                        // result or msg is absent, and that exception is caught below.
                        if (o.getString("result").equals("0")) {
                            Toast.makeText(TriageActivity.this, o.getString("msg"), Toast.LENGTH_SHORT).show();
                        } else {
                            //有数据
                            Gson gson = new Gson();
                            // Any other result leads to the whole response being parsed again,
                            // this time by Gson into IllnessBean.
                            final IllnessBean bean = gson.fromJson(response, IllnessBean.class);
                            // An empty list still goes on to become an empty adapter, so the grid
                            // is cleared after the toast.
                            if(bean.getList().size()==0){
                                Toast.makeText(TriageActivity.this,"该部位暂无病症数据",Toast.LENGTH_SHORT).show();
                            }
                            // A new adapter and click listener replace those of any earlier
                            // request.
                            illadapter = new IllAdapter(TriageActivity.this);
                            illadapter.setBean(bean);
                            illadapter.notifyDataSetChanged();
                            gridView.setAdapter(illadapter);
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent it = new Intent(TriageActivity.this, TalkShowActivity.class);
                                    // The bean is captured per response, so a click maps its
                                    // position into that response's list and passes the item's
                                    // illid as the extra named ill.
                                    it.putExtra("ill", bean.getList().get(position).getIllid());
                                    startActivity(it);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Parse failures are only printed; the dialog was already dismissed above.
                        e.printStackTrace();
                    }


                }

            }
        });
    }

    /**
     * Both animations move only along X, measured in the view's own width. Showing goes from -1 to
     * 0 and hiding from 0 to -1, each taking 500 ms.
     */
    private void initAnim() {
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f
                , Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f);

        mHiddenAction.setDuration(500);

    }

    /**
     * Key handling mostly adjusts state and then falls through to the default handling; the one
     * exception is the back key when dismiss is 1.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // With the button grid focused and results visible, the result grid's selection is
            // reset to its first item.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (buttonGridFocused == 1) {
                    if (gridView.getVisibility() == View.VISIBLE) {
                        gridView.setSelection(0);
                    }
                }

                break;
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the activity stays open and gridView is
                // shown again.
                if (dismiss == 1) {
                    gridView.setVisibility(View.VISIBLE);
                    dismiss = 0;
                    return true;
                }
                break;
            // Sets grid_button's down neighbour to the tab recorded in where, so moving down from
            // the parts returns to the tab that built them; for example, where 2 targets tv_mb.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (buttonGridFocused == 1) {
                    switch (where) {
                        case 1:
                            grid_button.setNextFocusDownId(R.id.tv_mf);
                            break;
                        case 2:
                            grid_button.setNextFocusDownId(R.id.tv_mb);
                            break;
                        case 3:
                            grid_button.setNextFocusDownId(R.id.tv_ff);
                            break;
                        case 4:
                            grid_button.setNextFocusDownId(R.id.tv_fb);
                            break;
                    }

                }

                break;

        }
        // Reached for every key not consumed above, which keeps the default back behaviour when
        // dismiss is 0.
        return super.onKeyDown(keyCode, event);
    }
}
