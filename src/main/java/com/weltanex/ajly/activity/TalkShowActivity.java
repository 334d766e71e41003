/*
 * Runs a symptom question-and-answer chat shown as a message list. Starting from the "ill" extra,
 * get asks URL_STEP for a step, adds the server's text as an incoming message and, for flag 0,
 * offers yes and no choices in choiceGrid. Tapping a choice adds it as an outgoing message and
 * asks for the next step. Flag 1 or 2 swaps the grid for a result panel whose click opens a dialog
 * with department, possible illnesses and restart actions. mDatas is shared with the chat adapter,
 * and illnessNames is filled by setGrid and read by the dialog's grid clicks.
 */
package com.weltanex.ajly.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.ChatMessageAdapter;
import com.weltanex.ajly.adapter.SimpleResponse;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.ChatMessage;
import com.weltanex.ajly.entity.Choose;
import com.weltanex.ajly.entity.Result;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TalkShowActivity extends AppCompatActivity {
    /**
     * Shared with ChatMessageAdapter, so every change here is followed by notifyDataSetChanged to
     * redraw the list.
     */
    private List<ChatMessage> mDatas=new ArrayList<>();
    ChatMessageAdapter adapter;
    /**
     * Filled by setGrid and read by position in the dialog grid's click handler; positions line up
     * because the grid rows are built from this list in the same order.
     */
    List<String> illnessNames=new ArrayList<>();
    @Bind(R.id.id_chat_listView) ListView chat_list;
    @Bind(R.id.recycleView) GridView choiceGrid;
    @Bind(R.id.linear_result) LinearLayout linearLayout;
    @Bind(R.id.text_csm) TextView text_csm;
    String msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.activity_talk_show);
        // Must run before init, which uses the bound views chat_list, linearLayout and choiceGrid.
        ButterKnife.bind(this);
        init();
        Log.i("ss",getIntent().getStringExtra("ill"));
        get(getIntent().getStringExtra("ill"),"");
    }

    private void init(){
        adapter=new ChatMessageAdapter(this,mDatas);
        chat_list.setAdapter(adapter);
        // Starts in questioning mode: the choice grid is shown and the result panel is hidden
        // until a flag 1 or 2 response arrives.
        linearLayout.setVisibility(View.GONE);
        choiceGrid.setVisibility(View.VISIBLE);
    }

    private void get(String pain,String step){
        // pain and step are sent as query parameters; an empty step is passed whenever a flow
        // starts or restarts.
        OkHttpUtils.get().url(JsonUrl.URL_STEP).addParams("pain",pain).addParams("step",step).build().execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("ss",response);
                // A body of exactly "0" is ignored, leaving the chat and grid unchanged.
                if(!response.equals("0")){
                final Result result=new Gson().fromJson(response,Result.class);
                mDatas.add(new ChatMessage(ChatMessage.Type.INPUT,result.getContent()));
                adapter.notifyDataSetChanged();
                List<Choose> list=new ArrayList<>();
                // Only flag 0 produces choices; any other flag passes an empty list to initGrid,
                // which empties the grid.
                if(result.getFlag()==0){
                    list.clear();
                    // Both choices share the step's pain, maybeill and depart, but the yes choice
                    // carries yesstep and the no choice carries nostep, which decides the next
                    // request.
                    list.add(new Choose(result.getFlag(),"是",result.getYesstep(),result.getPain(),result.getMaybeill(),result.getDepart()));
                    list.add(new Choose(result.getFlag(),"否",result.getNostep(),result.getPain(),result.getMaybeill(),result.getDepart()));
                }
                initGrid(list);
                // Scrolls to the newest message.
                chat_list.setSelection(mDatas.size()-1);
                if(result.getFlag()==2||result.getFlag()==1) {
                    linearLayout.setVisibility(View.VISIBLE);
                    choiceGrid.setVisibility(View.GONE);
                    text_csm.requestFocus();
                    // The listener is replaced on each such response, so the dialog always shows
                    // the latest result.
                    text_csm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setDialog(result);
                        }
                    });


                }
                }
            }
        });
    }

    private void setDialog(final Result result){
        AlertDialog.Builder b=new AlertDialog.Builder(this);
        View v= LayoutInflater.from(this).inflate(R.layout.fz_result,null);
        // show() returns the dialog, which is kept so each handler below can dismiss it.
        final Dialog dialog= b.setView(v).show() ;
        final LinearLayout lin_zz=(LinearLayout) v.findViewById(R.id.linear_zd);
        final TextView tv_zz=(TextView)v.findViewById(R.id.zd);
        final LinearLayout lin_depart=(LinearLayout) v.findViewById(R.id.linear_depart);
        final TextView tv_depart=(TextView)v.findViewById(R.id.depart_name);
        final LinearLayout lin_ill=(LinearLayout) v.findViewById(R.id.linear_ill);
        GridView grid=(GridView) v.findViewById(R.id.ill_grid);
        final Button btn=(Button) v.findViewById(R.id.btn_fz);
        // Each section of the dialog is hidden when its field is empty and shown otherwise.
        if(TextUtils.isEmpty(result.getPage())){
            lin_zz.setVisibility(View.GONE);
        }
        else{
            lin_zz.setVisibility(View.VISIBLE);
            tv_zz.setText("发热");
        }
        if(TextUtils.isEmpty(result.getDepart())){
            lin_depart.setVisibility(View.GONE);
        }
        else{
            lin_depart.setVisibility(View.VISIBLE);
            tv_depart.setText(result.getDepart());
        }
        if(TextUtils.isEmpty(result.getMaybeill())){
            lin_ill.setVisibility(View.GONE);
        }
        else{
            lin_ill.setVisibility(View.VISIBLE);
            // setGrid also refills illnessNames, which the grid click handler below relies on.
            grid.setAdapter(setGrid(result.getMaybeill()));
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the questioning from this result's pain: the chat is emptied, the
                // choice grid shown again and a first step requested with an empty step.
                mDatas.clear();
                choiceGrid.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                get(result.getPain(),"");
                dialog.dismiss();
                choiceGrid.setSelection(0);
            }
        });
        tv_zz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceGrid.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                mDatas.clear();
                get(result.getPage(),"");
                dialog.dismiss();
                choiceGrid.setSelection(0);
            }
        });

        tv_depart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(TalkShowActivity.this,DepartListActivity.class);
                // The department name travels to DepartListActivity under the "depart" extra.
                intent.putExtra("depart",result.getDepart());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent=new Intent(TalkShowActivity.this,DocListActivity.class);
                // position indexes illnessNames, which setGrid filled in the same order as the
                // grid rows.
                intent.putExtra("ill",illnessNames.get(position));
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    /**
     * Splits a "|"-separated list into illnessNames. For example "a|b|c" gives [a, b, c], and "a"
     * with no bar gives [a]. A trailing bar ("a|") gives [a, ""].
     */
    private SimpleAdapter setGrid(String str){
        String msg=str;
        illnessNames.clear();
        if(!msg.contains("|")){
            illnessNames.add(msg);
        }
        else {
            // Each pass takes the text before the first bar and keeps the rest; the tail is added
            // only once it holds no bar. Tracing "a|b|c": adds a, leaving "b|c", then adds b,
            // leaving "c", then adds c.
            while (msg.contains("|")) {
                illnessNames.add(msg.substring(0, msg.indexOf("|")));
                msg = msg.substring(msg.indexOf("|")+1, msg.length());
                if (!msg.contains("|")) {
                    illnessNames.add(msg);
                }
            }
        }

        List<Map<String ,String >> list =new ArrayList <>();
        for (int i=0;i<illnessNames.size();i++){
            Map<String ,String > map=new HashMap<>();
        // Each name goes into its own row map under the key "ill", which the adapter binds to
        // R.id.char_text in char_view.
        map.put("ill",illnessNames.get(i));
            list.add(map);
        }
        String [] from ={"ill"};
        int [] to ={R.id.char_text};
        return new SimpleAdapter(this,list,R.layout.char_view,from,to);
    }

    private  void  initGrid(final List<Choose> list){
        // A new adapter and listener are set on every response; the listener captures this list,
        // so positions refer to the current choices.
        choiceGrid.setAdapter(new SimpleResponse(list,this));
        choiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The chosen label is added as a timestamped outgoing message, then the next step
                // is requested with the choice's pain and its getId value as step.
                ChatMessage to = new ChatMessage(ChatMessage.Type.OUTPUT, list.get(position).getChoice());
                to.setDate(new Date());
                mDatas.add(to);
                adapter.notifyDataSetChanged();
                get(list.get(position).getPain(),list.get(position).getId());
            }
        });

    }
  
}
