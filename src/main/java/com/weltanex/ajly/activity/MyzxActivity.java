/*
 * Plays a fixed live stream in a player view, fills one list with canned danmaku texts and another
 * with videos, and floats those texts over the screen as bullet comments. onCreate binds the
 * views, prepares the danmaku view, creates the player, fills the lists, starts playback and
 * schedules one timer task. That task, on the Timer's own thread, posts one message per text index
 * to handler; handleMessage then builds a styled DanMuModel for that index and adds it to
 * danMuView. Focus on the tuijian and danmu labels switches which list is visible. Enter or D-pad
 * centre toggles pause and resume, and volume keys adjust the music stream.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.anbetter.danmuku.DanMuView;
import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.MyzxAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/*
* 名医直线界面
* */
public class MyzxActivity extends Activity {
    @Bind(R.id.fwgzs_myzx)
    TextView fwgzs;
    @Bind(R.id.zxzx_myzx)
    TextView zxzx;               //线上咨询
    @Bind(R.id.ljyy_myzx)
    TextView ljyy;              //立即预约
    @Bind(R.id.listView_video)
    ListView listView;
    @Bind(R.id.listView_danmu)
    ListView listview_danmu;
    @Bind(R.id.img_myzx)
    ImageView img_play;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;
    @Bind(R.id.danmu)
    TextView danmu;
    @Bind(R.id.tuijian)
    TextView tuijian;
    @Bind(R.id.danmaku_container_broadcast)
    DanMuView danMuView;
    /**
     * Created in onCreate and never set back to null here. The null checks in the lifecycle
     * methods only matter if they run before onCreate assigns it.
     */
    PlayerView player;
    AudioManager audio;
    /**
     * 1 means playing and 2 means paused; onKeyDown cycles it 1, 2, 1.
     */
    int playState = 1;
    String[] danmuTexts = {"这医生不错 ", "医生很溜 啊 ", "666", "加油 鼓励一下", "感觉不错", "有意思没有 ", "问个事", "问问医生", "你好我  ", "最火一条"};
    /**
     * Written by the timer thread. After the send loop it holds 9 (ten texts minus one), which the
     * check then resets to 0.
     */
    int messageIndex = 0;
    int currentPro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myzx);
        // Must come before prepare(), which uses the bound danMuView.
        ButterKnife.bind(this);
        danMuView.prepare();
        // Must exist before initPlayer, which configures it and starts playback.
        player = new PlayerView(this);
        init();
        initPlayer();
        // Runs last so danMuView is already prepared when the first model is added.
        scheduleDanmaku();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Builds one row per canned text. Each row holds "name" and the current clock time as "time",
     * so every row gets nearly the same time. Example: "666" built at 3:05:09 PM gives name "666"
     * and time "03:05:09", because hh is the 12-hour clock with no am/pm marker.
     */
    private void init() {
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < danmuTexts.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", danmuTexts[i]);
            map.put("time", new SimpleDateFormat("hh:mm:ss")
                    .format(new Date()));
            data.add(map);
        }
        String[] from = new String[]{"name", "time"};
        // SimpleAdapter pairs keys and view ids by position: name goes to content_dm and time goes
        // to time_dm.
        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.myzx_dmview, from, new int[]{R.id.content_dm, R.id.time_dm});
        listview_danmu.setAdapter(adapter);
        listView.setAdapter(new MyzxAdapter(MyzxActivity.this, null));
    }

    /**
     * Only gaining focus switches lists. After either label takes focus, exactly one of the two
     * lists is visible.
     */
    @OnFocusChange({R.id.tuijian, R.id.danmu})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.tuijian:
                if (hasFocus) {
                    listView.setVisibility(View.VISIBLE);
                    listview_danmu.setVisibility(View.GONE);
                }
                break;
            case R.id.danmu:
                if (hasFocus) {
                    listview_danmu.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Each action label only shows a short toast naming its action.
     */
    @OnClick({R.id.fwgzs_myzx, R.id.zxzx_myzx, R.id.ljyy_myzx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fwgzs_myzx:
                Toast.makeText(MyzxActivity.this, "访问工作室", Toast.LENGTH_SHORT).show();
                break;
            case R.id.zxzx_myzx:
                Toast.makeText(MyzxActivity.this, "在线聊聊天", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ljyy_myzx:
                Toast.makeText(MyzxActivity.this, "立即预约", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Configures the player in one chain and starts playing the fixed m3u8 stream. While it loads,
     * the thumbnail listener puts an animated GIF into the thumbnail view through Glide, using the
     * application context.
     */
    private void initPlayer() {
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        player.hideMenu(true).hideHideTopBar(true).setScaleType(5)
                .forbidTouch(false).showThumbnail(new OnShowThumbnailListener() {
            @Override
            public void onShowThumbnail(ImageView ivThumbnail) {
                Glide.with(getApplicationContext())
                        .load(R.drawable.loadmore)
                        .asGif()
                        .centerCrop()
                        .into(ivThumbnail);
            }
        }).setPlaySource("http://zv.3gv.ifeng.com/live/zhongwen800k.m3u8").startPlay();
    }

    /**
     * i indexes danmuTexts, so it must be 0 to 9; any other value throws
     * ArrayIndexOutOfBoundsException. Sizes are converted from dp or sp to pixels for the screen
     * density; for example, 30 dp at density 2.0 gives 60 px.
     */
    private void initDanm(int i) {
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);
        danMuModel.marginLeft = DimensionUtil.dpToPx(this, 30);
        danMuModel.textSize = DimensionUtil.spToPx(this, 14);
        danMuModel.textColor = ContextCompat.getColor(this, R.color.a4);
        danMuModel.textMarginLeft = DimensionUtil.dpToPx(this, 5);
        danMuModel.text = danmuTexts[i];
        danMuModel.textBackground = ContextCompat.getDrawable(this, R.drawable.corners_danmu);
        danMuModel.textBackgroundMarginLeft = DimensionUtil.dpToPx(this, 15);
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(this, 3);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(this, 3);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(this, 15);
        danMuView.add(danMuModel);
    }

    /**
     * Timer.schedule(task, delay) runs the task once, one second after this call, not repeatedly.
     */
    public void scheduleDanmaku() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Sends indices 0 to 9 in one burst, so all ten danmaku are queued on the handler
                // at once. Each message carries its index boxed as an Integer in obj.
                for (int i = 0; i < danmuTexts.length; i++) {
                    messageIndex = i;
                    Message message = handler.obtainMessage();
                    message.obj = messageIndex;
                    handler.sendMessage(message);
                }
                if (messageIndex >= danmuTexts.length - 1) {
                    messageIndex = 0;
                }
            }
        };
        timer.schedule(task, 1000);
    }

    /**
     * Created with the activity on the main thread, so handleMessage and initDanm run there and
     * can safely touch danMuView, even though the timer thread sends the messages.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj holds an Integer. toString followed by parseInt recovers the index; for example,
            // 3 becomes "3" and then 3.
            Log.i("ss", Integer.parseInt(msg.obj.toString()) + "++++++++++++++++++++++");
            initDanm(Integer.parseInt(msg.obj.toString()));
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the volume and back keys return true here. Every other path returns the result of
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Example: with playState at 1, a press pauses playback, shows the bar and moves
                // the state to 2. The next press resumes, hides the bar and wraps the state back
                // to 1.
                if (playState == 1) {
                    player.pausePlay();
                    ll_bottom_bar.setVisibility(View.VISIBLE);
                } else if (playState == 2) {
                    player.startPlay();
                    ll_bottom_bar.setVisibility(View.GONE);
                }
                playState++;
                if (playState > 2) {
                    playState = 1;
                }
                break;
            // The player gets the first chance to handle back, as in onBackPressed.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // FLAG_SHOW_UI shows the system volume panel and FLAG_PLAY_SOUND plays the
                // feedback tone. Returning true consumes the key so the default volume handling
                // does not also run.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                break;
        }
        // Enter, centre and unhandled keys all reach super after their own handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Passes every key-up straight to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player with the activity stops playback while the screen is not in front.
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs before the player is released.
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation and other configuration changes to the player.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player is absent, or reports that it did not handle back, the default back
        // handling runs.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
